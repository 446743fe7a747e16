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

/**
 * Screen that converts a typed length between the units listed in planets.
 */
public class LengthMenu extends Activity {
	
	Spinner sp1, sp2;
	
	List<ConstantArray> length = new ArrayList<ConstantArray>();
	Button convertButton,btnback;
	EditText et1;
	TextView et2;
	Typeface font;
	String from;
	double todouble;
	double constant1, constant2;
	ViewFlipper flipper;
	ImageView iv7, iv8;

	String planets[] = { "\u1019\u102e\u1010\u102c(meter)",
			"\u1019\u102e\u101c\u102e\u1019\u102e\u1010\u102c(millimeter)", "\u1005\u1004\u1039\u1010\u102e\u1019\u102e\u1010\u102c(centimeter)",
	"\u1000\u102e\u101c\u102f\u102d\u1019\u102e\u1010\u102c(kilometer)","\u101c\u1000\u1039\u1019(inch)","\u1000\u102f\u102d\u1000\u1039(yard)","\u1031\u1015(foot)","rod","\u1019\u102f\u102d\u1004\u1039(mile)",
    "\u101e\u1036\u107e\u1000\u102d\u1033\u1038(chain)","\u1016\u102c\u101c\u102f\u1036(furlong)","\u1019\u102f\u102d\u1000\u1039","\u1011\u103c\u102c",
    "\u1031\u1010\u102c\u1004\u1039","\u101c\u1036","\u101a\u1030\u1007\u1014\u102c"
			};
	
	String unitFrom="",unitTo="";

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
	setContentView(R.layout.menu);
	
