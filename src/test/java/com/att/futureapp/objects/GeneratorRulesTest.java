/*
 * Plain JUnit checks of the event rules: death dates drawn by age band, the date limits
 * EventsHappened derives from age and death date, an event's random date window, and how a
 * separation affects marriage and an unfired TurnGayEvent affects an engagement. They also check
 * the surgery event's resources, the ordering and ending of a generated life, and that the
 * plain-JVM entry point runs. Random rules are sampled many times, so each band or window is
 * checked over many draws.
 */
package com.att.futureapp.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.att.futureapp.R;
import com.att.futureapp.TEST;
import com.att.futureapp.events.CastingShowEvent;
import com.att.futureapp.events.DeathEvent;
import com.att.futureapp.events.MarriageEvent;
import com.att.futureapp.events.PlasticSurgeryFailEvent;
import com.att.futureapp.events.SeparationEvent;
import com.att.futureapp.events.TurnGayEvent;
import com.att.futureapp.logic.Generator;

import org.junit.Test;

import java.util.List;

public class GeneratorRulesTest {

	/**
	 * Every date below is an offset from this fixed clock; YEAR is exactly 365 days.
	 */
	private static final long NOW = 1_700_000_000_000L;
	private static final long DAY = 24L * 60 * 60 * 1000;
	private static final long YEAR = 365 * DAY;

	private static EventsHappened person(int age, long deathDate) {
		EventsHappened eh = new EventsHappened();
		eh.setActualDate(NOW);
		eh.setAge(age);
		eh.setDeathDate(deathDate);
		return eh;
	}

	@Test
	public void deathAgeFallsInTheBandOfTheCurrentAge() {
		// Each row is the current age, an inclusive lower bound and an exclusive upper bound on
		// the death age; at 25, for example, the drawn death age must lie between 40 and 59.
		int[][] bands = { { 8, 70, 90 }, { 15, 50, 70 }, { 25, 40, 60 }, { 50, 50, 100 } };
		for (int[] band : bands) {
			for (int i = 0; i < 200; i++) {
				EventsHappened eh = person(band[0], 0);
				TimeResult tr = new DeathEvent().getEventDate(eh);
				assertEquals(eh.getDeathDate(), tr.getDateInLong());
				// Days until is the whole-day floor of the gap from NOW.
				assertEquals((eh.getDeathDate() - NOW) / DAY, tr.getDaysUntil());
				int deathAge = eh.calcAgeAtAgivenTime(eh.getDeathDate());
				assertTrue(band[0] + " died at " + deathAge, deathAge >= band[1] && deathAge < band[2]);
			}
		}
	}

	@Test
	public void childSpringBreakAndMaxDateLimitsFollowAgeAndDeath() {
		EventsHappened young = person(20, NOW + 5 * YEAR);
		// At 20 with death five years away, the latest child date is 100000 ms before death and
		// spring break may run up to death itself. calcMaxDate(50) is capped at the same child
		// limit.
		assertEquals(NOW + 5 * YEAR - 100000, young.getMaxChildDate());
		assertEquals(NOW + 5 * YEAR, young.getMaxSpringBreak());
		assertEquals(NOW + 5 * YEAR - 100000, young.calcMaxDate(50));

		EventsHappened thirty = person(30, NOW + 60 * YEAR);
		// At 30 with death 60 years away, the child limit is 15 years ahead and spring break is
		// already closed at NOW - 1. calcMaxDate(50) gives the moment of turning 50, 20 years on.
		assertEquals(NOW + 15 * YEAR, thirty.getMaxChildDate());
		assertEquals(NOW - 1, thirty.getMaxSpringBreak());
		assertEquals(NOW + 20 * YEAR, thirty.calcMaxDate(50));

		EventsHappened old = person(45, NOW + 30 * YEAR);
		// At 45 both limits fall to NOW - 1, the value these methods return for a window that is
		// already closed.
		assertEquals(NOW - 1, old.getMaxChildDate());
		assertEquals(NOW - 1, old.calcMaxDate(45));

		// Age at a given time rounds down: 1.5 years ahead gives 31, and half a year back gives
		// 29.
		assertEquals(31, thirty.calcAgeAtAgivenTime(NOW + 3 * YEAR / 2));
		assertEquals(29, thirty.calcAgeAtAgivenTime(NOW - YEAR / 2));
	}

	@Test
	public void randomResultIsEmptyForAnEmptyWindowAndCappedByMaxDays() {
		CastingShowEvent ev = new CastingShowEvent();
		// An empty or reversed window yields daysUntil -1 and a null date. When the third argument
		// is given, it caps the draw to that many days from the start.
		TimeResult empty = ev.getRandomResult(NOW, NOW, null, NOW);
		assertEquals(-1, empty.getDaysUntil());
		assertNull(empty.getDate());
		assertNull(ev.getRandomResult(NOW + DAY, NOW, null, NOW).getDate());

		for (int i = 0; i < 100; i++) {
			TimeResult tr = ev.getRandomResult(NOW, NOW + 100 * DAY, 3, NOW);
			assertTrue(tr.getDateInLong() >= NOW && tr.getDateInLong() < NOW + 3 * DAY);
			assertEquals((tr.getDateInLong() - NOW) / DAY, tr.getDaysUntil());
		}
	}

	@Test
	public void aSeparationRulesOutMarriage() {
		EventsHappened eh;
		// The person is rebuilt until the separation fires, so each try starts from fresh state.
		do {
			eh = person(25, NOW + 40 * YEAR);
			eh.setPartner(true);
			eh.setTimePartner(NOW);
			eh.setEngaged(true);
			eh.setTimeengaged(NOW);
		} while (new SeparationEvent(500).getEventDate(eh).getDate() == null);
		assertTrue(eh.getSeparated());

		MarriageEvent marriage = new MarriageEvent();
		// Once separated, marriage's preconditions fail and its date is null.
		assertFalse(marriage.checkPreconditions(eh));
		assertNull(marriage.getEventDate(eh).getDate());
	}

	@Test
	public void aComingOutThatDoesNotHappenLeavesTheEngagement() {
		for (int i = 0; i < 50; i++) {
			EventsHappened eh = person(30, NOW + 40 * YEAR);
			eh.setEngaged(true);
			// Only draws in which the event did not happen are checked, and those must leave the
			// engagement set.
			if (new TurnGayEvent().getEventDate(eh).getDate() == null)
				assertTrue(eh.isEngaged());
		}
	}

	@Test
	public void plasticSurgeryShowsItsOwnNameAndText() {
		PlasticSurgeryFailEvent surgery = new PlasticSurgeryFailEvent();
		assertEquals(R.string.plasticSurgeryFailName, surgery.getEventNameRes());
		assertEquals(R.string.plasticSurgeryFailEvent1, surgery.getEventTextRes());
	}

	@Test
	public void generatedLifeIsSortedAndEndsInDeath() {
		for (int age = 3; age <= 80; age += 11) {
			List<BaseEvent> life = Generator.generate(age, age % 2 == 0, true, age > 20, age > 40);
			// Across ages 3 to 80 in steps of 11, with the flags varied by age, dates never go
			// backwards and the last event must be a DeathEvent.
			for (int i = 1; i < life.size(); i++)
				assertFalse(life.get(i).getTimeResult().getDate().before(life.get(i - 1).getTimeResult().getDate()));
			assertTrue(life.get(life.size() - 1) instanceof DeathEvent);
		}
	}

	@Test
	public void plainJvmMainRunsTheGenerator() {
		// Runs the command-line entry point with no arguments; the test passes if it completes
		// without throwing.
		TEST.main(new String[0]);
	}
}
