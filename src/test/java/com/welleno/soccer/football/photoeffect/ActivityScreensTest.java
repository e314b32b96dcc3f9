/*
 * Robolectric checks of ActivityScreens stepping through four guide images with the next and prev
 * buttons, only one of which is visible at a time, and of the back key. Images are identified by
 * the drawable resource each background was created from, and ads by counting the "showAd" lines
 * the StartAppAd stub logs.
 */
package com.welleno.soccer.football.photoeffect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivityScreensTest {

	/**
	 * JUnit makes a new instance for each test method, so these initialisers give each test a
	 * fresh activity on screen 1.
	 */
	ActivityScreens screens = Robolectric.setupActivity(ActivityScreens.class);
	View next = screens.findViewById(R.id.btn_next_home_screen_id);
	View prev = screens.findViewById(R.id.btn_prev_home_screen_id);

	void check(int screen, boolean nextShown) {
		assertEquals(screen, shadowOf(screens.findViewById(R.id.screens_play_id).getBackground())
				.getCreatedFromResId());
		assertEquals(nextShown, next.getVisibility() == View.VISIBLE);
		assertEquals(!nextShown, prev.getVisibility() == View.VISIBLE);
	}

	int shownAds() {
		return (int) ShadowLog.getLogsForTag("StartAppAd").stream()
				.filter(log -> log.msg.equals("showAd")).count();
	}

	@Test
	public void stepsForwardAndBack() {
		check(R.drawable.screen_1, true);
		// The fourth click stays on screen_4, and i < 3 hides next only there. The ad count is 0
		// after the first click and 1 after each later one, so exactly one ad shows, on the second
		// forward step.
		int[] forward = { R.drawable.screen_2, R.drawable.screen_3, R.drawable.screen_4,
				R.drawable.screen_4 };
		for (int i = 0; i < forward.length; i++) {
			next.performClick();
			check(forward[i], i < 3);
			assertEquals(i < 1 ? 0 : 1, shownAds());
		}
		int[] back = { R.drawable.screen_3, R.drawable.screen_2, R.drawable.screen_1,
				R.drawable.screen_1 };
		for (int i = 0; i < back.length; i++) {
			prev.performClick();
			// Reaching screen_1 at i = 2 still leaves prev visible. Only the extra click at i = 3
			// swaps it back to next.
			check(back[i], i == 3);
		}
		next.performClick();
		check(R.drawable.screen_2, true);
	}

	@Test
	public void backOpensHome() {
		screens.onBackPressed();
		assertEquals(Wallpaper.class.getName(),
				shadowOf(screens).getNextStartedActivity().getComponent().getClassName());
		assertEquals(true, screens.isFinishing());
	}
}
