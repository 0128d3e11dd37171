/*
 * Start screen: sets the title font and wires a button that opens ActMain, and replaces the
 * back-transition animations with bottom-in and top-out ones.
 */
package com.att.futureapp.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.att.futureapp.R;

public class ActStartScreen_FA extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_screen_fa);
		TextView tw = (TextView) findViewById(R.id.titleView);
		tw.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/JEMBOhands.ttf"));
		Button but = (Button) findViewById(R.id.StartApp);
		setInAnimation(R.anim.bottomin);
		setOutAnimation(R.anim.topout);
		but.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent in = new Intent(ActStartScreen_FA.this, ActMain.class);
				startActivity(in);
				// Finishing removes the start screen from the back stack, so pressing back in
				// ActMain does not return here.
				finish();
				overridePendingTransition(R.anim.rightin,  R.anim.leftout);
			}
		});
	}
	
}
