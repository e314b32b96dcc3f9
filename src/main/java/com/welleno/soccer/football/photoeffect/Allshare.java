/*
 * Shows the edited bitmap held in MainActivity.bitmaps and shares it through three buttons handled
 * by one onClick switch. Each share path compresses the bitmap to JPEG at quality 100 and writes
 * it to a file in the root of external storage. It then puts that file's Uri into an ACTION_SEND
 * intent. Two paths pin the intent to one app package and open a chooser; the third sends an open
 * intent with promotional text. MainActivity.bitmaps must be set before this activity starts,
 * since onCreate and every share read it.
 */
package com.welleno.soccer.football.photoeffect;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.android.Facebook;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Allshare extends Activity implements View.OnClickListener {

	public byte[] image;
	ImageView modifiedimage;
	Button whatsapp, fb, share,gmail;
	/**
	 * Only the general share path writes through this field; the other two paths use a local
	 * stream of the same name.
	 */
	FileOutputStream fo;
	String filepath;
	Bitmap bit, bmap;
	private AlphaAnimation buttonClickeffect;

	// ---- face book share declaration
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	public Facebook mFacebook;
	public ProgressDialog mProgress;
	public static final String[] PERMISSIONS = new String[] {
			"publish_stream", "read_stream", "offline_access" };

	public Handler mRunOnUi = new Handler();
	 private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(Allshare.this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.activity_allshare1);
		buttonClickeffect = new AlphaAnimation(1F, 0.2F);
		startAppAd.showAd();
		startAppAd.loadAd();

		whatsapp = (Button) findViewById(R.id.whatsapp);
		fb = (Button) findViewById(R.id.fb);
		share = (Button) findViewById(R.id.share);
		whatsapp.setOnClickListener(this);
		fb.setOnClickListener(this);
		share.setOnClickListener(this);

		modifiedimage = (ImageView) findViewById(R.id.modifiedimage);
		modifiedimage.setImageBitmap(MainActivity.bitmaps);

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		MainActivity.bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, bos);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu appear.
		getMenuInflater().inflate(R.menu.activity_allshare1, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id, so each button must carry one of the ids below to be handled.
		switch (v.getId()) {

		case R.id.whatsapp:
			v.startAnimation(buttonClickeffect);
			Intent waIntent = new Intent(Intent.ACTION_SEND);

			waIntent.setType("image/*");

			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			MainActivity.bitmaps.compress(Bitmap.CompressFormat.JPEG, 100,
					bytes);

			// Both targeted shares overwrite the same image.jpg in the root of external storage.
			File f = new File(Environment.getExternalStorageDirectory()
					+ File.separator + "image.jpg");
			// If the write fails, a toast tells the user and no share starts.
			try {
				f.createNewFile();
				FileOutputStream fo = new FileOutputStream(f);
				fo.write(bytes.toByteArray());
				fo.close();
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(this, "Share failed", Toast.LENGTH_SHORT).show();
				break;
			}
			// setPackage limits the intent to that single package, so the chooser lists only that
			// app's matching targets.
			waIntent.setPackage("com.whatsapp");

			if (waIntent != null) {

				waIntent.putExtra(Intent.EXTRA_STREAM,
						Uri.fromFile(f));
				startActivity(Intent.createChooser(waIntent, "Share with"));

			} else {
				Toast.makeText(this, "WhatsApp not Installed",
						Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.fb:

			v.startAnimation(buttonClickeffect);

			// The bitmap is also inserted into the MediaStore image collection under the title
			// "image" before the file is written, so this path leaves a gallery copy as well.
			MediaStore.Images.Media.insertImage(getContentResolver(),
					MainActivity.bitmaps, "image", " image");

			Toast.makeText(getApplicationContext(), "Image Saved", 1000)
					.show();

			Intent fbIntent = new Intent(Intent.ACTION_SEND);
			fbIntent.setType("image/jpeg");

			ByteArrayOutputStream bytes5 = new ByteArrayOutputStream();
			fbIntent.setPackage("com.facebook.katana");

			MainActivity.bitmaps.compress(Bitmap.CompressFormat.JPEG, 100,
					bytes5);

			// Same path as the first share, so each of these two shares overwrites the other's
			// file.
			File f5 = new File(Environment.getExternalStorageDirectory()
					+ File.separator + "image.jpg");
			try {
				f5.createNewFile();
				FileOutputStream fo = new FileOutputStream(f5);
				fo.write(bytes5.toByteArray());
				fo.close();
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(this, "Share failed", Toast.LENGTH_SHORT).show();
				break;
			}
			fbIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f5));
			fbIntent.putExtra(Intent.EXTRA_TITLE, "image");
			fbIntent.putExtra(Intent.EXTRA_SUBJECT, "Cricketer Photo Suit");
			startActivity(Intent.createChooser(fbIntent, "Share Image"));

			break;

		case R.id.share:

			v.startAnimation(buttonClickeffect);

			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/jpeg");

			ByteArrayOutputStream bytes2 = new ByteArrayOutputStream();
			MainActivity.bitmaps.compress(Bitmap.CompressFormat.JPEG, 100,
					bytes2);
			// A separate file name keeps this share from overwriting image.jpg.
			File f2 = new File(Environment.getExternalStorageDirectory()
					+ File.separator + "vCard.jpg");
			try {
				f2.createNewFile();
				fo = new FileOutputStream(f2);
				fo.write(bytes2.toByteArray());
				fo.close();
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(this, "Share failed", Toast.LENGTH_SHORT).show();
				break;
			}
			shareIntent.putExtra(Intent.EXTRA_STREAM,
					Uri.fromFile(f2));
			shareIntent.putExtra(Intent.EXTRA_TITLE, "Cricketer Photo Suit");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Cricketer Photo Suit");
			// The store link is built by appending the package id to the details URL.
			shareIntent.putExtra(Intent.EXTRA_TEXT,
					"\nNow you can add some cool photo effects to your old and dull pictures.\n https://play.google.com/store/apps/details?id="
							+ "com.criciketer.photofun.suit");
			// Sent without a chooser, so the system resolves the handler or asks the user itself.
			startActivity(shareIntent);
			break;

		}

	}

	@Override
	public void onBackPressed() {
			 // super.onBackPressed is not called, so this activity stays in the back stack beneath
			 // Wallpaper.
			 Intent i = new Intent(Allshare.this, Wallpaper.class);
			 startActivity(i);

	}
	
	
	
@Override
public void onResume() {
	super.onResume();
	// The ad object is told of each resume and pause along with the activity.
	startAppAd.onResume();
}
@Override
public void onPause() {
	super.onPause();
	startAppAd.onPause();
}
}
