/*
 * Fetches a JSON array from the URL in the app_wall_url string resource on a background thread,
 * turns each element into a map of icon, name and link strings, and hands the finished list to a
 * DisplayAdapter on the ListView. onCreate must assign `list` before it starts the task, because
 * onPostExecute writes into it on the main thread.
 */
package com.welleno.soccer.football.photoeffect;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

/** Lists the apps that the app-wall server at R.string.app_wall_url names. */
public class DynamicAppWall extends Activity {

	/**
	 * These keys name both the JSON fields read from each object and the map keys each row stores
	 * them under.
	 */
	public static final String TAG_APP_ICON = "app_icon";
	public static final String TAG_APP_NAME = "app_name";
	public static final String TAG_APP_LINK = "app_link";
	ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dynamic_app_wall);
		list = (ListView) findViewById(R.id.list);
		new LoadApps().execute(getString(R.string.app_wall_url));
	}

	/**
	 * doInBackground runs off the main thread and onPostExecute runs back on it. Only the first
	 * URL argument is read.
	 */
	class LoadApps extends AsyncTask<String, Void, ArrayList<HashMap<String, String>>> {

		@Override
		protected ArrayList<HashMap<String, String>> doInBackground(String... url) {
			ArrayList<HashMap<String, String>> apps = new ArrayList<HashMap<String, String>>();
			// A server that doesn't answer leaves the list empty.
			try {
				Scanner body = new Scanner(new URL(url[0]).openStream(), "UTF-8");
				// The "\\A" delimiter makes next() return the whole stream as one token. An empty
				// body throws NoSuchElementException, which is caught below and leaves the list
				// empty.
				JSONArray json = new JSONArray(body.useDelimiter("\\A").next());
				body.close();
				for (int i = 0; i < json.length(); i++) {
					JSONObject app = json.getJSONObject(i);
					HashMap<String, String> map = new HashMap<String, String>();
					// getString throws when a key is missing, which ends the loop. Maps added
					// before that stay, so a broken third entry still shows the first two.
					map.put(TAG_APP_ICON, app.getString(TAG_APP_ICON));
					map.put(TAG_APP_NAME, app.getString(TAG_APP_NAME));
					map.put(TAG_APP_LINK, app.getString(TAG_APP_LINK));
					apps.add(map);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return apps;
		}

		@Override
		protected void onPostExecute(ArrayList<HashMap<String, String>> apps) {
			// An empty list still gets an adapter, so the screen shows zero rows rather than
			// having no adapter.
			list.setAdapter(new DisplayAdapter(DynamicAppWall.this, apps));
		}
	}
}
