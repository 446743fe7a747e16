/*
 * Converts a typed weight between fourteen units picked in two spinners that share one adapter
 * over the planets labels. Selecting a unit stores its label in unitFrom or unitTo and, like
 * editing et1, empties the result through ClearResult. On the convert button the input is parsed,
 * both labels are matched against the weight list to get constants, and the value is divided by
 * the source constant and multiplied by the target one. Round then scales it to keep significant
 * digits, and fmt trims it before it is shown with the target label. An image flipper linking to
 * web pages, a back button to MainActivity and an onRestart check of MainActivity.isQuit complete
 * the screen.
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

public class WeightMenu extends Activity {
	 
	 Button convertButton;
	 EditText et1; 
	 TextView  et2;
	 
	 /**
	  * Pairs built on each convert click; each constant is how many of that unit make one metric
	  * ton, the entry whose constant is 1.
	  */
	 List<ConstantArray> weight = new ArrayList<ConstantArray>();
	 String from;
	 /**
	  * Parsed input first, then the converted value within the same click.
	  */
	 double todouble;
	 /**
	  * Both start at 0 and keep the last constant matched in an earlier click if the current label
	  * finds no entry.
	  */
	 double constant1;
	 double constant2;
	 Spinner sp1,sp2;
	 Button btnback;
	 ImageView iv7,iv8;
	 ViewFlipper flipper;
	 /**
	  * Fourteen labels, matched by text, ignoring case, against the weight list entries, so a
	  * label changed here must change there too or its constant is never found.
	  */
	 String[] planets = new String[] {
			    "\u1019\u102e\u101c\u102e\u1002\u101b\u1019\u1039(milligram)",
			    "\u1000\u102e\u101c\u102f\u102d\u1002\u101b\u1019\u1039(kilogram)",
			    "\u1002\u101b\u1019\u1039(gram)",
			    "\u1019\u1000\u1039\u1011\u101b\u1005\u1039\u1010\u1014\u1039(metric ton)",
			    "\u1031\u1015\u102b\u1004\u1039(pound)",
			 "\u1031\u1021\u102c\u1004\u1039 \u1005(ounce)",
			 "\u1000\u103a\u1015\u1039\u101e\u102c\u1038(kyattha)",
			 "\u1015\u102d\u1086\u102c",
			 "\u1031\u101b\u103c\u1038\u1031\u101c\u1038", 
			 "\u1031\u101b\u103c\u1038\u107e\u1000\u102e\u1038",
			 "\u1015\u1032\u101e\u102c\u1038",
			 "\u1019\u1030\u1038\u101e\u102c\u1038",
			 "\u1019\u1010\u1039\u101e\u102c\u1038",
			 "\u1004\u102b\u1038 \u1019\u102f\u1030\u1038\u101e\u102c\u1038"
			};
	 /**
	  * Stays empty until the matching spinner fires onItemSelected; an empty label matches nothing
	  * in the list.
	  */
	 String unitFrom="";
	 String unitTo = "";
	 
	 /**
	  * Read only in onCreate, where a new instance's 0 selects startFlipping and sets it to 1.
	  */
	 int mFlipping=0;
	 
	 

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
			
			// Each image opens a web address with ACTION_VIEW, so the system picks the app that
			// shows it.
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
				
				// CLEAR_TOP finishes the activities above an existing MainActivity in this task,
				// including this screen, instead of leaving them on the back stack.
				Intent i = new Intent(WeightMenu.this, MainActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		       startActivity(i);
			}
		});
	 et1 = (EditText)findViewById(R.id.editText1);
	 et2 = (TextView)findViewById(R.id.editText2);
	 // The result carries the unit label, so it is drawn with the font loaded from the app's
	 // assets.
	 Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/ZawgyiOne2008.ttf");
	 et2.setTypeface(myTypeFace);

	// The first two callbacks are empty; afterTextChanged clears the result once per edit.
	et1.addTextChangedListener(new TextWatcher() {

	            @Override
	            public void onTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {

	            }

	            @Override
	            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {

	            }

	            @Override
	            public void afterTextChanged(Editable arg0) {
	            	ClearResult();
	            }
	        });
		sp1 = (Spinner)findViewById(R.id.spinner1);
		  // Both spinners use this adapter, so positions in either one index the same planets
		  // entry.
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
			// Empties the previous answer before validation, so the dialog never appears beside an
			// old result.
			et2.setText("");
			
			// Empty input or a lone '-', '.' or '-.' goes to the dialog; any other text goes to
			// Double.valueOf, which throws NumberFormatException for text it cannot parse, such as
			// "1e".
			if(!et1.getText().toString().matches("-?\\.?"))
			{
				from = et1.getText().toString();
				todouble = Double.valueOf(from);
				// Constants per metric ton: kilogram 1000, gram 1e6, milligram 1e9, pound 2204.62;
				// the entries whose labels carry no English name are used the same way.
				weight.add(new ConstantArray("\u1019\u102e\u101c\u102e\u1002\u101b\u1019\u1039(milligram)",1e+9));
				weight.add(new ConstantArray("\u1000\u102e\u101c\u102f\u102d\u1002\u101b\u1019\u1039(kilogram)",1000));
				weight.add(new ConstantArray("\u1002\u101b\u1019\u1039(gram)",1e+6));
				weight.add(new ConstantArray("\u1019\u1000\u1039\u1011\u101b\u1005\u1039\u1010\u1014\u1039(metric ton)",1));
				weight.add(new ConstantArray("\u1031\u1015\u102b\u1004\u1039(pound)",2204.62));
				weight.add(new ConstantArray("\u1031\u1021\u102c\u1004\u1039 \u1005(ounce)",35270));
				weight.add(new ConstantArray("\u1000\u103a\u1015\u1039\u101e\u102c\u1038(kyattha)",61239.61223));
				weight.add(new ConstantArray("\u1015\u102d\u1086\u102c",612.3961223));
				weight.add(new ConstantArray("\u1031\u101b\u103c\u1038\u1031\u101c\u1038",7348726.47));
				weight.add(new ConstantArray("\u1031\u101b\u103c\u1038\u107e\u1000\u102e\u1038",3674376.734));
				weight.add(new ConstantArray("\u1015\u1032\u101e\u102c\u1038",979834.996));
				weight.add(new ConstantArray("\u1019\u1030\u1038\u101e\u102c\u1038",489915.09771));
				weight.add(new ConstantArray("\u1019\u1010\u1039\u101e\u102c\u1038",244958.1489));
				weight.add(new ConstantArray("\u1004\u102b\u1038 \u1019\u102f\u1030\u1038\u101e\u102c\u1038",122479.07445));
				
				for(ConstantArray s :weight)
		    	{
		    		if(unitFrom.equalsIgnoreCase(s.unit))
		    		{
		    			constant1= s.constant;
		    		}
		    		
		    	}
				for(ConstantArray s :weight)
		    	{
		    		if(unitTo.equalsIgnoreCase(s.unit))
		    		{
		    			constant2= s.constant;
		    		}
		    		
		    	}
				
				 // Input divided by the source constant gives metric tons, and multiplying by the
				 // target constant gives the answer. Example: 5 kilograms to pounds is 5 / 1000 *
				 // 2204.62 = 11.0231, which Round keeps and fmt shows as 11.023.
				 todouble = todouble/constant1 * constant2;
				 double roundval = Round(todouble,6);
				 // A zero quotient makes Round return 0, and then the unrounded value is
				 // formatted, so 0 shows as 0 rather than passing through the rounding step.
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
				
				 AlertDialog.Builder alertDialog  = new AlertDialog.Builder(WeightMenu.this);
				 alertDialog.setTitle("My Converter");
				 alertDialog.setMessage(" Please insert all the required  fields completely.\n");
				 alertDialog.setIcon(R.drawable.ic_launcher);
				 // The handler does nothing, so the button only closes the dialog.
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


  

/**
 * Called by the input watcher and both spinner listeners, so every change of input or unit removes
 * the shown answer.
 */
public void ClearResult()
{
		et2.setText("");
	
}
 public static String fmt(double d)
 {
  // %.5g keeps five significant digits, in plain decimal when the rounded magnitude lies from 1e-4
  // up to below 1e5 and with an exponent otherwise; for example, 3 metric tons to milligrams ends
  // as 3e+09.
  String s1 = String.format("%.5g", d);
  String se = "";
  if(s1.contains("e"))
  {
	  se = s1.substring(s1.lastIndexOf("e"));
  }
   // && binds before ||: zeros are stripped only while a point is present, and a remaining 'e'
   // cuts characters until the exponent is gone. Example: 0.5 gives 0.50000, then 0.5; 1e-7 gives
   // 1.0000e-07, then 1, and se restores e-07.
   while(s1.endsWith("0") && s1.contains(".") || s1.contains("e") || s1.endsWith(".") )
    s1 = s1.substring(0, s1.length() - 1);
  return (s1+ se );
 }


 // Scales by growing powers of ten until the value reaches at least 1 in size, then rounds
 public static double Round(double Rval, int Rpl) {

	   // p and rnum are floats, so scaled values beyond 2^24 keep only about seven significant
	   // digits.
	   Float p = (float)Math.pow(10,Rpl);
	   double mathroundval;
	   float rnum;
	   // Example with Rpl 6: 0.00000025 scales to 0.25, below 1, so the next pass uses 10^7, gets
	   // 2.5, rounds it to 3 and returns 3e-7; a zero Rval exits after one pass.
	   do
	   {
		   p = (float)Math.pow(10,Rpl);
		   mathroundval = Rval * p;
		   rnum = (float)Math.floor(mathroundval + 0.5);
		   Rpl++;
	   } while(Math.abs(mathroundval) < 1 && Rval!=0);
	            
	   return (double)rnum/p;
	   }
 @Override
	protected void onRestart() {
		super.onRestart();
		// On return to this stopped activity, the static MainActivity.isQuit flag decides whether
		// it finishes at once.
		if(MainActivity.isQuit)
		{
			finish();
		}
	}


}
