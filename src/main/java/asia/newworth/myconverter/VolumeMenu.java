/*
 * Converts a typed volume between seven units picked in two spinners that share one adapter over
 * the planets labels. Spinner choices are stored in unitFrom and unitTo, and any spinner change or
 * edit of et1 calls ClearResult so an old answer never sits beside new inputs. The convert button
 * parses et1 and looks up each stored label's constant in the volume list. It divides by the
 * source constant, multiplies by the target one, and shows the value through Round and fmt
 * followed by the target label. The screen also runs an image flipper whose images open web pages,
 * has a back button to MainActivity, and closes itself on restart when MainActivity.isQuit is set.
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

public class VolumeMenu extends Activity 
{

	 Button convertButton;
	 EditText et1; 
	 TextView  et2;
	 
	 /**
	  * Label and constant pairs built in the convert handler; each constant is how many of that
	  * unit make one gallon, the entry whose constant is 1.
	  */
	 List<ConstantArray> volume = new ArrayList<ConstantArray>();
	 String from;
	 /**
	  * Holds the parsed input and is then overwritten by the converted value in the same click.
	  */
	 double todouble;
	 /**
	  * constant1 and constant2 start at 0 and keep their last matched values between clicks,
	  * unchanged when no list entry matches the stored label.
	  */
	 double constant1;
	 double constant2;
	 Spinner sp1,sp2;
	 Button btnback;
	 ImageView iv7,iv8;
	 ViewFlipper flipper;
	 /**
	  * A new instance starts at 0, so onCreate takes the startFlipping branch and records 1.
	  */
	 int mFlipping = 0 ;
	 
	 
	 /**
	  * Spinner labels; constants are found by comparing these strings, ignoring case, with the
	  * labels in the volume list, so both copies of each label must stay identical.
	  */
	 String[] planets = new String[] {
			    "\u1000\u102f\u1017\u1019\u102e\u1010\u102c(cubic meters)",
			    "\u1002\u102b\u101c\u1036(gallons)",
			    "\u1031\u1021\u102c\u1004\u1039 \u1005(fluid ounces)",
			    "\u101c\u102e\u1010\u102c(liters)",
			    "\u1019\u102e\u101c\u102e \u101c\u102d\u102e\u1010\u102c(milliliters)",
			 "\u1015\u102f\u102d\u1004\u1039\u1094(pints)",
			 "\u1000\u103c\u1010\u1039(quarts)"
			};
	 /**
	  * Empty until a spinner reports a selection, and an empty label matches no list entry.
	  */
	 String unitFrom="";
	 String unitTo = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		
		//View flipping
				 flipper=(ViewFlipper) findViewById(R.id.viewFlipper2);
				 if(mFlipping == 0)
				  {
					  flipper.startFlipping();
					  mFlipping=1;
				  }
				  else
				  {
					  flipper.stopFlipping();
					  mFlipping=0;
				  }
				  
					iv7 = (ImageView) flipper.findViewById(R.id.imageView7);
					
					iv8 = (ImageView)flipper.findViewById(R.id.imageView8);
					
					// Both flipper images hand a web address to ACTION_VIEW, leaving the choice of
					// app to the system.
					iv7.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.vendor.example/nw/mobileDetails/30/myan"));
							i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(i);
						}
					});
					
					iv8.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.vendor.example"));
							startActivity(i);
							
						}
					});
		
			 btnback = (Button) findViewById(R.id.imgbtnBack);
			
			 btnback.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// With CLEAR_TOP, if MainActivity is already in this task, the activities
						// above it, this one included, are finished rather than left on the back
						// stack.
						Intent i = new Intent(VolumeMenu.this, MainActivity.class);
						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				       startActivity(i);
					}
				});
			 et1 = (EditText)findViewById(R.id.editText1);
			 et2 = (TextView)findViewById(R.id.editText2);
			 // The result text ends with the unit label, so the result view gets the font loaded
			 // from the app's assets while the input keeps its default typeface.
			 Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/ZawgyiOne2008.ttf");
	  
	  
		   
		 
		    et2.setTypeface(myTypeFace);
		
			// Only afterTextChanged acts: every edit empties the result, so a shown value always
			// belongs to the current text.
			et1.addTextChangedListener(new TextWatcher() {
	            @Override
	            public void onTextChanged(CharSequence s, int start, int before, int count) {
	            	
	            }

	            @Override
	            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	            }

	            @Override
	            public void afterTextChanged(Editable s) {

	            	ClearResult();
	            }
	        });
		
			sp1 = (Spinner)findViewById(R.id.spinner1);
			  // One adapter serves both spinners, so they list the same labels in the same order
			  // and a selected position indexes planets directly.
			  CustomSpinnerAdp adapter = new CustomSpinnerAdp(this, 0,planets);
			  adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			  sp1.setAdapter(adapter);
			  sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			   
			   @Override
			   public void onItemSelected(AdapterView<?> arg0, View arg1,
			     int position, long id) {
				   findViewById(R.id.myheadmenu).requestFocus();
				   unitFrom = planets[position];
				   ClearResult();
			   }

			   
			   @Override
			   public void onNothingSelected(AdapterView<?> arg0) {
				   findViewById(R.id.myheadmenu).requestFocus();
			               
			   }});	 
			  
			  sp2 = (Spinner)findViewById(R.id.spinner2);
			  sp2.setAdapter(adapter);
			  sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			   
			   @Override
			   public void onItemSelected(AdapterView<?> arg0, View arg1,
			     int position, long id) {
				   findViewById(R.id.myheadmenu).requestFocus();
				   unitTo = planets[position];
				   ClearResult();
			   }

			   @Override
			   public void onNothingSelected(AdapterView<?> arg0) {
				   findViewById(R.id.myheadmenu).requestFocus();
			      
			   }});	
	      convertButton = (Button)findViewById(R.id.button1);
	      convertButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				findViewById(R.id.myheadmenu).requestFocus();
				// Only empty input, or only a sign or point, opens the dialog below.
				if(!et1.getText().toString().matches("-?\\.?"))
				{
					// Any other text reaches Double.valueOf, which throws NumberFormatException
					// for text it cannot parse, such as "1e".
					from = et1.getText().toString();
					todouble = Double.valueOf(from);
					
					// Dividing by the source constant turns the input into gallons and multiplying
					// by the target constant turns gallons into the target unit (liters 4.54609,
					// pints 8, quarts 4).
					volume.add(new ConstantArray("\u1000\u102f\u1017\u1019\u102e\u1010\u102c(cubic meters)",0.004546));
					volume.add(new ConstantArray("\u1002\u102b\u101c\u1036(gallons)",1));
					volume.add(new ConstantArray("\u1031\u1021\u102c\u1004\u1039 \u1005(fluid ounces)",160));
					volume.add(new ConstantArray("\u101c\u102e\u1010\u102c(liters)",4.54609));
					volume.add(new ConstantArray("\u1019\u102e\u101c\u102e \u101c\u102d\u102e\u1010\u102c(milliliters)",4546.09));
					volume.add(new ConstantArray("\u1015\u102f\u102d\u1004\u1039\u1094(pints)",8));
					volume.add(new ConstantArray("\u1000\u103c\u1010\u1039(quarts)",4));
					
					for(ConstantArray s :volume)
			    	{
			    		if(unitFrom.equalsIgnoreCase(s.unit))
			    		{
			    			constant1= s.constant;
			    		}
			    		
			    	}
					for(ConstantArray s :volume)
			    	{
			    		if(unitTo.equalsIgnoreCase(s.unit))
			    		{
			    			constant2= s.constant;
			    		}
			    		
			    	}
					
					 // Example: 2 liters to pints is 2 / 4.54609 * 8 ≈ 3.519506, which Round keeps
					 // as 3.519506 and fmt shows as 3.5195.
					 todouble = todouble/constant1 * constant2;
					 
					 double roundval = Round(todouble,6);
					 // Round gives 0 for a zero quotient, and then the unrounded value is
					 // formatted instead; input 0 shows as 0.
					 if(roundval==0)
				    {
					 et2.setText(fmt(todouble)+"\n"+unitTo); 
				    }
				    else
				    {
				    	et2.setText(fmt(roundval)+"\n"+unitTo); 
				    
				    }
					 
				}
				else {
					
					 
					 // The button's handler is empty, so pressing it only dismisses the dialog and
					 // leaves the input as it was.
					 AlertDialog.Builder alertDialog  = new AlertDialog.Builder(VolumeMenu.this);
					 alertDialog.setTitle("My Converter");
					 alertDialog.setMessage(" Please insert all the required  fields completely.\n");
					 alertDialog.setIcon(R.drawable.ic_launcher);
					 alertDialog.setPositiveButton(" YES ",new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					});
					
					 alertDialog.show();
					
				}
				
			}
		});
	}
	public static String fmt(double d)
	{
	  // Five significant digits; Java prints plain decimal when the rounded magnitude is at least
	  // 1e-4 and below 1e5, otherwise a mantissa with an exponent such as e+05.
	  String s1 = String.format("%.5g", d);
	  String se = "";
	  if(s1.contains("e"))
	  {
		  se = s1.substring(s1.lastIndexOf("e"));
	  }
	   // The && binds first, so zeros are stripped only while a point is present, but any
	   // remaining 'e' keeps cutting characters until the exponent is gone; se adds it back.
	   // Example: 123456 gives 1.2346e+05, is cut to 1.2346 and returns 1.2346e+05; 1e-7 gives
	   // 1.0000e-07, then 1, and returns 1e-07.
	   while(s1.endsWith("0") && s1.contains(".") || s1.contains("e") || s1.endsWith(".") )
	    s1 = s1.substring(0, s1.length() - 1);
	  return (s1+ se );
	}
	
	public void ClearResult()
	{
			et2.setText("");
		
	}



	 // Scales by growing powers of ten until the value reaches at least 1 in size, then rounds
	 public static double Round(double Rval, int Rpl) {
	   
		  // p and rnum are floats, so the power of ten and the rounded scaled value keep only
		  // about seven significant digits.
		  Float p = (float)Math.pow(10,Rpl);
		  double mathroundval;
		   
		  
		   float rnum;
		   // Example with Rpl 6: 0.0000001234 scales to 0.1234, below 1, so the next pass uses
		   // 10^7, gets 1.234, rounds it to 1 and returns 1e-7; a zero Rval ends after one pass
		   // and returns 0.
		   do
		   {
			   p = (float)Math.pow(10,Rpl);
			   mathroundval = Rval * p;
			   rnum = (float)Math.floor(mathroundval + 0.5);
			   Rpl++;
		   } while(Math.abs(mathroundval) < 1 && Rval!=0 );
		            
		   return (double)rnum/p;
		   }
	 @Override
		protected void onRestart() {
			super.onRestart();
			// onRestart runs when this stopped activity returns to the front, for example after a
			// page opened from the flipper; the static flag then makes it finish instead of
			// staying.
			if(MainActivity.isQuit)
			{
				finish();
			}
		}

}
