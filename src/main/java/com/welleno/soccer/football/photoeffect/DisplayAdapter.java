package com.welleno.soccer.football.photoeffect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class DisplayAdapter extends BaseAdapter {
	/**
	 * Static fields that are overwritten by every getView call; they hold the views of the last
	 * row built.
	 */
	public static TextView app_name, app_link;
	private Activity activity;
	private ArrayList<HashMap<String, String>> data;
	private static LayoutInflater inflater = null;
	Bitmap bitmap;
	int pic;

	public DisplayAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
		activity = a;
		data = d;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	/**
	 * Returns the position, not the row's map.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {

		HashMap<String, String> message = data.get(position);

		// A new row is inflated on every call and convertView is never used.
		View vi = inflater.inflate(R.layout.dynamic_list, null);
		// decodes the icon into the bitmap field, which becomes null on failure
		StringToBitMap(message.get(DynamicAppWall.TAG_APP_ICON));

		app_name = (TextView) vi.findViewById(R.id.App_Name);

		app_name.setText(message.get(DynamicAppWall.TAG_APP_NAME));

		app_link = (TextView) vi.findViewById(R.id.App_link);

		app_link.setText(message.get(DynamicAppWall.TAG_APP_LINK));

		ImageView profile = (ImageView) vi.findViewById(R.id.App_Icon);
		// A row whose icon does not decode therefore shows no icon.
		profile.setImageBitmap(bitmap);

		return vi;
	}

	/**
	 * Decodes Base64 (DEFAULT flags) into the bitmap field and returns it, or sets the field to null
	 * and returns null on any exception. If the bytes decode but are not an image, decodeByteArray
	 * returns null and the field becomes null.
	 */
	public Bitmap StringToBitMap(String encodedString) {
		try {
			byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
			bitmap = BitmapFactory.decodeByteArray(encodeByte, 0,
					encodeByte.length);
			return bitmap;
		} catch (Exception e) {
			e.getMessage();
			bitmap = null;
			return null;
		}
	}

}
