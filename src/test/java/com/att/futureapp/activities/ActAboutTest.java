/*
 * Drives the about screen the way a user reaches it. A click on the About menu item of the start
 * screen yields an intent, and that same intent is used to build ActAbout, whose default content
 * is then checked: the heading font, the font, icon and image credits, the background, the build
 * version, and the banner ad in its container. Each of the four outbound buttons must start an
 * ACTION_VIEW intent for its URL, and back must finish the activity.
 */
package com.att.futureapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.att.futureapp.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActAboutTest {

	private static String text(ActAbout about, int id) {
		TextView tv = (TextView) about.findViewById(id);
		assertEquals(View.VISIBLE, tv.getVisibility());
		return tv.getText().toString();
	}

	@Test
	public void menuOpensAboutWithCreditsVersionAndLinks() {
		ActStartScreen_FA start = Robolectric.buildActivity(ActStartScreen_FA.class).setup().get();
		shadowOf(start).clickMenuItem(R.id.menuMain_About);
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(ActAbout.class.getName(), intent.getComponent().getClassName());

		// The captured intent is used rather than a fresh one, so the screen runs with whatever
		// the menu handler put in it.
		ActAbout about = Robolectric.buildActivity(ActAbout.class, intent).setup().get();
		assertEquals("fonts/JEMBOhands.ttf", shadowOf(((TextView) about.findViewById(R.id.aboutTitleView)).getTypeface())
				.getFontDescription().getFamilyName());
		assertEquals("Fonts by:\nExample Fonts (Jane Doe)\n", text(about, R.id.creditsFonts));
		assertEquals("Icons from:\nhttp://iconartist.example/art/Icons\n", text(about, R.id.creditsIcons));
		String images = text(about, R.id.creditsImages);
		// Only containment is checked for each photo, so this test fixes neither the order of the
		// image credits nor the absence of extra lines.
		for (String photo : ActAbout.digitalPhotos)
			assertTrue(images.contains(photo + " / FreeDigitalPhotos.net\n"));
		assertEquals(R.drawable.about_bg,
				shadowOf(about.findViewById(R.id.about_background).getBackground()).getCreatedFromResId());
		assertEquals("\nBuild version: 1.0", text(about, R.id.about_app_build_version));
		assertTrue(((ViewGroup) about.findViewById(R.id.adContainer)).getChildAt(0) instanceof AdView);

		// The two arrays are parallel: the i-th button must open the i-th URL.
		// getNextStartedActivity consumes each intent, so every pass of the loop reads the intent
		// of its own click.
		int[] buttons = { R.id.about_visitWeb, R.id.about_findOnFacebook, R.id.about_followTwitter, R.id.about_playStore };
		String[] urls = { "http://www.studio.example", "http://www.facebook.com/ExampleStudio",
				"http://twitter.com/ExampleStudio", "https://play.google.com/store/apps/developer?id=ExampleStudio" };
		for (int i = 0; i < buttons.length; i++) {
			about.findViewById(buttons[i]).performClick();
			Intent web = shadowOf(about).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, web.getAction());
			assertEquals(urls[i], web.getDataString());
		}
		about.findViewById(R.id.about_image_back).performClick();
		assertTrue(about.isFinishing());
	}
}
