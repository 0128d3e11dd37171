/*
 * Checks, under Robolectric, that each setter of ATTAboutUtils writes its value into the layout of
 * an already set-up ActAbout, and that DataPrivacyActivity resolves from an explicit intent, opens
 * the privacy page in a browser and finishes on back. The two helpers look a view up by id and
 * assert it is VISIBLE before reading it, so every text check also proves that the setter made its
 * view shown. The first test calls the setters one after another on a single utils object, so
 * later checks see the views as earlier calls left them; for example, the title fetched after
 * setFontWhite is reused for the typeface check.
 */
package com.att.aboutscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.att.futureapp.activities.ActAbout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {

	/**
	 * The cast is unchecked, so an id whose view is absent or is not a TextView fails with an
	 * exception rather than with an assertion.
	 */
	private static TextView shown(ActAbout about, int id) {
		TextView tv = (TextView) about.findViewById(id);
		assertEquals(View.VISIBLE, tv.getVisibility());
		return tv;
	}

	private static String text(ActAbout about, int id) {
		return shown(about, id).getText().toString();
	}

	@Test
	public void everyCallFillsTheAboutLayout() {
		// setup() runs the activity through create, start and resume, so the about layout is
		// inflated before the utils object writes into it.
		ActAbout about = Robolectric.buildActivity(ActAbout.class).setup().get();
		ATTAboutUtils utils = new ATTAboutUtils(about);

		utils.setImageOnTopWhite();
		assertEquals(R.drawable.logo_panorama_withoutwhitebg,
				shadowOf(((ImageView) about.findViewById(R.id.aboutImage)).getDrawable()).getCreatedFromResId());

		utils.setFontWhite();
		TextView title = (TextView) about.findViewById(R.id.aboutTitleView);
		assertEquals(Color.WHITE, title.getCurrentTextColor());
		assertEquals(Color.BLACK, title.getShadowColor());
		assertEquals(2.5f, title.getShadowRadius(), 0f);

		// Each credit list becomes a heading line plus one line per entry, each ending in a
		// newline. A second call replaces the text rather than appending to it, and the suffix
		// form adds the suffix to the entry, so a with " / x" gives "a / x".
		utils.setImageCredit(Arrays.asList("a", "b"));
		assertEquals("Images from:\na\nb\n", text(about, R.id.creditsImages));
		utils.setImageCredit(Arrays.asList("a"), " / x");
		assertEquals("Images from:\na / x\n", text(about, R.id.creditsImages));

		utils.setIconCredit(Arrays.asList("i1", "i2"));
		assertEquals("Icons from:\ni1\ni2\n", text(about, R.id.creditsIcons));
		utils.setIconCredit("i3");
		assertEquals("Icons from:\ni3\n", text(about, R.id.creditsIcons));
		// The HTML form turns the anchor into a link span, so only "Icons" follows the heading;
		// trim drops trailing whitespace, and LinkMovementMethod is what makes the span clickable.
		utils.setIconCreditWithUrl("<a href=\"http://icons.example\">Icons</a>");
		TextView icons = shown(about, R.id.creditsIcons);
		assertEquals("Icons from:\nIcons", icons.getText().toString().trim());
		assertTrue(icons.getMovementMethod() instanceof LinkMovementMethod);

		utils.setFontCredit(Arrays.asList("f1", "f2"));
		assertEquals("Fonts by:\nf1\nf2\n", text(about, R.id.creditsFonts));
		utils.setFontCredit("f3");
		assertEquals("Fonts by:\nf3\n", text(about, R.id.creditsFonts));

		// The drawable comes from the app module's R, and its resource id is read back through the
		// shadow of the background drawable.
		utils.setBackGround(com.att.futureapp.R.drawable.mainbg2);
		assertEquals(com.att.futureapp.R.drawable.mainbg2,
				shadowOf(about.findViewById(R.id.about_background).getBackground()).getCreatedFromResId());

		utils.setHeadingTypeFace(Typeface.MONOSPACE);
		assertSame(Typeface.MONOSPACE, title.getTypeface());

		utils.setAppVersion("2.0");
		assertEquals("2.0", text(about, R.id.about_appversion));
		utils.setAppBuildVersion("7");
		assertEquals("\nBuild version: 7", text(about, R.id.about_app_build_version));
		// A null build version leaves the earlier text in place, so the view still reads build 7.
		utils.setAppBuildVersion(null);
		assertEquals("\nBuild version: 7", text(about, R.id.about_app_build_version));
		utils.setFBDisclaimer("fb");
		assertEquals("fb", text(about, R.id.about_fb_disclaimer));
	}

	@Test
	public void dataPrivacyOpensByIntentLinksToThePrivacyPageAndCloses() {
		// The class is named explicitly under the app package and resolved first, which proves the
		// manifest declares the activity before it is built with that intent.
		Intent open = new Intent().setClassName("com.att.futureapp", DataPrivacyActivity.class.getName());
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0));
		DataPrivacyActivity privacy = Robolectric.buildActivity(DataPrivacyActivity.class, open).setup().get();
		privacy.findViewById(R.id.button_googles_data_privacy).performClick();
		// The privacy button must start an ACTION_VIEW intent for the privacy page, and the back
		// image must finish the activity.
		Intent web = shadowOf(privacy).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("https://privacy.google.com/", web.getDataString());
		privacy.findViewById(R.id.about_image_back).performClick();
		assertTrue(privacy.isFinishing());
	}
}
