/*
 * Shows a modal rating prompt built from the dialog_rating layout with a star icon. Back and
 * outside touches do not cancel it, so it closes only through its three buttons. "Already done"
 * always stores the don't-show-again flag, while OK (after opening the store page) and Dismiss
 * store it only when the checkbox is ticked. The flag is written to the default shared preferences
 * under DONTSHOWRATINGAGAIN; TIMESUSEDKEY and TIMESTOSHOWRATING are public for callers that decide
 * when to show the dialog.
 */
package com.att.futureapp.objects;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.att.futureapp.R;

public class RatingDialog extends Dialog {

	private final Context context;

	/**
	 * Preference keys and threshold for showing the rating dialog.
	 */
	public static final String TIMESUSEDKEY = "TIMES_USED_APP";
	public static final String DONTSHOWRATINGAGAIN = "RATING_KEY_ATT";
	public static final int TIMESTOSHOWRATING = 3;

	public RatingDialog(Context context) {
		super(context);
		this.context = context;
		// The left-icon feature must be requested before setContentView; the star drawable is set
		// only after the content exists.
		this.requestWindowFeature(Window.FEATURE_LEFT_ICON);
		this.setContentView(R.layout.dialog_rating);
		this.setTitle(context.getString(R.string.ratingDialog_Title));
		this.setCancelable(false);
		this.setCanceledOnTouchOutside(false);
		this.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.rating_star);
		Button alrdy = (Button) findViewById(R.id.ratingDialog_AlrdyDone);

		alrdy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				showAgain(true);
				RatingDialog.this.dismiss();

			}
		});

		Button okay = (Button) findViewById(R.id.ratingDialog_OK);

		okay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The store is opened before the flag check, so it opens whether or not the
				// checkbox is ticked.
				launchMarket();

				showAgain(false);
				RatingDialog.this.dismiss();

			}
		});

		Button cancel = (Button) findViewById(R.id.ratingDialog_Dismiss);

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAgain(false);
				RatingDialog.this.dismiss();
			}
		});
	}

	private void showAgain(boolean force) {
		// if checkbox is checked or forced, store the preference
		// so the dialog will not be shown again
		CheckBox cb = (CheckBox) findViewById(R.id.ratingDialog_Checkbox);
		// Nothing is written when neither applies, so any earlier stored value stays as it was.
		if (cb.isChecked() || force) {
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putBoolean(DONTSHOWRATINGAGAIN, true);
			// commit writes synchronously and returns only after the preference is stored.
			editor.commit();
		}
	}

	/**
	 * Launch rating using market URL
	 */
	private void launchMarket() {
		// The market URI points at this app's own package; if no app can handle it, startActivity
		// throws ActivityNotFoundException, which is shown as a toast instead of ending the app.
		Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			context.startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, "Unable to find market app", Toast.LENGTH_LONG).show();
		}
	}
}
