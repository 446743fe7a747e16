/*
 * Checks the main menu's wiring from outside. open builds a fresh main menu, clicks one entry and
 * returns the intent it started, and the converter screen tests reuse it. The tests confirm that
 * each entry opens its matching screen, with unit spinners filled from that screen's planets array
 * in a non-default typeface. They also confirm that a screen's back button returns to the menu,
 * and that the static quit flag finishes a screen restarted after Back on the menu.
 */
package asia.newworth.myconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Same order as the screens table in the first test and in MainActivity, so index i pairs an
	 * entry with its screen.
	 */
	static final int[] ENTRIES = { R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4,
			R.id.imageView5, R.id.imageView6 };

	/** Clicks a main menu entry and returns the intent that it starts. */
	static Intent open(int entry) {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(entry).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void eachEntryOpensItsScreenWithUnitsInTheBundledFont() throws Exception {
		Class<?>[] screens = { AreaMenu.class, LengthMenu.class, SpeedMenu.class, TemperatureMenu.class,
				VolumeMenu.class, WeightMenu.class };
		for (int i = 0; i < ENTRIES.length; i++) {
			Intent intent = open(ENTRIES[i]);
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
			Spinner sp1 = (Spinner) screen.findViewById(R.id.spinner1);
			// Read by reflection because the field is looked up on a class known only at run time.
			String[] planets = (String[]) screens[i].getDeclaredField("planets").get(screen);
			assertEquals(planets.length, sp1.getAdapter().getCount());
			TextView item = (TextView) sp1.getAdapter().getView(0, null, sp1).findViewById(R.id.customitem);
			assertEquals(planets[0], item.getText().toString());
			// A typeface other than the default shows that the item uses the bundled font.
			assertNotEquals(Typeface.DEFAULT, item.getTypeface());
		}
	}

	@Test
	public void backOnAScreenReturnsToTheMainMenu() {
		AreaMenu area = Robolectric.buildActivity(AreaMenu.class, open(R.id.imageView1)).setup().get();
		area.findViewById(R.id.imgbtnBack).performClick();
		Intent back = shadowOf(area).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
		// The back intent carries only CLEAR_TOP, so activities above an existing menu are cleared
		// rather than another menu being stacked on top.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
	}

	@Test
	public void backOnTheMainMenuFinishesAScreenLeftBehind() {
		// Setting up the menu first resets the shared static isQuit to false, so a value left by
		// another test cannot finish the screen early.
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		ActivityController<SpeedMenu> speed = Robolectric.buildActivity(SpeedMenu.class).setup();
		// A restart while the flag is false must leave the screen running.
		speed.pause().stop().restart().start().resume();
		assertFalse(speed.get().isFinishing());
		speed.pause().stop();
		// Back on the menu sets isQuit, so the next restart of the stopped screen finishes it.
		main.get().onBackPressed();
		speed.restart();
		assertTrue(speed.get().isFinishing());
	}
}
