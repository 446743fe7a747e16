package asia.newworth.myconverter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Main menu: each entry opens its converter screen.
 */
public class MainActivity extends Activity {
	/**
	 * Set when the user leaves the main menu with Back, so a converter screen left behind
	 * finishes when it is restarted.
	 */
	public static boolean isQuit;

	int[] entries = { R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4,
			R.id.imageView5, R.id.imageView6 };
	Class<?>[] screens = { AreaMenu.class, LengthMenu.class, SpeedMenu.class, TemperatureMenu.class,
			VolumeMenu.class, WeightMenu.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		isQuit = false;

		for (int i = 0; i < entries.length; i++) {
			final Class<?> screen = screens[i];
			findViewById(entries[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(MainActivity.this, screen));
				}
			});
		}
	}

	@Override
	public void onBackPressed() {
		isQuit = true;
		super.onBackPressed();
	}
}
