/*
 * Converts a typed temperature between Fahrenheit, Celsius and Kelvin chosen in two spinners.
 * onCreate builds the same layout as SpeedMenu: a slideshow with two images that open web pages, a
 * back button, an input whose edits clear the result, and spinners that store their selected
 * labels in unitFrom and unitTo. On a convert click the input is parsed as a float and the label
 * pair picks one branch. Conversions to or from Kelvin pass through Celsius, and display writes
 * the formatted value with the target label.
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
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class TemperatureMenu extends Activity{

	
	EditText et1;
	TextView et2;
	Button btnback;
	Spinner sp1,sp2;
	Button convertButton;
	/**
	 * Selected spinner labels; the convert handler compares them with planets by index, so 0 is
	 * Fahrenheit, 1 Celsius and 2 Kelvin.
	 */
	String unitFrom = "", unitTo = "";
	String from;
	/**
	 * Parsed input, overwritten in place by each conversion step and read by display.
	 */
	float tofloat;
	//for spinner 
	String[] planets = {
			"\u1016\u102c \u101b\u1004\u1039 \u101f\u102f\u102d\u1000\u1039(farenheit)",
			"\u1005\u1004\u1039 \u1010\u102e \u1002 \u101b\u102d\u1010\u1039(centegrade)",
			"\u1000\u101a\u1039 \u1017\u1004\u1039(kelvin)"
			};
	List<ConstantArray> temperature = new ArrayList<ConstantArray>();
	ViewFlipper flipper ;
	ImageView iv7,iv8;
	/**
	 * Starts at 0, so onCreate always starts the slideshow.
	 */
	int mFlipping = 0;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		
		//for image Slide show
				flipper = (ViewFlipper) findViewById(R.id.viewFlipper2);
				
					if(mFlipping==0){
					flipper.startFlipping();
					
					mFlipping = 1;
				}
					else
					{
					flipper.stopFlipping();
					mFlipping=0;
					}
				
					iv7 = (ImageView) flipper.findViewById(R.id.imageView7);
					iv8 = (ImageView) flipper.findViewById(R.id.imageView8);
					
					iv7.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent i = new Intent(Intent.ACTION_VIEW,  Uri.parse("http://www.vendor.example/app/mobileDetails/30/myan"));
							i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				            startActivity(i);
						}
					});

					iv8.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent i = new Intent(Intent.ACTION_VIEW,  Uri.parse("http://www.vendor.example"));
				            startActivity(i);
						}
					});

		btnback=(Button) findViewById(R.id.imgbtnBack);
		btnback.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// If MainActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes
						// the activities above it, including this one.
						Intent i = new Intent(TemperatureMenu.this, MainActivity.class);
	        			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            		TemperatureMenu.this.startActivity(i);  
					
					}
		});

		
		et1 = (EditText) findViewById(R.id.editText1);
		et2 = (TextView) findViewById(R.id.editText2);
		
		// The result view uses the font bundled in the assets for the labels it shows.
		Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/ZawgyiOne2008.ttf");    
		et2.setTypeface(myTypeFace);
		
		et1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
		
			
			}
	
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			
			}
	
			@Override
			public void afterTextChanged(Editable s) {
				// Any edit blanks the previous result.
				ClearResult();
				
			}
	
		});
		
		sp1 = (Spinner) findViewById(R.id.spinner1);
		// One adapter over planets serves both spinners, so positions mean the same unit in each.
		CustomSpinnerAdp adapter = new CustomSpinnerAdp(TemperatureMenu.this, 0, planets);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp1.setAdapter(adapter);
		
		
		sp1.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				findViewById(R.id.myheadmenu).requestFocus();
				// Android also reports the initial selection, so both labels are set before the
				// first click.
				unitFrom =planets[position];
				ClearResult();
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				findViewById(R.id.myheadmenu).requestFocus();
			}
		});
		
		
		
		//for sp2
		sp2 = (Spinner) findViewById(R.id.spinner2);
		sp2.setAdapter(adapter);
		sp2.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				findViewById(R.id.myheadmenu).requestFocus();
				unitTo = planets[position];
				ClearResult();
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				findViewById(R.id.myheadmenu).requestFocus();
			}
		});
		
		
		
		//Button
		convertButton = (Button) findViewById(R.id.button1);
		convertButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				findViewById(R.id.myheadmenu).requestFocus();
				// Empty input, or only a sign or point, only shows the notice. No conversion runs
				// and the result stays cleared.
				if (et1.getText().toString().matches("-?\\.?")){
					
					AlertDialog.Builder  alertDialog = new AlertDialog.Builder(TemperatureMenu.this);
	   				alertDialog.setTitle("My Converter");
	 			   
	   				alertDialog.setMessage(	" Please insert all the required  fields completely.\n" );
		    		alertDialog.setIcon(R.drawable.ic_launcher);
	    		// /Setting OK Button
	    		alertDialog.setPositiveButton(" YES ", new DialogInterface.OnClickListener() {
	    				@Override
	    				public void onClick(DialogInterface dialog, int which) {
	    				}
	    			});
	    		alertDialog.show(); 
					
					
					
				}else{
					
					
					
					from = et1.getText().toString();
					// Float.parseFloat keeps only float precision, about seven significant digits.
					tofloat =  Float.parseFloat(from);
					
					if (unitFrom.equalsIgnoreCase(unitTo)) {
						// display if user enters
						// the same unit for from and to
						display();

					} else {

						
						// Each of the six ordered pairs of different units has its own test; the
						// pairs exclude one another, so display runs once.
						if (unitFrom.equalsIgnoreCase(planets[0])
								&& unitTo.equalsIgnoreCase(planets[1])) {
							tofloat = convertFahrenheitToCelsius (tofloat);
							display();
						}
						if (unitFrom.equalsIgnoreCase(planets[0])
								&& unitTo.equalsIgnoreCase(planets[2])) {
							// Fahrenheit to Kelvin goes through Celsius: 212 becomes 100, then
							// 373.15.
							tofloat = convertFahrenheitToCelsius (tofloat);
							tofloat = convertCelsiusToKelvin(tofloat);
							display();
						}

						
						if (unitFrom.equalsIgnoreCase(planets[1])
								&& unitTo.equalsIgnoreCase(planets[0])) {
							tofloat = convertCelsiusToFahrenheit (tofloat);
							display();
						}
						if (unitFrom.equalsIgnoreCase(planets[1])
								&& unitTo.equalsIgnoreCase(planets[2])) {
							tofloat = convertCelsiusToKelvin(tofloat);
							display();
						}

				// Kelvin to Fahrenheit also goes through Celsius: 273.15 becomes about 0, then 32
				// after formatting.
				if(unitFrom.equalsIgnoreCase(planets[2]) && unitTo.equalsIgnoreCase(planets[0])){
							tofloat = convertKelvinToCelsius(tofloat);
							tofloat = convertCelsiusToFahrenheit (tofloat);
							display();
						}
						if (unitFrom.equalsIgnoreCase(planets[2]) && unitTo.equalsIgnoreCase(planets[1])) {
							tofloat = convertKelvinToCelsius(tofloat);
							display();
						}

				

					}
				
				
				
				}
				
				
				
			}

		});

		
	
	}
	
	public void ClearResult(){
		et2.setText("");
	}

	/**
	 * Writes tofloat through fmt with the target label on a second line.
	 */
	private void display() {
		
		et2.setText(fmt(tofloat) + "\n" + unitTo);
	}
	
	/**
	 * Same trimming as SpeedMenu.fmt but takes a boxed Float; display's float is boxed
	 * automatically. Example: 10.0 formats as "10.000" and is trimmed to "10".
	 */
	public static String fmt(Float d)
	{
		
	    
	    String val2 = String.format( "%.5g", d );
	    String se="";
	    if(val2.contains("e"))
	    {
	         se = val2.substring(val2.lastIndexOf("e"));
	         
	    }

	    // strip the exponent part and trailing zeros / decimal point
	    while ((val2.endsWith("0") && val2.contains("."))|| val2.contains("e") || val2.endsWith(".")  ){
	        // Small values keep their exponent: 0.00005 formats as "5.0000e-05", is cut to "5",
	        // and returns "5e-05".
	        val2 = val2.substring(0,val2.length()-1);
	        
	    }
	    return val2+se;
	}
	
	
	/**
	 * Multiplies by 5 before dividing by 9, in float; 50 gives 18 * 5 / 9 = 10.
	 */
	private float convertFahrenheitToCelsius(float fahrenheit) {
		return ((fahrenheit - 32) * 5 / 9);
	}
	/**
	 * 100 gives 900 / 5 + 32 = 212.
	 */
	private float convertCelsiusToFahrenheit(float celsius) {
		return ((9 * celsius) / 5) + 32;
		
	}
	/**
	 * 273.15 is a double literal, so the sum is done in double and narrowed back to float.
	 */
	private float convertCelsiusToKelvin(float c){
		return (float) (c + 273.15);
	}
	/**
	 * 0 Kelvin gives -273.15.
	 */
	private float convertKelvinToCelsius(float k){
		return (float) (k - 273.15);
	}
	
	
	/**
	 * On returning to this screen, it closes itself if MainActivity.isQuit has been set.
	 */
	@Override
	protected void onRestart() {

		super.onRestart();

		
		if(MainActivity.isQuit){
			finish();
		}
	}
	
}
