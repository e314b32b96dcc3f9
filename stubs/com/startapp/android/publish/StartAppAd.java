// Stand-in for the StartApp ad SDK's StartAppAd: no ad service here, each call only logs itself.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		Log.i("StartAppAd", "loadAd");
	}

	public void showAd() {
		Log.i("StartAppAd", "showAd");
	}

	public void onResume() {
		Log.i("StartAppAd", "onResume");
	}

	public void onPause() {
		Log.i("StartAppAd", "onPause");
	}
}
