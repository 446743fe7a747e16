package asia.newworth.myconverter;

/**
 * Pairs a unit label with how many of that unit make one of the base unit its converter screen
 * counts in, such as one square mile on the area screen.
 */
public class ConstantArray {
	public String unit;
	public double constant;

	public ConstantArray(String unit, double constant) {
		this.unit = unit;
		this.constant = constant;
	}
}
