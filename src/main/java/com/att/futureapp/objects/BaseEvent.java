package com.att.futureapp.objects;

import java.util.Date;
import java.util.Random;

/**
 * Base for simulated life events. Subclasses compute their date in getEventDate and keep it in
 * timeResult, which compareTo and isYoungerThan read.
 */
public abstract class BaseEvent implements Comparable<BaseEvent> {



	protected TimeResult timeResult;

	protected Integer text = null;

	public abstract int getPictureDrawableRes();

	public abstract int getEventNameRes();

	public abstract int getEventTextRes();

	protected TimeResult setTimeResultWithNull(EventsHappened events) {
		timeResult = new TimeResult(-1, null, events);
		return timeResult;
	}

	/**
	 * ACHTUNG prob is between 0-100
	 * 
	 * @param prob
	 * @return
	 */
	protected boolean checkProb(int prob) {
		Random r = new Random();
		// nextInt(100) yields 0..99, so prob 100 always returns true and prob 0 never does.
		int x = r.nextInt(100);
		if (x < prob) {
			return true;
		} else {
			return false;
		}
	}

	protected int getRandomInt(int[] arr) {
		Random rand = new Random();
		return arr[rand.nextInt(arr.length)];
	}

	protected TimeResult getRandomResult(long fromDate, long toDate, Integer maxDaysBetween, long start) {
		// day 0 :Thu Jan 01 1970
		int startInt = (int) ((start / 1000) / 60 / 60 / 24);
		// fromDate as int = number of days to Jan, 1970
		int from = (int) ((fromDate / 1000) / 60 / 60 / 24);
		// Integer division truncates both bounds to whole days since the epoch, dropping the time
		// of day.
		int to = (int) ((toDate / 1000) / 60 / 60 / 24);
		if (maxDaysBetween != null) {
			if ((to - from) > maxDaysBetween) {
				to = (from + maxDaysBetween);
			}
		}
		
		TimeResult result = null;
		// An empty or inverted day window gives daysUntil -1 and a null date, meaning the event
		// does not occur.
		if (from >= to) {
			// BaseEvent will not occur
			result = new TimeResult(-1, null, null);

		} else {
			// generate random time within these dates
			int add = getintBetween(from, to);

			// The 1000L literal keeps the product in long. For example, 30 days is 2,592,000,000
			// ms, which exceeds the int range.
			long addLong = add * 1000L;
			addLong = addLong * 60;
			addLong = addLong * 60;
			addLong = addLong * 24;
			Date date = new Date(fromDate + addLong);

			// The date keeps fromDate's time of day, while daysUntil counts whole days from
			// start's day.
			result = new TimeResult(from + add - startInt, date, null);
		}

		return result;
	}

	protected int getMaxAge() {
		Random r = new Random();
		return r.nextInt(100);
	}

	private int getintBetween(int fromDate, int toDate) {
		Random random = new Random();
		int dif = toDate - fromDate;

		if (dif < 0) {
			dif = 10;
		}
		// Yields 0..dif-1, so the day "to" itself is never picked. nextInt throws when dif is 0,
		// and getRandomResult only calls this when from < to.
		int result = random.nextInt(dif);

		return result;
	}

	/**
	 * 1 years = 365 days to millisec
	 * 
	 * @param age
	 * @return
	 */
	protected long ageInMs(int age) {
		Long l = Long.valueOf(age);
		// Boxing to Long makes the multiplication long. One year is 31,536,000,000 ms, beyond the
		// int range.
		return l * 365 * 24 * 60 * 60 * 1000;
	}

	/**
	 * convert days to milisec
	 * 
	 * @param days
	 * @return
	 */
	protected long daysInMs(long days) {
		return days * 24 * 60 * 60 * 1000;
	}

	/**
	 * Any child class should be able to calculate its occurrence date
	 * 
	 * @param eventsHappened
	 * @return
	 */
	public abstract TimeResult getEventDate(EventsHappened eventsHappened);

	public abstract boolean checkPreconditions(EventsHappened eventsHappened);

	public TimeResult getTimeResult() {
		if (timeResult == null) {
			throw new IllegalStateException("getEventDate nicht gecalled");
		} else {
			return timeResult;
		}
	}

	/**
	 * sort the events chronologically
	 */
	@Override
	public int compareTo(BaseEvent o) {
		// Both events need a non-null date. Comparing an event that does not occur throws
		// NullPointerException.
		return timeResult.getDate().compareTo(o.getTimeResult().getDate());
	}

	/**
	 * True if the event has no date or happens before the given age
	 */
	protected boolean isYoungerThan(int age, EventsHappened events) {
		// The null check must come first, because getDateInLong dereferences the date.
		if (timeResult.getDate() == null || events.calcAgeAtAgivenTime(timeResult.getDateInLong()) < age) {
			return true;
		} else {
			return false;
		}

	}

}
