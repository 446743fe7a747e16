/*
 * Converts a typed speed between six units chosen in two spinners and shows the result under the
 * target unit's label. onCreate sets up every view: a looping image slideshow with two images that
 * open web pages, a back button to MainActivity, an input field whose edits clear the result, and
 * two spinners whose selections are stored as label strings in unitFrom and unitTo. On a convert
 * click, each label is matched to a factor measured against miles per hour. The value is divided
 * by the source factor and multiplied by the target factor, then passed through Round and fmt.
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

public class SpeedMenu extends Activity{

	
	EditText et1;
	TextView et2;
	Button btnback;
	Spinner sp1,sp2;
	Button convertButton;
	/**
	 * Hold the full spinner labels now selected; the convert handler matches them against the unit
	 * names of the factor table, so they must stay identical to the planets entries.
	 */
	String unitFrom = "", unitTo = "";
	String from;
	double todouble, constant1, constant2;
	//for spinner 
	String[] planets = {
			"\u1041\u1014\u102c\u101b\u102e \u1000\u102e\u101c\u102f\u102d\u1019\u102e\u1010\u102c(kilometers per hour)",
			"\u1010\u1005\u1039\u1014\u102c\u101b\u102e\u1019\u102f\u102d\u1004\u1039(miles per hour)",
			"\u1010\u1005\u1039\u1005\u1000\u1060\u1014\u1039\u1094 \u1031\u1015(feet per second)",
			"\u1010\u1005\u1039\u1005\u1000\u1060\u1014\u1039\u1094 \u1019\u102e\u1010\u102c(meters per second)",
			"\u1010\u1005\u1039 \u1019\u102d \u1014\u1005\u1039 \u1019\u102e\u1010\u102c(meters per minute)",
			"\u1010\u1005\u1039\u1019\u102d\u1014\u1005\u1039 \u1031\u1015(feet per minute)" };
	/**
	 * Factor table filled on each convert click; each factor is the amount of that unit equal to
	 * one mile per hour, so miles per hour itself is 1.0.
	 */
	List<ConstantArray> speed = new ArrayList<ConstantArray>();
	
	ViewFlipper flipper ;
	ImageView iv7,iv8;
	/**
	 * Slideshow toggle; it starts at 0, so creating the activity always starts the flipper and
	 * sets this to 1.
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
					
					// Each image opens a web page in whatever app handles ACTION_VIEW for that
					// URI.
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
							// If MainActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP
							// finishes the activities above it, including this one.
							Intent i = new Intent(SpeedMenu.this, MainActivity.class);
		        			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				            SpeedMenu.this.startActivity(i);  
						}
					});
					
					
		et1 = (EditText) findViewById(R.id.editText1);
		et2 = (TextView) findViewById(R.id.editText2);
		
		// The result view uses the font bundled in the app's assets, so the unit labels it shows
		// render in that font.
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
				// Any edit blanks the old answer, so a result is not left beside input it was not
				// computed from.
				ClearResult();
				
			}
	
		});
		
		sp1 = (Spinner) findViewById(R.id.spinner1);
		// One adapter over the planets labels backs both spinners, so a position means the same
		// unit in each.
		CustomSpinnerAdp adapter = new CustomSpinnerAdp(SpeedMenu.this, 0, planets);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp1.setAdapter(adapter);
		
		sp1.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				findViewById(R.id.myheadmenu).requestFocus();
				// Store the label, not the position; Android also reports the initial selection,
				// so unitFrom is set before the first click.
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
				// Moving focus to the header takes it off the input field.
				findViewById(R.id.myheadmenu).requestFocus();
				
				// Empty input, or only a sign or point, gets the dialog.
				if (!et1.getText().toString().matches("-?\\.?")) {
					from = et1.getText().toString();
					// Double.valueOf also accepts forms such as "-2.5" or "1e3".
					todouble =  Double.valueOf(from);
					
				speed.add(new ConstantArray("\u1041\u1014\u102c\u101b\u102e \u1000\u102e\u101c\u102f\u102d\u1019\u102e\u1010\u102c(kilometers per hour)", 1.609344));
				speed.add(new ConstantArray("\u1010\u1005\u1039\u1014\u102c\u101b\u102e\u1019\u102f\u102d\u1004\u1039(miles per hour)", 1.0));
				speed.add(new ConstantArray("\u1010\u1005\u1039\u1005\u1000\u1060\u1014\u1039\u1094 \u1031\u1015(feet per second)", 1.4667));
				speed.add(new ConstantArray("\u1010\u1005\u1039\u1005\u1000\u1060\u1014\u1039\u1094 \u1019\u102e\u1010\u102c(meters per second)", 0.44704));
				speed.add(new ConstantArray("\u1010\u1005\u1039 \u1019\u102d \u1014\u1005\u1039 \u1019\u102e\u1010\u102c(meters per minute)", 26.8224));
				speed.add(new ConstantArray("\u1010\u1005\u1039\u1019\u102d\u1014\u1005\u1039 \u1031\u1015(feet per minute)", 88.0));
				
				// Find the factor whose unit equals the selected label, ignoring case.
				for (ConstantArray s : speed) {
					if (unitFrom.equalsIgnoreCase(s.unit)) {
						constant1 = s.constant;
					}
				}
				
				for (ConstantArray s : speed) {
					if (unitTo.equalsIgnoreCase(s.unit)) {
						constant2 = s.constant;
					}
				}
				
				// Convert through miles per hour. Example: 100 km/h to miles per hour gives 100 /
				// 1.609344 * 1.0 ≈ 62.1371, which fmt shows as 62.137.
				todouble = todouble / constant1 * constant2;
				
				double roundval = Round(todouble,6);
				
				// When rounding yields 0, the unrounded value is formatted instead; the target
				// label goes on the next line.
				if (roundval == 0) {
					et2.setText(fmt(todouble) + "\n" + unitTo);
				} else {
					et2.setText(fmt(roundval) + "\n" + unitTo);
				}
			}
			else{
				
				
				AlertDialog.Builder  alertDialog = new AlertDialog.Builder(SpeedMenu.this);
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
    		
				
				
				
				
			}

			}

		});

		
	
	}
	/**
	 * Formats to five significant digits, trimming trailing zeros and a trailing point while
	 * keeping any exponent. %g switches to scientific form at or above 10^5 or below 10^-4, so
	 * 123456.0 becomes "1.2346e+05": the exponent "e+05" is saved, the loop cuts back to "1.2346",
	 * and the exponent is appended again. 100.0 gives "100.00", trimmed to "100".
	 */
	public static String fmt(double d)
	{
		
	    
	    String val2 = String.format( "%.5g", d );
	    String se="";
	    if(val2.contains("e"))
	    {
	         se = val2.substring(val2.lastIndexOf("e"));
	         
	    }

	    // strip the exponent part and trailing zeros / decimal point
	    while ((val2.endsWith("0") && val2.contains("."))|| val2.contains("e") || val2.endsWith(".")  ){
	        // Removes one character per pass; the contains(".") test stops zero-trimming once the
	        // point is gone, which keeps the zeros of "100".
	        val2 = val2.substring(0,val2.length()-1);
	        
	    }
	    return val2+se;
	}
	/**
	 * Blanks the result view; called on each edit and spinner change.
	 */
	public void ClearResult(){
		et2.setText("");
	}

	/**
	 * Rounds to Rpl decimal places, adding places until the scaled value reaches 1, so a small
	 * nonzero value keeps one significant digit. Example: Round(0.0000001234, 6) scales to 0.1234,
	 * retries with 7 places to get 1.234, and returns 1/1e7 = 1e-7. Rounding stays in floating point,
	 * so large values are not capped at the long range.
	 */
	public static double Round(double Rval, int Rpl)
	{

		
		  // This value is replaced inside the loop before it is used.
		  Float p =(float)Math.pow(10,Rpl);
		  double mathroundval;
		  float tmp;
		  // raise the precision until small values no longer round to zero
		  do{
			  p =(float)Math.pow(10,Rpl);
		   
		  mathroundval = Rval*p;
		  // Adding 0.5 then flooring rounds halves upward: 2.5 becomes 3 and -2.5 becomes -2.
		  tmp = (float)Math.floor(mathroundval + 0.5);
		  // Rpl is raised after p is used, so on exit p is still the scale that tmp was computed
		  // with.
		  Rpl++;
		  }while(Math.abs(mathroundval) < 1 && Rval!=0);

		
		return (double)tmp/p;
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
