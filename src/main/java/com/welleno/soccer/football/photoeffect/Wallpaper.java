/*
 * The launcher screen, whose three buttons each start one screen (the photo pick flow, the guide
 * or the app wall), while it stays open beneath them.
 */
package com.welleno.soccer.football.photoeffect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** Home screen: start, guide and more apps. */
public class Wallpaper extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallpaper);
		findViewById(R.id.start).setOnClickListener(this);
		findViewById(R.id.guide).setOnClickListener(this);
		findViewById(R.id.more_apps).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Ids other than these three are ignored, since the switch has no default.
		switch (v.getId()) {
		case R.id.start:
			startActivity(new Intent(this, MainActivity.class));
			break;
		case R.id.guide:
			startActivity(new Intent(this, ActivityScreens.class));
			break;
		case R.id.more_apps:
			startActivity(new Intent(this, DynamicAppWall.class));
			break;
		}
	}
}
