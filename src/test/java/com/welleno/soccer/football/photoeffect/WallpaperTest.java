/*
 * Checks that Wallpaper is the package's launch activity, and that its three buttons each carry
 * text and start MainActivity, ActivityScreens and DynamicAppWall respectively.
 */
package com.welleno.soccer.football.photoeffect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	@Test
	public void launcherOpensHomeWhoseButtonsLeadOn() {
		Context app = RuntimeEnvironment.getApplication();
		assertEquals(Wallpaper.class.getName(), app.getPackageManager()
				.getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
		Wallpaper home = Robolectric.setupActivity(Wallpaper.class);
		int[] ids = { R.id.start, R.id.guide, R.id.more_apps };
		Class<?>[] opened = { MainActivity.class, ActivityScreens.class, DynamicAppWall.class };
		// ids and opened are parallel arrays. Each getNextStartedActivity call takes one started
		// intent off the queue, so each click is checked against its own target only.
		for (int i = 0; i < ids.length; i++) {
			Button button = (Button) home.findViewById(ids[i]);
			assertEquals(false, button.getText().toString().isEmpty());
			button.performClick();
			assertEquals(opened[i].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
