/*
 * Shows a fixed series of images as the background of one layout, stepped forward and back by two
 * buttons that share the counter sr. The next button increments sr and wraps past 5 to 0. The
 * previous button decrements sr and wraps below 0 to 5. Each value of sr either picks a drawable
 * or swaps which button is visible. A StartApp ad is loaded in onCreate and shown when the forward
 * path reaches the third image.
 */
package com.welleno.soccer.football.photoeffect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class ActivityScreens extends Activity {

	Button btn_home, btn_next_screen, btn_prev_screen;
	RelativeLayout rel_play;
	/**
	 * Both listeners read and write this position, so a branch changed in one must be matched in
	 * the other. Example: from 0, four next taps give 1, 2, 3, 4; at 4 the background stays
	 * screen_4 and only the previous button shows.
	 */
	int sr = 0;
	private AlphaAnimation buttonClickeffect;
	 private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_screens);
		// The SDK is initialised before loadAd fetches the ad that showAd displays at step 2.
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		startAppAd.loadAd();

		rel_play = (RelativeLayout) findViewById(R.id.screens_play_id);
		btn_next_screen = (Button) findViewById(R.id.btn_next_home_screen_id);
		btn_prev_screen = (Button) findViewById(R.id.btn_prev_home_screen_id);
		// Fades each tapped button from full opacity to 0.2; no duration is set here.
		buttonClickeffect = new AlphaAnimation(1F, 0.2F);
		rel_play.setBackgroundResource(R.drawable.screen_1);
		btn_next_screen.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClickeffect);
				sr++;
				if (sr > 5) {
					sr = 0;

				}
				if (sr == 0) {

					rel_play.setBackgroundResource(R.drawable.screen_1);

				} else if (sr == 1) {

					rel_play.setBackgroundResource(R.drawable.screen_2);
				} else if (sr == 2) {

					rel_play.setBackgroundResource(R.drawable.screen_3);
					startAppAd.showAd();

				} else if (sr == 3) {

					rel_play.setBackgroundResource(R.drawable.screen_4);

				} else if (sr == 4) {

					btn_next_screen.setVisibility(View.INVISIBLE);
					btn_prev_screen.setVisibility(View.VISIBLE);

				}
			}
		});

		btn_prev_screen.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClickeffect);
				// Example: from 4, taps give 3, 2, 1 (screen_3, screen_2, screen_1), then 0 swaps
				// the buttons back and leaves screen_1 as the background.
				sr--;
				if (sr < 0) {
					sr = 5;
				}
				if (sr == 0) {

					btn_prev_screen.setVisibility(View.INVISIBLE);
					btn_next_screen.setVisibility(View.VISIBLE);

				} else if (sr == 1) {
					rel_play.setBackgroundResource(R.drawable.screen_1);

				} else if (sr == 2) {
					rel_play.setBackgroundResource(R.drawable.screen_2);

				} else if (sr == 3) {
					rel_play.setBackgroundResource(R.drawable.screen_3);
					

				} else if (sr == 4) {
					rel_play.setBackgroundResource(R.drawable.screen_4);

				}
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		// Wallpaper is started first; super.onBackPressed then finishes this activity.
		Intent ingo = new Intent(getApplicationContext(), Wallpaper.class);
		startActivity(ingo);
		super.onBackPressed();
	}
}
