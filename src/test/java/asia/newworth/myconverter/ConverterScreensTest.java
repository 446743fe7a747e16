/*
 * Drives each converter screen the way a user would: a main menu click supplies the intent, then
 * the spinners, input field and Convert button are worked and the result field is read back. Each
 * expected string is the converted number, a newline, then the target unit label. The label is
 * read from the screen's planets array, so the tests follow whatever labels it holds. Further
 * checks cover two-step temperature pairs, negative input, how numbers are shortened, warnings for
 * input that is not a number, clearing of stale results, and the two banner links.
 */
package asia.newworth.myconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConverterScreensTest {

	/** Starts the screen behind a main menu entry, as the main menu starts it. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T screen(int entry) throws Exception {
		// Going through MainActivityTest.open means the class built here is the one the menu click
		// actually names, so a wrong entry in the menu's entry-to-screen table shows up as a wrong
		// screen.
		Intent intent = MainActivityTest.open(entry);
		Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
		// setup runs the create, start and resume steps, so views and listeners exist before
		// convert touches them.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Picks the units by position, types the value, clicks Convert and reads the result. */
	static String convert(Activity a, String value, int from, int to) {
		((Spinner) a.findViewById(R.id.spinner1)).setSelection(from);
		((Spinner) a.findViewById(R.id.spinner2)).setSelection(to);
		// Spinner selection callbacks are posted to the main looper. Running them here lets any
		// clearing they do happen before the value is typed and Convert is clicked, instead of
		// wiping the fresh result afterwards.
		ShadowLooper.idleMainLooper();
		((EditText) a.findViewById(R.id.editText1)).setText(value);
		a.findViewById(R.id.button1).performClick();
		// An empty string here means nothing was converted.
		return ((TextView) a.findViewById(R.id.editText2)).getText().toString();
	}

	@Test
	public void areaConverts() throws Exception {
		// 1 / 640 * 258.998811 = 0.404686
		assertEquals("0.40469\nhectares", convert(screen(R.id.imageView1), "1", 0, 1));
	}

	@Test
	public void lengthConverts() throws Exception {
		LengthMenu length = screen(R.id.imageView2);
		// 2 / 1.609344 * 1760 = 2187.227
		assertEquals("2187.2\n" + length.planets[5], convert(length, "2", 3, 5));
	}

	@Test
	public void speedConverts() throws Exception {
		SpeedMenu speed = screen(R.id.imageView3);
		// 100 / 1.609344 * 1.4667 = 91.1367
		assertEquals("91.137\n" + speed.planets[2], convert(speed, "100", 0, 2));
	}

	@Test
	public void temperatureConverts() throws Exception {
		TemperatureMenu temperature = screen(R.id.imageView4);
		// (212 - 32) * 5 / 9 = 100
		assertEquals("100\n" + temperature.planets[1], convert(temperature, "212", 0, 1));
	}

	@Test
	public void volumeConverts() throws Exception {
		VolumeMenu volume = screen(R.id.imageView5);
		// 2 / 1 * 4.54609 = 9.09218
		assertEquals("9.0922\n" + volume.planets[3], convert(volume, "2", 1, 3));
	}

	@Test
	public void weightConverts() throws Exception {
		WeightMenu weight = screen(R.id.imageView6);
		// 500 / 1e6 * 1000 = 0.5
		assertEquals("0.5\n" + weight.planets[1], convert(weight, "500", 2, 1));
	}

	@Test
	public void temperatureTwoStepPairsAndSameUnit() throws Exception {
		TemperatureMenu temperature = screen(R.id.imageView4);
		// 212 F is 100 C, then 100 + 273.15 K
		assertEquals("373.15\n" + temperature.planets[2], convert(temperature, "212", 0, 2));
		// 0 K is -273.15 C, then -273.15 * 9 / 5 + 32 F
		assertEquals("-459.67\n" + temperature.planets[0], convert(temperature, "0", 2, 0));
		// With the same unit on both sides, the input comes back unchanged.
		assertEquals("36.6\n" + temperature.planets[1], convert(temperature, "36.6", 1, 1));
	}

	@Test
	public void negativeValuesConvertOnTheScreensThatHung() throws Exception {
		// -5 / 640 * 258.998811 = -2.023428
		assertEquals("-2.0234\nhectares", convert(screen(R.id.imageView1), "-5", 0, 1));
		LengthMenu length = screen(R.id.imageView2);
		// -5 / 1609.344 * 1609344 = -5000
		assertEquals("-5000\n" + length.planets[1], convert(length, "-5", 0, 1));
		VolumeMenu volume = screen(R.id.imageView5);
		assertEquals("-9.0922\n" + volume.planets[3], convert(volume, "-2", 1, 3));
		WeightMenu weight = screen(R.id.imageView6);
		assertEquals("-0.5\n" + weight.planets[1], convert(weight, "-500", 2, 1));
	}

	@Test
	public void fmtTrimsZerosAndPointAndKeepsTheExponent() throws Exception {
		// The expected strings show results rounded to five significant figures, with trailing
		// zeros and then a bare point removed, while an exponent such as e+06 stays.
		AreaMenu area = screen(R.id.imageView1);
		// 3 / 2.59 * 2590000 = 3000000, "3.0000e+06" before trimming
		assertEquals("3e+06\n" + area.planets[5], convert(area, "3", 4, 5));
		// 1 / 1 * 640 = 640, "640.00" before trimming
		assertEquals("640\n" + area.planets[0], convert(area, "1", 6, 0));
	}

	@Test
	public void emptyOrUnfinishedInputWarnsAndConvertsNothing() throws Exception {
		for (int entry : MainActivityTest.ENTRIES) {
			// Empty text, a lone point, a lone minus and minus-point are each not a number, and
			// every screen must warn and leave the result empty.
			for (String value : new String[] {"", ".", "-", "-."}) {
				// The latest dialog persists across iterations, so comparing it with the one seen
				// before proves each attempt opened a new warning.
				AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
				assertEquals("", convert(screen(entry), value, 0, 1));
				AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
				assertNotSame(before, alert);
				assertTrue(alert.isShowing());
				assertEquals("My Converter", shadowOf(alert).getTitle().toString());
			}
		}
	}

	@Test
	public void editOrUnitChangeClearsTheResult() throws Exception {
		WeightMenu weight = screen(R.id.imageView6);
		convert(weight, "500", 2, 1);
		((EditText) weight.findViewById(R.id.editText1)).append("0");
		assertEquals("", ((TextView) weight.findViewById(R.id.editText2)).getText().toString());
		// Convert again so there is a result for the unit change to clear.
		convert(weight, "500", 2, 1);
		((Spinner) weight.findViewById(R.id.spinner2)).setSelection(0);
		// Needed because the selection listener runs from the looper, not inside setSelection.
		ShadowLooper.idleMainLooper();
		assertEquals("", ((TextView) weight.findViewById(R.id.editText2)).getText().toString());
	}

	@Test
	public void bannersOpenTheirWebPages() throws Exception {
		for (int entry : MainActivityTest.ENTRIES) {
			Activity screen = screen(entry);
			screen.findViewById(R.id.imageView7).performClick();
			Intent details = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, details.getAction());
			// The details banner must open a view intent whose data ends in this path, while the
			// home banner below opens one with an empty path.
			assertTrue(details.getDataString().endsWith("/mobileDetails/30/myan"));
			screen.findViewById(R.id.imageView8).performClick();
			Intent home = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, home.getAction());
			assertEquals("", home.getData().getPath());
		}
	}
}
