/*
 * Builds one horizontal timeline row for an event: a white, shadowed month label, an icon at least
 * 80 pixels wide, and a two-line text of title over description. When an icon resource is given,
 * tapping the icon calls showDialog, which opens a dialog with the same description under a "title
 * - month" heading and the icon at its left. With a null resource the icon stays empty and has no
 * click handler. showAlert is a separate helper for a plain alert with an OK button.
 */
package com.att.futureapp.objects;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.att.futureapp.R;

public class EventLinearLayout extends LinearLayout {

	ImageView action;
	TextView month;
	TextView happening;
	Integer actionDrawable;
	String monthStr;
	Activity context;
	Dialog dialog;

	public EventLinearLayout(final Activity con, final Integer actionD, final String monthS, final String textS,
			final String title) {
		super(con);
		this.setOrientation(HORIZONTAL);
		context = con;
		actionDrawable = actionD;
		monthStr = monthS;

		month = new TextView(context);
		month.setText(monthStr);
		month.setTextColor(Color.WHITE);
		month.setShadowLayer(0.5f, 0.5f, 0.5f, Color.BLACK);

		happening = new TextView(context);
		happening.setText(title + "\n" + textS);

		action = new ImageView(context);
		action.setMinimumWidth(80);

		// Only a non-null resource gets an image and a listener, so rows without an icon cannot
		// open the dialog.
		if (actionDrawable != null) {
			action.setImageResource(actionDrawable);
			action.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(context, title + " - " + monthStr, actionDrawable, textS);
				}

			});
		}
		// The order of the addView calls sets the left-to-right order of the row: month, then
		// icon, then text.
		this.addView(month);
		this.addView(action);
		this.addView(happening);
	}

	/**
	 * Shows the message in an alert dialog
	 * 
	 * @param title
	 * @param message
	 * @param con
	 */
	public void showAlert(String title, String message, Context con) {
		// The OK listener is empty; the builder's neutral button still closes the alert when
		// pressed.
		new AlertDialog.Builder(con).setTitle(title).setMessage(message)
				.setIcon(con.getResources().getDrawable(android.R.drawable.ic_dialog_alert))
				.setNeutralButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
					}
				}).show();
	}

	public void showDialog(Context con, String title, int iconDrawable, String text) {
		// Each call replaces the dialog field, and the OK listener below dismisses whatever dialog
		// that field holds when the button is pressed.
		dialog = new Dialog(con);
		// The left-icon feature is requested before setContentView because Android needs window
		// features requested before content is added; the icon drawable itself is set after the
		// dialog is shown.
		dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
		dialog.setContentView(R.layout.action_dialog);
		dialog.setTitle(title);
		dialog.show();
		TextView tw = (TextView) dialog.findViewById(R.id.action_Text);
		tw.setText(text);

		Button cancel = (Button) dialog.findViewById(R.id.npButNegative);
		cancel.setText("OK");

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg) {
				dialog.dismiss();
			}
		});

		dialog.show();
		dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, iconDrawable);
	}

	public String getMonthStr() {
		return monthStr;
	}

}
