/*
 * Checks that the manifest's launcher entry is the start screen and that its title gets a
 * typeface. The start button must open ActMain and finish the start screen, and back must finish
 * it with the bottomin and topout transitions.
 */
package com.att.futureapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.att.futureapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	@Test
	public void launcherOpensStartScreenWhoseStartButtonOpensMainAndCloses() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.att.futureapp");
		assertEquals(ActStartScreen_FA.class.getName(), launch.getComponent().getClassName());

		ActStartScreen_FA start = Robolectric.buildActivity(ActStartScreen_FA.class, launch).setup().get();
		assertNotNull(((TextView) start.findViewById(R.id.titleView)).getTypeface());

		start.findViewById(R.id.StartApp).performClick();

		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(ActMain.class.getName(), next.getComponent().getClassName());
		assertTrue(start.isFinishing());

		// A second instance is needed because the first is already finishing.
		ActStartScreen_FA again = Robolectric.buildActivity(ActStartScreen_FA.class, launch).setup().get();
		again.onBackPressed();
		assertTrue(again.isFinishing());
		// The shadow records the animations passed for the pending transition when back finishes
		// the screen.
		assertEquals(R.anim.bottomin, shadowOf(again).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.topout, shadowOf(again).getPendingTransitionExitAnimationResourceId());
	}
}
