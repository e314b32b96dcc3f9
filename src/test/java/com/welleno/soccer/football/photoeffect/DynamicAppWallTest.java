/*
 * Robolectric checks of DynamicAppWall against a local HttpServer bound to the port and path of
 * the app_wall_url resource, and against no server at all. The AsyncTask runs on a real background
 * thread, so open() sleeps and then idles the main looper to let onPostExecute run. It tries this
 * up to 100 times at 50 ms each, about 5 s in all.
 */
package com.welleno.soccer.football.photoeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class DynamicAppWallTest {

	/**
	 * A base64 image shared with AllshareTest, which both tests expect to decode to a bitmap of
	 * height 8.
	 */
	static final String RED = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mN4ammKFTEMLQkASbdUwT/V0iMAAAAASUVORK5CYII=";

	ListAdapter open() throws Exception {
		DynamicAppWall wall = Robolectric.setupActivity(DynamicAppWall.class);
		ListView list = (ListView) wall.findViewById(R.id.list);
		// The loop ends as soon as onPostExecute has set an adapter, which happens on both the
		// filled path and the empty path.
		for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(false, wall.isFinishing());
		return list.getAdapter();
	}

	Bitmap icon(View row, String name, String link) {
		assertEquals(name, ((TextView) row.findViewById(R.id.App_Name)).getText().toString());
		assertEquals(link, ((TextView) row.findViewById(R.id.App_link)).getText().toString());
		return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.App_Icon)).getDrawable()).getBitmap();
	}

	@Test
	public void showsTheServersAppsAndNoIconForOneThatDoesNotDecode() throws Exception {
		URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.app_wall_url));
		byte[] apps = ("[{\"app_name\":\"Red\",\"app_link\":\"r\",\"app_icon\":\"" + RED + "\"},"
				+ "{\"app_name\":\"Bad\",\"app_link\":\"b\",\"app_icon\":\"not base64\"}]").getBytes("UTF-8");
		// The resource URL must point at this machine and name an explicit port, since getPort()
		// gives -1 when it has none.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
		server.createContext(url.getPath(), exchange -> {
			exchange.sendResponseHeaders(200, apps.length);
			exchange.getResponseBody().write(apps);
			exchange.close();
		});
		server.start();
		try {
			ListAdapter adapter = open();
			assertEquals(2, adapter.getCount());
			Bitmap red = icon(adapter.getView(0, null, null), "Red", "r");
			assertEquals(8, red.getHeight());
			// The "not base64" entry still gets a row with its name and link. Its ImageView holds
			// a BitmapDrawable whose bitmap is null, so a bad icon does not drop the entry.
			assertNull(icon(adapter.getView(1, null, null), "Bad", "b"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void opensEmptyWithNoServer() throws Exception {
		// Nothing listens on the URL's port here, so the connection fails and the wall shows an
		// empty list instead of closing.
		assertEquals(0, open().getCount());
	}
}