	//viewFlipper - start  
			flipper = (ViewFlipper) findViewById(R.id.viewFlipper2);
			// mFlipping is 0 on every new instance, so this branch always starts the flipper.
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
					// --------------open website in browser----------------//
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://www.appmaker.example/apps/mobileDetails/30/myan"));
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					
				}

			});
			
			//-----------------open website in browser-----------------------//
			
			iv8.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://www.appmaker.example"));
					startActivity(i);
					
				}

			});
			
			//ViewFlipper - end
			
			//back button - start
			
			btnback = (Button) findViewById(R.id.imgbtnBack);

			btnback.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					Intent i = new Intent(LengthMenu.this, MainActivity.class);
					// With CLEAR_TOP, if MainActivity is already in the task, the activities above
					// it, this one included, are finished.
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				}

			});
			//back button - end 
			
		//------------------
		et1 = (EditText) findViewById(R.id.editText1);
		et2 = (TextView) findViewById(R.id.editText2);
		sp1 = (Spinner) findViewById(R.id.spinner1);
		sp2 = (Spinner) findViewById(R.id.spinner2);
		convertButton = (Button) findViewById(R.id.button1);
		
		
		
		/* To auto clear result box when user change input value - start*/
		et1.addTextChangedListener(new TextWatcher() {
	        public void onTextChanged(CharSequence s, int start, int before, int count) {
	        }

	        public void beforeTextChanged(CharSequence s, int start, 
	            int count, int after) {
	        }

	        // Clears the result after any edit so an old result never stands beside new input.
	        public void afterTextChanged(Editable s) {
	            ClearResult();
	        }
	    });
		
		convertButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});
		//To auto clear result box when user change input value - end
		
		
		// For MyanmarText
		      et1 = (EditText) findViewById(R.id.editText1);
		      et2 = (TextView) findViewById(R.id.editText2);
		      // The result text ends with a planets label, so the result view uses this asset
		      // font.
		      font = Typeface.createFromAsset(getAssets(), "fonts/ZawgyiOne2008.ttf");
		      et2.setTypeface(font);
		//End of Code
		
		//sp1 Code
		 sp1 = (Spinner) findViewById(R.id.spinner1);
		 CustomSpinnerAdp adapter = new CustomSpinnerAdp(this, 0,
				 planets);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    sp1.setAdapter(adapter);


	    sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    	

	  public void onItemSelected(AdapterView<?> parent, View view, int pos,
	    long id) {
		  findViewById(R.id.myheadmenu).requestFocus();
		    unitFrom = planets[pos];		    // remember the selected source unit
		    
		    ClearResult();  // To clear result box 
	  }

	  public void onNothingSelected(AdapterView<?> arg0) {
		  findViewById(R.id.myheadmenu).requestFocus();
	  }

	 });

	 
	//sp2 code
	    sp2 = (Spinner) findViewById(R.id.spinner2);
		sp2.setAdapter(adapter);

		sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	 public void onItemSelected(AdapterView<?> parent, View view, int pos,
	   long id) {
		 findViewById(R.id.myheadmenu).requestFocus();
		   unitTo = planets[pos];		    // remember the selected target unit
		    ClearResult();
	 }

	 public void onNothingSelected(AdapterView<?> arg0) {
		 findViewById(R.id.myheadmenu).requestFocus();
	 }

	});
		// Start Convert Button Click Button
					convertButton = (Button) findViewById(R.id.button1);
					convertButton.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									findViewById(R.id.myheadmenu).requestFocus();

									if (!et1.getText().toString().matches("-?\\.?")) // check et1 holds more than a sign or point
									 {
										
										from = et1.getText().toString();
										todouble = Double.valueOf(from); // Convert to Double value
										
										    //Calculation code start
											
											length.add(new ConstantArray("\u1019\u102e\u1010\u102c(meter)", 1609.344));
											length.add(new ConstantArray("\u1019\u102e\u101c\u102e\u1019\u102e\u1010\u102c(millimeter)", 1.609344E06));
											length.add(new ConstantArray("\u1005\u1004\u1039\u1010\u102e\u1019\u102e\u1010\u102c(centimeter)", 160934.4));
											length.add(new ConstantArray("\u1000\u102e\u101c\u102f\u102d\u1019\u102e\u1010\u102c(kilometer)", 1.609344));
											length.add(new ConstantArray("\u101c\u1000\u1039\u1019(inch)", 63360));
											length.add(new ConstantArray("\u1000\u102f\u102d\u1000\u1039(yard)", 1760));
											length.add(new ConstantArray("\u1031\u1015(foot)", 5280));
											length.add(new ConstantArray("rod", 320));
											length.add(new ConstantArray("\u1019\u102f\u102d\u1004\u1039(mile)", 1));
											length.add(new ConstantArray("\u101e\u1036\u107e\u1000\u102d\u1033\u1038(chain)", 80));
											length.add(new ConstantArray("\u1016\u102c\u101c\u102f\u1036(furlong)", 8));
											length.add(new ConstantArray("\u1019\u102f\u102d\u1000\u1039",10560));
											length.add(new ConstantArray("\u1011\u103c\u102c",7040));
											length.add(new ConstantArray("\u1031\u1010\u102c\u1004\u1039",3520));
											length.add(new ConstantArray("\u101c\u1036",880));
											length.add(new ConstantArray("\u101a\u1030\u1007\u1014\u102c",0.0785712));
											
											
											for (ConstantArray s: length) {
												// Matching compares the full label text from
												// planets, so these labels must match planets
												// exactly. If nothing matches, constant1 keeps its
												// previous value, which is 0.0 before any match.
												if (unitFrom.equalsIgnoreCase(s.unit)) {
													constant1 = s.constant;
												}
											}


											for (ConstantArray s: length) {
												if (unitTo.equalsIgnoreCase(s.unit)) {
													constant2 = s.constant;
												}
											}
											
											// Each constant is how many of that unit make one
											// mile, so dividing by the source constant gives miles
											// and multiplying by the target constant gives the
											// target unit. For example, 2 kilometer to yard is 2 /
											// 1.609344 * 1760, about 2187.19.
											todouble = todouble / constant1 * constant2;
											
											//rounding code
											double roundval = Round(todouble,6);
											// For a nonzero input, the scaled value is at least 1
											// in size when the loop exits, so 0.0 comes back only
											// for a zero input.
											if(roundval == 0.0){
												et2.setText(fmt(todouble)+"\n"+unitTo);
												
												
											}
											else {
											et2.setText(fmt(roundval)+"\n"+unitTo);
											}
									}

									else {
										AlertDialog.Builder alertDialog = new AlertDialog.Builder(LengthMenu.this);

										// set title
										alertDialog.setTitle("My Converter");

										// set dialog message
										alertDialog.setMessage(" Please insert all the required  fields completely."
												       + "\n");

										alertDialog.setIcon(R.drawable.ic_launcher); // set logo icon
										alertDialog.setPositiveButton(" YES ", new DialogInterface.OnClickListener() {
															public void onClick(
																	DialogInterface dialog,
																	int which) {
																
															}
														});
										// show alert
										alertDialog.show();
										
									}

								}
									
							});
				}
				 
				// For Clear Result Box
				public void ClearResult(){				
					et2.setText("");				
				}
				
				 /**
				  * Formats to 5 significant digits and drops trailing zeros, keeping any exponent.
				  * For example, 1.0 gives "1.0000" and then "1", and 1.23e-7 gives "1.2300e-07"
				  * and then "1.23e-07".
				  */
				 public static String fmt(double d)
				    {
						
						String s1 = String.format("%.5g", d);
						
						String se = "";
						
						if (s1.contains("e")) {
				      se = s1.substring(s1.lastIndexOf("e"));
				    }
				   
				    // strip the exponent and trailing zeros, then put the exponent back
				    while ((s1.endsWith("0") && s1.contains(".")) || s1.contains("e") || s1.endsWith(".")) {
				      s1 = s1.substring(0, s1.length() - 1);
				    }

				    s1 = s1 + se;

				    return s1;
				    }
				 /**
				  * Rounds to Rpl decimal places, but adds places until the scaled value reaches 1 in size,
				  * so small results keep one significant digit. For example, Round(0.0000001234,
				  * 6) scales to 0.1234, then to 1.234 at 7 places, and returns 1e-7. An input of 0
				  * exits after one pass and returns 0.
				  */
				 public static double Round(double Rval, int Rpl) {
					  
					  Float p = (float)Math.pow(10,Rpl);
					  
					  double mathroundval ;
					  float tmp ;
					  // raise the precision until the value has at least one significant digit
					  do{
					  p = (float)Math.pow(10,Rpl);
					  mathroundval = Rval *p;
					  tmp = (float)Math.floor(mathroundval + 0.5);
					  Rpl ++;
					  }
					  
					   while(Math.abs(mathroundval) < 1 && Rval !=0);
					   // p is a float, so the divisor carries float precision.
					   return (double) tmp/p;
					 
					  }

				 
				 int mFlipping = 0;  
				 
				//For Quit Case
					@Override
					protected void onRestart() {
						super.onRestart();
						// Returning to this screen after quit has been set closes it instead of
						// showing it.
						if (MainActivity.isQuit == true) {

							finish();

						}
					}

}
