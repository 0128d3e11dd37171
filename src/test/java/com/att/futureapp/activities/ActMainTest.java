/*
 * Exercises the main form. It covers the single, engaged and married rows that reveal one another,
 * gender guessed from a typed name, the random top background and the info button. It also covers
 * the validation dialog for a bad name or age, the hand-off of a valid form to ActResult with the
 * interstitial flag on or off, and the banner request that carries the chosen gender. @Before
 * clears the static BaseActivity.gender before building a fresh ActMain, because a static field
 * would otherwise carry one test's value into the next. fill always writes name and age together,
 * so each call also replaces the age.
 */
package com.att.futureapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.att.futureapp.R;
import com.att.futureapp.objects.FAConfiguration;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ActMainTest {

	private ActMain main;

	@Before
	public void open() {
		BaseActivity.gender = null;
		main = Robolectric.buildActivity(ActMain.class).setup().get();
	}

	private CheckBox box(int id) {
		return (CheckBox) main.findViewById(id);
	}

	private boolean shown(int id) {
		return main.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private void fill(String name, String age) {
		((EditText) main.findViewById(R.id.editTextName)).setText(name);
		((EditText) main.findViewById(R.id.editTextAge)).setText(age);
	}

	@Test
	public void relationshipRowsNameGenderBackgroundAndInfo() {
		assertTrue(box(R.id.checkBoxSingle).isChecked());
		assertFalse(shown(R.id.engagedContainer));
		assertFalse(shown(R.id.marriedContainer));

		// Clicking a row's label toggles its checkbox. Unticking single reveals the engaged row,
		// ticking engaged reveals the married row, and unticking engaged further down hides
		// married again.
		main.findViewById(R.id.singleTV).performClick();
		assertFalse(box(R.id.checkBoxSingle).isChecked());
		assertTrue(shown(R.id.engagedContainer));
		assertFalse(box(R.id.checkBoxEngaged).isChecked());

		main.findViewById(R.id.engagedTV).performClick();
		assertTrue(box(R.id.checkBoxEngaged).isChecked());
		assertTrue(shown(R.id.marriedContainer));
		main.findViewById(R.id.marriedTV).performClick();
		assertTrue(box(R.id.checkBoxMarried).isChecked());

		box(R.id.checkBoxEngaged).performClick();
		assertFalse(shown(R.id.marriedContainer));

		// Typing a name selects a radio button from the name lists: Emma selects female and Aaron
		// male, while an unknown name such as Qwertz leaves the previous choice, male, in place.
		fill("Emma", "");
		assertTrue(((RadioButton) main.findViewById(R.id.radioFemale)).isChecked());
		fill("Aaron", "");
		assertTrue(((RadioButton) main.findViewById(R.id.radioMale)).isChecked());
		fill("Qwertz", "");
		assertTrue(((RadioButton) main.findViewById(R.id.radioMale)).isChecked());

		// The background is picked from four drawables, so only membership is asserted.
		int bg = shadowOf(main.findViewById(R.id.mainTopContainer).getBackground()).getCreatedFromResId();
		assertTrue(Arrays.asList(R.drawable.mainbg1, R.drawable.mainbg2, R.drawable.mainbg3, R.drawable.mainbg4).contains(bg));

		main.findViewById(R.id.mainScreen_info).performClick();
		assertEquals(ActAbout.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void inputErrorsShowTheHelpDialogAndStartNoResult() {
		// Each row holds a name, an age and the string resource name of the expected message. Ages
		// 2, 81 and an eleven-digit value too large for an int all yield ageTooHigh, and the
		// oversized value must show the dialog rather than crash.
		String[][] cases = { { "", "30", "didntEnterName" }, { "Emma", "", "didntEnterAge" },
				{ "Emma", "2", "ageTooHigh" }, { "Emma", "81", "ageTooHigh" },
				{ "Emma", "99999999999", "ageTooHigh" } };
		for (String[] c : cases) {
			fill(c[0], c[1]);
			main.findViewById(R.id.toResultButton).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertEquals(main.getString(R.string.error), shadowOf(dialog).getTitle());
			// getIdentifier turns the resource name from the table into an id, so the expected
			// text is read from the same resources the dialog uses.
			int message = main.getResources().getIdentifier(c[2], "string", main.getPackageName());
			assertEquals(main.getString(message), ((TextView) dialog.findViewById(R.id.action_Text)).getText().toString());
			dialog.findViewById(R.id.npButNegative).performClick();
			assertFalse(dialog.isShowing());
			// A null next intent proves that the failed validation started no activity.
			assertNull(shadowOf(main).getNextStartedActivity());
		}
	}

	@Test
	public void validFormGoesThroughTheInterstitialOrStraightToTheResult() {
		fill("Emma", "30");
		main.findViewById(R.id.radioFemale).performClick();
		main.findViewById(R.id.singleTV).performClick();
		main.findViewById(R.id.engagedTV).performClick();
		// The test relies on interstitialRdy being true after setup, so the first click takes the
		// interstitial route; both routes must end in ActResult.
		assertTrue(main.interstitialRdy);

		main.findViewById(R.id.toResultButton).performClick();
		Intent result = shadowOf(main).getNextStartedActivity();
		assertEquals(ActResult.class.getName(), result.getComponent().getClassName());
		// The form travels as a Serializable extra named fac. Partner is true because single was
		// unticked, engaged is true because its box was ticked, and married stays false.
		FAConfiguration fac = (FAConfiguration) result.getSerializableExtra("fac");
		assertEquals("Emma", fac.getName());
		assertEquals(30, fac.getAge());
		assertFalse(fac.isMale());
		assertTrue(fac.isPartner());
		assertTrue(fac.isEngaged());
		assertFalse(fac.isMarried());

		main.interstitialRdy = false;
		main.findViewById(R.id.toResultButton).performClick();
		assertEquals(ActResult.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bannerIsLoadedAndChoosingTheOtherGenderRequestsAgainWithIt() {
		AdView banner = (AdView) ((RelativeLayout) main.findViewById(R.id.adContainer)).getChildAt(0);
		// The banner's current request is read by reflection from its request field. Its gender
		// starts null and, after the female radio is clicked, the request then held by the banner
		// carries 2.
		Object first = ReflectionHelpers.getField(banner, "request");
		assertNull(ReflectionHelpers.getField(first, "gender"));

		main.findViewById(R.id.radioFemale).performClick();
		Object second = ReflectionHelpers.getField(banner, "request");
		assertEquals(Integer.valueOf(2), ReflectionHelpers.getField(second, "gender"));
	}
}
