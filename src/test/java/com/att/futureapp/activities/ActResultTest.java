/*
 * Covers the result screen. ActResult reads a FAConfiguration from the fac extra, takes the life
 * for it from a static cache keyed by name and age (generating one when the key is absent), adds
 * event rows over time, and then offers share buttons, a rating dialog and a back button. @Before
 * swaps the static RESULTS map for a fresh one held by the test, so a test can pre-seed a life and
 * read back what the screen stored. Every activity built through open is remembered, and @After
 * waits for each of them to show all its rows. Rows appear only as the main looper is idled, which
 * waitForAllEvents does in 100 ms steps for at most 20 seconds.
 */
package com.att.futureapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.att.futureapp.R;
import com.att.futureapp.logic.Generator;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventLinearLayout;
import com.att.futureapp.objects.FAConfiguration;
import com.att.futureapp.objects.RatingDialog;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ActResultTest {

	/**
	 * The cache key of this form is Emma_30, which the lookups below use.
	 */
	private static final FAConfiguration EMMA = new FAConfiguration(30, "Emma", false, true, true, false);
	private Map<String, List<BaseEvent>> results;
	private final List<ActResult> opened = new ArrayList<ActResult>();

	@Before
	public void clearCache() {
		results = new HashMap<String, List<BaseEvent>>();
		// Replacing the static field for each test keeps lives cached in one test from answering
		// another; the test keeps its own reference so that seeds and assertions share the same
		// map.
		ReflectionHelpers.setStaticField(ActResult.class, "RESULTS", results);
	}

	private ActResult open(FAConfiguration fac) {
		Intent in = new Intent(RuntimeEnvironment.getApplication(), ActResult.class).putExtra("fac", fac);
		ActResult act = Robolectric.buildActivity(ActResult.class, in).setup().get();
		opened.add(act);
		return act;
	}

	/** Lets every screen's event thread finish inside its own test. */
	@After
	public void showRemainingEvents() throws InterruptedException {
		for (ActResult act : opened) {
			List<BaseEvent> life = ReflectionHelpers.getField(act, "events");
			if (life != null) waitForAllEvents(act, life.size());
		}
	}

	/** Puts a generated life of exactly n events in the cache under the form's key. */
	private List<BaseEvent> seed(FAConfiguration fac, int n) {
		List<BaseEvent> life;
		// Generates for age 20 with all flags false and retries until at least n events exist.
		do {
			life = Generator.generate(20, false, false, false, false);
		} while (life.size() < n);
		// subList is a view of the generated list, so the tail is copied into a new ArrayList
		// before caching; keeping the tail keeps the life's closing event. For example, 12 events
		// with n = 10 keep indices 2 to 11.
		life = new ArrayList<BaseEvent>(life.subList(life.size() - n, life.size()));
		results.put(fac.getKey(), life);
		return life;
	}

	private ViewGroup events(ActResult act) {
		return (ViewGroup) act.findViewById(R.id.eventsContainer);
	}

	private void waitForAllEvents(ActResult act, int n) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		// Rows and separators alternate, so n events occupy 2n - 1 children; 10 events give 19.
		// Idling the main looper runs the posts queued for the screen. The loop stops at the full
		// count or after 20 seconds, and the assertion then reports any shortfall.
		while (events(act).getChildCount() < 2 * n - 1 && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(2 * n - 1, events(act).getChildCount());
	}

	@Test
	public void generatedEventsAreShownOneByOneAndCachedPerNameAndAge() throws Exception {
		ActResult act = open(EMMA);
		// Opening without a seed makes the screen generate a life and store it under Emma_30.
		List<BaseEvent> life = results.get("Emma_30");
		assertNotNull(life);
		assertTrue(((ViewGroup) act.findViewById(R.id.adContainer)).getChildAt(0) instanceof AdView);
		waitForAllEvents(act, life.size());

		for (int i = 0; i < life.size(); i++) {
			BaseEvent ev = life.get(i);
			// Event i is child 2i: its child 0 holds the date and days left, child 1 is the icon
			// tapped in the detail test, and child 2 holds the name and text. Every odd child
			// between rows must not be a row.
			EventLinearLayout row = (EventLinearLayout) events(act).getChildAt(2 * i);
			String date = ev.getTimeResult().toStringForResult(Locale.getDefault());
			assertEquals(date + "\n" + ev.getTimeResult().getDaysUntil() + " " + act.getString(R.string.days),
					((TextView) row.getChildAt(0)).getText().toString());
			assertEquals(act.getString(ev.getEventNameRes()) + "\n" + act.getString(ev.getEventTextRes()),
					((TextView) row.getChildAt(2)).getText().toString());
			if (i > 0) assertFalse(events(act).getChildAt(2 * i - 1) instanceof EventLinearLayout);
		}
		// After all rows are shown, the share message ends with the last event's text and a
		// newline.
		String share = ReflectionHelpers.getField(act, "shareMessage");
		assertTrue(share.endsWith(act.getString(life.get(life.size() - 1).getEventTextRes()) + "\n"));

		// The same name and age with different flags reuse the cached list; assertSame shows that
		// the second screen did not regenerate it.
		open(new FAConfiguration(30, "Emma", true, false, false, false));
		assertSame(life, results.get("Emma_30"));

		act.findViewById(R.id.backbutton).performClick();
		assertTrue(act.isFinishing());
	}

	@Test
	public void aMissingConfigurationShowsTheToastAndGoesBack() {
		// A missing fac extra makes the screen toast inactiveTooLong and finish instead of showing
		// results.
		ActResult act = open(null);
		assertEquals(act.getString(R.string.inactiveTooLong), ShadowToast.getTextOfLatestToast());
		assertTrue(act.isFinishing());
	}

	@Test
	public void tappingAnEventIconOpensItsDetail() throws Exception {
		BaseEvent ev = seed(EMMA, 1).get(0);
		ActResult act = open(EMMA);
		waitForAllEvents(act, 1);
		EventLinearLayout row = (EventLinearLayout) events(act).getChildAt(0);

		row.getChildAt(1).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The dialog title is the event name, a dash, and the month string that the row itself
		// reports.
		assertEquals(act.getString(ev.getEventNameRes()) + " - " + row.getMonthStr(), shadowOf(dialog).getTitle());
		assertEquals(act.getString(ev.getEventTextRes()),
				((TextView) dialog.findViewById(R.id.action_Text)).getText().toString());
		dialog.findViewById(R.id.npButNegative).performClick();
		assertFalse(dialog.isShowing());
	}

	private static void install(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	/**
	 * Each share button starts a chooser that wraps an ACTION_SEND intent; the inner intent
	 * carries the target package and the text.
	 */
	private static Intent shared(ActResult act, View button) {
		button.performClick();
		Intent chooser = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send;
	}

	@Test
	public void shareButtonsAppearForInstalledAppsAndSendTheirTexts() throws Exception {
		// Installing these packages in the shadow package manager is what makes the screen add the
		// matching share buttons.
		install("com.twitter.android");
		install("com.whatsapp");
		List<BaseEvent> life = seed(EMMA, 10);
		ActResult act = open(EMMA);
		ViewGroup layout = (ViewGroup) act.findViewById(R.id.layout_result);
		int before = layout.getChildCount();

		// Share buttons are appended to layout_result after delays. 1.5 s of looper time brings
		// the twitter button and a further second the whatsapp one, and whatsapp stays disabled
		// while events are still being shown.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		ImageButton twitter = (ImageButton) layout.getChildAt(before);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		ImageButton whatsapp = (ImageButton) layout.getChildAt(before + 1);
		assertFalse(whatsapp.isEnabled());

		// Once all ten rows are shown, the whatsapp button must be enabled.
		waitForAllEvents(act, life.size());
		assertTrue(whatsapp.isEnabled());
		Intent wa = shared(act, whatsapp);
		assertEquals("com.whatsapp", wa.getPackage());
		// The expected whatsapp text is a heading, one "date - event text" line per event, a blank
		// line, and the store link of the app's package.
		StringBuilder lines = new StringBuilder();
		for (BaseEvent ev : life)
			lines.append(ev.getTimeResult().toStringForResult(Locale.getDefault())).append(" - ")
					.append(act.getString(ev.getEventTextRes())).append("\n");
		assertEquals(act.getString(R.string.wa_presents) + ":\n" + lines + "\n" + act.getString(R.string.getTheApp)
				+ ": https://play.google.com/store/apps/details?id=com.att.futureapp", wa.getStringExtra(Intent.EXTRA_TEXT));

		Intent tw = shared(act, twitter);
		assertEquals("com.twitter.android", tw.getPackage());
		// The twitter text is the twitter_share string with its $1 and $2 placeholders replaced by
		// the handle and the app name.
		assertEquals(act.getString(R.string.twitter_share).replace("$1", "@ExampleDev").replace("$2", "FutureApp"),
				tw.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void whatsAppAloneAppearsEarlierAndIsEnabledWhenTheEventsEndedBeforeIt() throws Exception {
		// With only whatsapp installed, its button appears alone after 1.5 s and is enabled at
		// once, because the single event was already shown.
		install("com.whatsapp");
		seed(EMMA, 1);
		ActResult act = open(EMMA);
		waitForAllEvents(act, 1);
		ViewGroup layout = (ViewGroup) act.findViewById(R.id.layout_result);
		int before = layout.getChildCount();

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertEquals(before + 1, layout.getChildCount());
		ImageButton whatsapp = (ImageButton) layout.getChildAt(before);
		assertTrue(whatsapp.isEnabled());
		assertEquals("com.whatsapp", shared(act, whatsapp).getPackage());
	}

	@Test
	public void withoutTwitterOrWhatsAppNoShareButtonAppears() {
		seed(EMMA, 1);
		ActResult act = open(EMMA);
		ViewGroup layout = (ViewGroup) act.findViewById(R.id.layout_result);
		int before = layout.getChildCount();
		// Three seconds of looper time cover both button delays, yet the child count stays
		// unchanged.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(before, layout.getChildCount());
	}

	private RatingDialog ratingOf(ActResult act) {
		// A null result means that the screen created no rating dialog.
		return ReflectionHelpers.getField(act, "ratingDialog");
	}

	@Test
	public void ratingShowsFromTheThirdResultUntilDoneOrNotWanted() {
		// The first two opens create no dialog and the third shows one. The count carries over
		// between activities, and clearing the default shared preferences further down resets it.
		seed(EMMA, 1);
		assertNull(ratingOf(open(EMMA)));
		assertNull(ratingOf(open(EMMA)));

		RatingDialog third = ratingOf(open(EMMA));
		assertTrue(third.isShowing());
		third.findViewById(R.id.ratingDialog_Dismiss).performClick();
		assertFalse(third.isShowing());

		// Dismiss does not stop later dialogs, so the fourth open shows one again; Rate then opens
		// the market URL for the app's package.
		ActResult fourth = open(EMMA);
		ratingOf(fourth).findViewById(R.id.ratingDialog_OK).performClick();
		Intent market = shadowOf(fourth).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.att.futureapp", market.getDataString());

		// Already-done stores DONTSHOWRATINGAGAIN as true, after which no dialog is created.
		ratingOf(open(EMMA)).findViewById(R.id.ratingDialog_AlrdyDone).performClick();
		assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getBoolean(RatingDialog.DONTSHOWRATINGAGAIN, false));
		assertNull(ratingOf(open(EMMA)));

		// without a store app, Rate shows a toast; a ticked box stops the dialog as well
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
		// checkActivities(true) makes starting an unresolvable intent fail, so Rate finds no
		// market app and shows the toast instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		open(EMMA);
		open(EMMA);
		RatingDialog again = ratingOf(open(EMMA));
		((CheckBox) again.findViewById(R.id.ratingDialog_Checkbox)).setChecked(true);
		again.findViewById(R.id.ratingDialog_OK).performClick();
		assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
		assertNull(ratingOf(open(EMMA)));
	}
}
