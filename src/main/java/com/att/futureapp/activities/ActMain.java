/*
 * Runs the input form where the user enters a name, an age, a gender and a relationship status,
 * then opens ActResult with these values packed in an FAConfiguration. Pressing the result button
 * makes start() check the fields in order. With valid input it either shows a ready interstitial,
 * after which adClosed goes on to the result, or opens the result directly. The relationship
 * checkboxes form a chain: clearing single reveals the engaged row, and checking engaged reveals
 * the married row. Gender lives in the inherited gender field, and typing a name can preselect a
 * radio button through Names.
 */
package com.att.futureapp.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.att.futureapp.R;
import com.att.futureapp.objects.FAConfiguration;
import com.att.futureapp.objects.Names;

import java.util.Random;

public class ActMain extends InterStitialActivity {

	/**
	 * start() writes the parsed age here, and goToResult sends it on.
	 */
	private int age = 20;
	/**
	 * Filled by start() from the name field and read by goToResult, so the result path depends on
	 * start() having run.
	 */
	private String editTextInputName = "";

	private CheckBox cbSingle, cbEngaged, cbMarried;
	private RelativeLayout layout;
	private RadioButton rbMale, rbfemale;
	private EditText edName;
	private LinearLayout layoutEngagedContainer, layoutMarriedContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_screen_fa);
		startAdmob();

		cbSingle = (CheckBox) findViewById(R.id.checkBoxSingle);
		// Single is checked before setSingleChange attaches its listener, so no listener runs
		// here. That is why the engaged and married rows are hidden explicitly below.
		cbSingle.setChecked(true);
		cbEngaged = (CheckBox) findViewById(R.id.checkBoxEngaged);
		cbMarried = (CheckBox) findViewById(R.id.checkBoxMarried);
		layout = (RelativeLayout) findViewById(R.id.mainTopContainer);
		rbMale = (RadioButton) findViewById(R.id.radioMale);
		rbfemale = (RadioButton) findViewById(R.id.radioFemale);
		edName = (EditText) findViewById(R.id.editTextName);
		layoutEngagedContainer = (LinearLayout) findViewById(R.id.engagedContainer);
		layoutMarriedContainer = (LinearLayout) findViewById(R.id.marriedContainer);
		layoutEngagedContainer.setVisibility(View.GONE);
		layoutMarriedContainer.setVisibility(View.GONE);
		setFont();
		setSingleChange();
		setEngagedChange();

		Button but = (Button) findViewById(R.id.toResultButton);
		but.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				start();
			}
		});

		// Gender 1 is male, 2 is female; a new ad request is made when it changes
		rbMale.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// gender is an Integer and may still be null. Comparing against the boxed value
				// avoids unboxing null and skips the ad request when the same button is tapped
				// again.
				Integer before = gender;
				gender = 1;
				if(!Integer.valueOf(1).equals(before)) {
					createNewAdmobRequestWithCorrectGender();
				}
			}
		});
		
		rbfemale.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Integer before = gender;
				gender = 2;
				if(!Integer.valueOf(2).equals(before)) {
					createNewAdmobRequestWithCorrectGender();
				}
			}
		});
		edName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// A null result leaves the radio buttons as they are.
				Integer gen = Names.getGenderForName(s.toString());
				setGenderMain(gen);
			}
		});

		ImageButton but1 = (ImageButton) findViewById(R.id.mainScreen_info);
		but1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goToAbout();
			}
		});
		
		// Each label toggles its checkbox. For single and engaged, the setChecked call also runs
		// the change listeners set up below, so the rows update as if the box itself were tapped.
		TextView tv = (TextView) findViewById(R.id.singleTV);
		tv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				cbSingle.setChecked(!cbSingle.isChecked());
			}
		});
		
		TextView tv1 = (TextView) findViewById(R.id.engagedTV);
		tv1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				cbEngaged.setChecked(!cbEngaged.isChecked());
			}
		});
		
		TextView tv2 = (TextView) findViewById(R.id.marriedTV);
		tv2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				cbMarried.setChecked(!cbMarried.isChecked());
			}
		});
	}

	/**
	 * Loads the same asset font afresh for each of the eight views.
	 */
	private void setFont() {
		TextView tw = (TextView) findViewById(R.id.nameTextView);
		tw.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/JEMBOhands.ttf"));

		TextView tw1 = (TextView) findViewById(R.id.ageTextView);
		tw1.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/JEMBOhands.ttf"));

		rbMale.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/JEMBOhands.ttf"));
		rbfemale.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/JEMBOhands.ttf"));

		TextView tw2 = (TextView) findViewById(R.id.singleTV);
		tw2.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/JEMBOhands.ttf"));
		TextView tw3 = (TextView) findViewById(R.id.engagedTV);
		tw3.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/JEMBOhands.ttf"));
		TextView tw4 = (TextView) findViewById(R.id.marriedTV);
		tw4.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/JEMBOhands.ttf"));

		TextView tw5 = (TextView) findViewById(R.id.titleView);
		tw5.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/JEMBOhands.ttf"));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so a background is picked again each time the screen becomes
		// visible.
		layout.setBackgroundResource(getRandomBg());
	}

	private final int[] bgs = new int[] { R.drawable.mainbg1,
			R.drawable.mainbg2, R.drawable.mainbg3, R.drawable.mainbg4 };

	protected int getRandomBg() {
		// nextInt(4) yields 0 to 3, one index per drawable, so each background is equally likely.
		return bgs[new Random().nextInt(bgs.length)];
	}

	/**
	 * Only 1 and 2 select a button, and null or other values leave the selection alone. setChecked
	 * does not run the radio buttons' click listeners, so neither the gender field nor the ad
	 * request changes here.
	 */
	private void setGenderMain(Integer gender) {
		if (gender != null) {
			if (gender.intValue() == 1)
				rbMale.setChecked(true);

			if (gender.intValue() == 2)
				rbfemale.setChecked(true);
		}
	}

	private void start() {
		editTextInputName = ((EditText) findViewById(R.id.editTextName))
				.getText().toString();
		// The checks run in the order name, age present, age numeric, age in range; the first
		// failure shows its alert and stops.
		if (editTextInputName != null && editTextInputName.length() != 0) {
			String editTextInput = ((EditText) findViewById(R.id.editTextAge))
					.getText().toString();
			if (editTextInput != null && editTextInput.length() != 0) {
				// Text that is not an integer, or lies outside int range, gets the ageTooHigh message.
				try {
					age = Integer.valueOf(editTextInput);
				} catch (NumberFormatException e) {
					showAlert(R.string.error, R.string.ageTooHigh);
					return;
				}
				// The range is inclusive: 3 and 80 pass, while 2 or 81 get the same ageTooHigh
				// message.
				if (age >= 3 && age <= 80) {
					// With an interstitial ready, opening the result is left to adClosed;
					// otherwise it happens now.
					if (interstitialRdy)
						showInterstitial();
					else
						goToResult();
				} else
					showAlert(R.string.error, R.string.ageTooHigh);
			} else
				showAlert(R.string.error, R.string.didntEnterAge);
		} else
			showAlert(R.string.error, R.string.didntEnterName);
	}

	private void goToResult() {
		// If neither radio button is checked, male is false.
		boolean male = ((RadioButton) findViewById(R.id.radioMale)).isChecked();

		// The fourth argument is the inverse of single, followed by engaged and married as they
		// currently stand.
		FAConfiguration fac = new FAConfiguration(age, editTextInputName, male,
				!cbSingle.isChecked(), cbEngaged.isChecked(),
				cbMarried.isChecked());

		Intent in = new Intent(ActMain.this, ActResult.class);
		// This putExtra overload needs FAConfiguration to be Serializable or Parcelable, and the
		// receiving screen must read it under the key fac.
		in.putExtra("fac", fac);
		startActivity(in);
		// This must follow startActivity to replace the default transition with the rightin and
		// leftout animations.
		overridePendingTransition(R.anim.rightin, R.anim.leftout);
	}

	private void setSingleChange() {
		cbSingle.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Unchecking single shows the engaged row and clears engaged. If engaged was
				// checked, its own listener then hides the married row.
				if (isChecked) {
					layoutEngagedContainer.setVisibility(View.GONE);
					layoutMarriedContainer.setVisibility(View.GONE);
				} else {
					layoutEngagedContainer.setVisibility(View.VISIBLE);
					cbEngaged.setChecked(false);
				}
			}
		});
	}

	private void setEngagedChange() {
		cbEngaged.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Unchecking engaged hides the married row, and checking it shows the row with
				// married cleared, so married starts unset when revealed.
				if (!isChecked) {
					layoutMarriedContainer.setVisibility(View.GONE);
				} else {
					layoutMarriedContainer.setVisibility(View.VISIBLE);
					cbMarried.setChecked(false);
				}
			}
		});
	}

	@Override
	public void adClosed() {
		goToResult();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Requests an interstitial on every resume, and start() decides by interstitialRdy whether
		// one is shown.
		loadInterstitial();
	}
}
