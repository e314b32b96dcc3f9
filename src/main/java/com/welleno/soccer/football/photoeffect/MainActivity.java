/*
 * Opens the gallery picker as soon as it is created, decodes the chosen image into the static
 * `bitmaps` field and starts Allshare, which reads that field.
 */
package com.welleno.soccer.football.photoeffect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

/** Picks a photo from the gallery into bitmaps and hands it on to Allshare. */
public class MainActivity extends Activity {

	/**
	 * The photo is handed on through this static field, not through the Intent. It becomes null
	 * when decodeStream cannot decode the stream.
	 */
	public static Bitmap bitmaps;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivityForResult(new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && data != null) {
			try {
				InputStream photo = getContentResolver().openInputStream(data.getData());
				bitmaps = BitmapFactory.decodeStream(photo);
				photo.close();
				startActivity(new Intent(this, Allshare.class));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Picked or cancelled, this screen closes; a cancelled pick lands on the home screen.
		finish();
	}
}
