/*
 * Robolectric checks of the path from the home screen's start button through MainActivity's
 * gallery pick into Allshare, and of what Allshare shows and shares. The pick is faked by
 * registering a content URI with the shadow content resolver and feeding the result back with
 * receiveResult. Allshare reads MainActivity's static bitmap, so open() sets that field first.
 */
package com.welleno.soccer.football.photoeffect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AllshareTest {

	MainActivity main;

	/**
	 * Starts from Wallpaper's start button so that the intent Wallpaper builds is the one used.
	 * MainActivity starts the picker in onCreate, so the picker is the next activity it starts.
	 */
	void pick(int result, Intent data) {
		Wallpaper home = Robolectric.setupActivity(Wallpaper.class);
		home.findViewById(R.id.start).performClick();
		main = Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		Intent pick = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(main).receiveResult(pick, result, data);
	}

	@Test
	public void pickedPhotoOpensAllshare() {
		Uri photo = Uri.parse("content://media/external/images/media/7");
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo,
				new ByteArrayInputStream(Base64.decode(DynamicAppWallTest.RED, 0)));
		pick(Activity.RESULT_OK, new Intent().setData(photo));
		assertEquals(8, MainActivity.bitmaps.getHeight());
		assertEquals(Allshare.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cancelledPickGoesHome() {
		// With RESULT_CANCELED nothing further is started, yet MainActivity still finishes.
		pick(Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals(true, main.isFinishing());
	}

	Allshare open() {
		MainActivity.bitmaps = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		// The pause and resume after setup produce the onPause and onResume entries expected in
		// the ad log below.
		return Robolectric.buildActivity(Allshare.class).setup().pause().resume().get();
	}

	@Test
	public void showsPhotoMenuAndAdAndGoesHomeOnBack() {
		Allshare allshare = open();
		assertEquals(MainActivity.bitmaps, ((BitmapDrawable) ((ImageView) allshare
				.findViewById(R.id.modifiedimage)).getDrawable()).getBitmap());
		assertEquals(true, allshare.onCreateOptionsMenu(new RoboMenu(allshare)));
		// The expected order means Allshare calls showAd before loadAd while it is set up. After
		// that, each lifecycle step from open() reaches the ad in turn.
		assertEquals("[showAd, loadAd, onResume, onPause, onResume]", ShadowLog.getLogsForTag("StartAppAd")
				.stream().map(log -> log.msg).toList().toString());
		allshare.onBackPressed();
		assertEquals(Wallpaper.class.getName(), shadowOf(allshare).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Clicks a share button and returns the ACTION_SEND intent, taking it out of the chooser's
	 * EXTRA_INTENT when chooser is true. It also checks that the file written under external
	 * storage equals the bitmap encoded as a quality-100 JPEG, and that EXTRA_STREAM holds that
	 * file's URI.
	 */
	Intent share(Allshare allshare, int button, String file, boolean chooser) throws Exception {
		allshare.findViewById(button).performClick();
		Intent sent = shadowOf(allshare).getNextStartedActivity();
		assertEquals(chooser, Intent.ACTION_CHOOSER.equals(sent.getAction()));
		Intent share = chooser ? sent.getParcelableExtra(Intent.EXTRA_INTENT) : sent;
		assertEquals(Intent.ACTION_SEND, share.getAction());
		File written = new File(Environment.getExternalStorageDirectory(), file);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		MainActivity.bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
		assertArrayEquals(jpeg.toByteArray(), Files.readAllBytes(written.toPath()));
		assertEquals(Uri.fromFile(written), share.getParcelableExtra(Intent.EXTRA_STREAM));
		return share;
	}

	@Test
	public void sharesToWhatsAppFacebookAndAnywhere() throws Exception {
		Allshare allshare = open();
		// The WhatsApp and Facebook shares each go through a chooser aimed at one package and
		// write image.jpg. The generic share writes vCard.jpg and names no package.
		assertEquals("com.whatsapp", share(allshare, R.id.whatsapp, "image.jpg", true).getPackage());
		Intent fb = share(allshare, R.id.fb, "image.jpg", true);
		assertEquals("com.facebook.katana", fb.getPackage());
		assertEquals("Cricketer Photo Suit", fb.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
		// After both the WhatsApp and the Facebook shares, only one content-resolver insert has
		// been recorded, so they do not both insert.
		assertEquals(1, shadowOf(allshare.getContentResolver()).getInsertStatements().size());
		Intent any = share(allshare, R.id.share, "vCard.jpg", false);
		assertNull(any.getPackage());
		assertEquals(true, any.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
	}
}
