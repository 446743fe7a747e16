package asia.newworth.myconverter;

/**
 * Pairs a unit label with how many of that unit make one square mile.
 */
public class ConstantArray {
	public String unit;
	public double constant;

	public ConstantArray(String unit, double constant) {
		this.unit = unit;
		this.constant = constant;
	}
}
