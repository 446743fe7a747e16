/*
 * Converts an area typed by the user between eight units and shows the result under the target
 * unit's label. onCreate wires every view: the two spinners share one adapter over planets and
 * store their chosen labels in unitFrom and unitTo, and any edit or selection clears the result so
 * it never shows a stale value. The convert button parses the input, looks up both labels in area,
 * passes the value through square miles, and formats it with Round and fmt. Banner images open web
 * pages, and the back button returns to MainActivity.
 */
package asia.newworth.myconverter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class AreaMenu extends Activity {
	EditText et1;
	TextView et2;
	Spinner sp1;
	Spinner sp2;

	String from;
	double todouble;
	Button convertButton;
	Button btnback;
	ViewFlipper flipper;
	ImageView iv7;
	ImageView iv8;
	/**
	 * Filled on each convert click; every label in planets has an entry here, and the lookups take
	 * the last matching one.
	 */
	List<ConstantArray> area = new ArrayList<ConstantArray>();

	/**
	 * How many source and target units make one square mile, found by label on each conversion.
	 */
	double constant1;
	double constant2;
	/**
	 * Spinner labels; each must equal a label added to area, compared ignoring case, or its
	 * constant keeps whatever value it held before.
	 */
	String[] planets = new String[] { "\u1027\u1000(acres)", "hectares",
			"\u1005\u1010\u102f\u101b\u1014\u1039\u1038 \u101c\u1000\u1039\u1019(squared inches)",
			"\u1005\u1010\u102f\u101b\u1014\u1039\u1038\u1031\u1015(squared feet)",
			"\u1005\u1010\u102f\u101b\u1014\u1039\u1038\u1000\u102e\u101c\u102f\u102d\u1019\u102e\u1010\u102c(squared kilometers)",
			"\u1005\u1010\u102f\u101b\u1014\u1039\u1038 \u1019\u102e\u1010\u102c(squared meters)",
			"\u1005\u1010\u102f\u101b\u1014\u1039\u1038 \u1019\u102f\u102d\u1004\u1039(squared miles)",
			"\u1005\u1010\u102f\u101b\u1014\u1039\u1038\u1000\u102f\u102d\u1000\u1039(squared yards)" };
	String unitFrom = "";
	String unitTo = "";
	int mFlipping = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);

		flipper = (ViewFlipper) findViewById(R.id.viewFlipper2);
		// Starts the banner's automatic flipping and records that it is running.
		if (mFlipping == 0) {
			flipper.startFlipping();
			mFlipping = 1;
		} else {
			flipper.stopFlipping();
			mFlipping = 0;
		}
		iv7 = (ImageView) flipper.findViewById(R.id.imageView7);
		iv8 = (ImageView) flipper.findViewById(R.id.imageView8);

		iv7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://www.vendor.example/app/mobileDetails/30/myan"));
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});

		iv8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example"));
				startActivity(i);
			}
		});
		btnback = (Button) findViewById(R.id.imgbtnBack);
		btnback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(AreaMenu.this, MainActivity.class);
				// With CLEAR_TOP, the activities above an existing MainActivity in this task, this
				// one included, are finished instead of a new copy being stacked on top.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});

		et1 = (EditText) findViewById(R.id.editText1);
		et2 = (TextView) findViewById(R.id.editText2);
		et1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
				// Any edit blanks the result so it never shows a value computed from earlier
				// input.
				ClearResult();
			}
		});
		Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/ZawgyiOne2008.ttf");
		et2.setTypeface(myTypeFace);

		sp1 = (Spinner) findViewById(R.id.spinner1);
		CustomSpinnerAdp adapter = new CustomSpinnerAdp(this, 0, planets);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp1.setAdapter(adapter);
		sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

				// Moves focus off the input field onto the header view.
				findViewById(R.id.myheadmenu).requestFocus();

				// Also runs for the initial selection when the adapter is set, so unitFrom holds
				// the first label before the user picks one.
				unitFrom = planets[position];
				ClearResult();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				findViewById(R.id.myheadmenu).requestFocus();
			}
		});

		sp2 = (Spinner) findViewById(R.id.spinner2);
		sp2.setAdapter(adapter);
		sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
				findViewById(R.id.myheadmenu).requestFocus();

				// Same as the source spinner: store the label and drop the old result.
				unitTo = planets[position];
				ClearResult();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				findViewById(R.id.myheadmenu).requestFocus();
			}
		});

		convertButton = (Button) findViewById(R.id.button1);
		convertButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				findViewById(R.id.myheadmenu).requestFocus();

				// Empty input, or only a sign or point, gets the dialog.
				if (!et1.getText().toString().matches("-?\\.?")) {
					from = et1.getText().toString();
					todouble = Double.valueOf(from);
					// each constant is the amount of that unit in one square mile
					area.add(new ConstantArray("\u1027\u1000(acres)", 640));
					area.add(new ConstantArray("\u1005\u1010\u102f\u101b\u1014\u1039\u1038 \u101c\u1000\u1039\u1019(squared inches)", 4014489600.00));
					area.add(new ConstantArray("\u1005\u1010\u102f\u101b\u1014\u1039\u1038\u1031\u1015(squared feet)", 27878400.00));
					area.add(new ConstantArray("\u1005\u1010\u102f\u101b\u1014\u1039\u1038\u1000\u102e\u101c\u102f\u102d\u1019\u102e\u1010\u102c(squared kilometers)", 2.59));
					area.add(new ConstantArray("\u1005\u1010\u102f\u101b\u1014\u1039\u1038 \u1019\u102e\u1010\u102c(squared meters)", 2590000.00));
					area.add(new ConstantArray("\u1005\u1010\u102f\u101b\u1014\u1039\u1038 \u1019\u102f\u102d\u1004\u1039(squared miles)", 1.00));
					area.add(new ConstantArray("\u1005\u1010\u102f\u101b\u1014\u1039\u1038\u1000\u102f\u102d\u1000\u1039(squared yards)", 3097600.00));
					// 1 hectares= 0.0038610 square mile
					area.add(new ConstantArray("hectares", 258.998811));

					// Scanning every entry keeps the last match; a label with no match leaves
					// constant1 at its previous value.
					for (ConstantArray s : area) {
						if (unitFrom.equalsIgnoreCase(s.unit)) {
							constant1 = s.constant;
						}
					}
					for (ConstantArray s : area) {
						if (unitTo.equalsIgnoreCase(s.unit)) {
							constant2 = s.constant;
						}
					}
					// Divides to square miles, then multiplies into the target unit: 1280 acres
					// gives 1280 / 640 = 2 square miles, times 2.59 gives 5.18 square kilometers.
					todouble = (todouble / constant1) * constant2;

					// Both branches pass through fmt, which cuts the shown value to five
					// significant digits.
					double roundval = Round(todouble, 6);
					if (roundval == 0) {
						et2.setText(fmt(todouble) + "\n" + unitTo);
					} else {
						et2.setText(fmt(roundval) + "\n" + unitTo);
					}
				} else {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(AreaMenu.this);
					alertDialog.setTitle("My Converter");
					alertDialog.setMessage(" Please insert all the required  fields completely." + "\n");
					alertDialog.setIcon(R.drawable.ic_launcher);
					alertDialog.setPositiveButton(" YES ", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
					alertDialog.show();
				}
			}
		});
	}

	/**
	 * Blanks the result view; called on every input edit and unit change.
	 */
	public void ClearResult() {
		et2.setText("");
	}

	/**
	 * Formats d with five significant digits and strips padding: 5.18 becomes 5.1800 and then
	 * 5.18, and 2.0 becomes 2. Scientific form such as 1.2340e-07 is split so the mantissa loses
	 * its zeros and the exponent is put back, giving 1.234e-07.
	 */
	public static String fmt(double d) {
		String ret = String.format("%.5g", d);
		String se = "";
		// Saves the exponent part, from the last e onward, before the loop removes it.
		if (ret.contains("e")) {
			se = ret.substring(ret.lastIndexOf("e"));
		}
		// While an e is present, characters are cut whatever they are, which removes the exponent
		// first; then trailing zeros after the point and a bare point go, so 1.0000e+05 ends as 1
		// and then 1e+05.
		while (ret.endsWith("0") && ret.contains(".") || ret.contains("e") || ret.endsWith(".")) {
			ret = ret.substring(0, ret.length() - 1);
		}
		ret = ret + se;
		return ret;
	}

	/**
	 * Rounds Rval to Rpl decimal places, adding places while the scaled value is below 1 in size.
	 * For 0.0000001234 with 6 places, p is 0.1234 and s is 0, so 7 places are tried: p becomes
	 * 1.234, s is 1 and the result is 1e-7.
	 */
	public static double Round(double Rval, int Rpl) {
		Float d = (float) Math.pow(10, Rpl);

		double p;
		float s;
		// raise the number of decimal places until the scaled value reaches 1 in size
		do {
			d = (float) Math.pow(10, Rpl);
			p = Rval * d;
			// Adding 0.5 before floor rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2.
			s = (float) Math.floor(p + 0.5);
			Rpl = Rpl + 1;
		} while (Math.abs(p) < 1 && Rval != 0);
		return (double) s / d;

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// isQuit is a static flag on MainActivity; when it is set, coming back to this screen
		// closes it instead of showing it.
		if (MainActivity.isQuit) {
			finish();
		}
	}
}
