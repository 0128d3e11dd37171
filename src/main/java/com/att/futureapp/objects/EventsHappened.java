/*
 * Holds the simulated life that event calculations read and update: current age, the current date
 * in milliseconds (actualDate), the death date, gender, relationship and pet flags with their
 * timestamps, and a map from EventType to the time each recorded event happened. The partner,
 * engaged, married and pet flags start as null, so callers can tell an unset state from false.
 * setDeathDate reads age and actualDate, so those must be set first; it derives the latest dates
 * for child and spring-break events, and calcMaxDate applies the same rule for any age limit.
 */
package com.att.futureapp.objects;

import java.util.HashMap;
import java.util.Map;

public class EventsHappened {

	private final Map<EventType, Long> events = new HashMap<EventType, Long>();

	/**
	 * Divides the millisecond gap from actualDate by a 365-day year in float and adds it to age,
	 * truncating toward zero; e.g. age 20 and a time 730 days later gives 22, while one day before
	 * actualDate gives 19.99, which truncates to 19.
	 */
	public int calcAgeAtAgivenTime(long time) {
		float x = ((float) (time - actualDate) / 365f);
		x = x / 24;
		x = x / 60;
		x = x / 60;
		x = x / 1000;
		return (int) (age + x);
	}

	public void addEvent(EventType type, Long timestamp) {
		// A second call for the same type overwrites the earlier timestamp.
		events.put(type, timestamp);
	}

	public Long getEvent(EventType type) {
		// Returns null for a type that was never added.
		return events.get(type);
	}

	public Boolean isMale() {
		return male;
	}

	public long getTimeSeparated() {
		return timeSeparated;
	}

	public void setTimeSeparated(long timeSeparated) {
		this.timeSeparated = timeSeparated;
	}

	public Boolean getSeparated() {
		return separated;
	}

	public void setSeparated(Boolean separated) {
		this.separated = separated;
	}

	public long getTimeMarried() {
		return timeMarried;
	}

	public void setTimeMarried(long timeMarried) {
		this.timeMarried = timeMarried;
	}

	public long getTimePartner() {
		return timePartner;
	}

	public void setTimePartner(long timePartner) {
		this.timePartner = timePartner;
	}

	public long getTimeengaged() {
		return timeengaged;
	}

	public void setTimeengaged(long timeengaged) {
		this.timeengaged = timeengaged;
	}

	// default value
	int age = 0;
	Boolean male = false;
	Boolean partner = null;
	Boolean engaged = null;
	Boolean married = null;
	Boolean gotPet = null;

	long timePartner = 0;
	long timeengaged = 0;
	long timeMarried = 0;
	long timeSeparated = 0;
	long timeGotPet = 0;

	Boolean separated = false;

	public void setMale(Boolean male) {
		this.male = male;
	}

	public Boolean isPartner() {
		return partner;
	}

	public void setPartner(Boolean partner) {
		this.partner = partner;
	}

	public Boolean isEngaged() {
		return engaged;
	}

	public void setEngaged(Boolean engaged) {
		this.engaged = engaged;
	}

	public Boolean isMarried() {
		return married;
	}

	public void setMarried(Boolean married) {
		this.married = married;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public long getActualDate() {
		return actualDate;
	}

	public void setActualDate(long actualDate) {
		this.actualDate = actualDate;
	}

	public long getDeathDate() {
		return deathDate;
	}

	public void setDeathDate(long deathDate) {
		this.deathDate = deathDate;
		// The child limit is actualDate plus the years left until age 45, capped 100000 ms before
		// deathDate; at age 45 or older it lies one millisecond before actualDate, so the window
		// is already closed. E.g. age 40 gives 5 × 365 days after actualDate.
		int agesLeft = MAX_DATE_CHILD - age;

		if (agesLeft < 1) {
			maxChildDate = actualDate - 1;
		} else {
			// agesLeft is widened to long before multiplying, so years times milliseconds does not
			// overflow int.
			long tmp = Long.valueOf(agesLeft);
			tmp = tmp * 365 * 24 * 60 * 60 * 1000;
			maxChildDate = actualDate + tmp;
			if (maxChildDate > deathDate) {
				maxChildDate = deathDate - 100000;
			}
		}

		// calc max spring break
		agesLeft = MAX_DATE_SPRINGBREAK - age;

		if (agesLeft < 1) {
			maxSpringBreak = actualDate - 1;
		} else {
			long tmp = Long.valueOf(agesLeft);
			tmp = tmp * 365 * 24 * 60 * 60 * 1000;
			maxSpringBreak = actualDate + tmp;
			if (maxSpringBreak > deathDate) {
				// Unlike the child limit, the spring-break limit is capped at deathDate itself,
				// without the 100000 ms margin.
				maxSpringBreak = deathDate;
			}
		}

	}

	/**
	 * Returns one millisecond before actualDate when maxAge is not above age; otherwise it returns
	 * actualDate plus the remaining 365-day years, capped 100000 ms before deathDate, so it
	 * depends on setDeathDate having run.
	 */
	public long calcMaxDate(int maxAge) {
		int agesLeft = maxAge - age;
		long result = 0;
		if (agesLeft < 1) {
			result = actualDate - 1;
		} else {
			long tmp = Long.valueOf(agesLeft);
			tmp = tmp * 365 * 24 * 60 * 60 * 1000;
			result = actualDate + tmp;
			if (result > deathDate) {
				result = deathDate - 100000;
			}
		}
		return result;
	}

	long actualDate;
	long deathDate;

	// nach der eigenschaft 45 Jahre alt
	private static final int MAX_DATE_CHILD = 45;
	long maxChildDate;

	// nach der eigenschaften 30 Jahre alt
	private static final int MAX_DATE_SPRINGBREAK = 30;
	long maxSpringBreak;

	public long getMaxSpringBreak() {
		return maxSpringBreak;
	}

	public long getMaxChildDate() {
		return maxChildDate;
	}

	public Boolean getGotPet() {
		return gotPet;
	}

	public void setGotPet(Boolean gotPet) {
		this.gotPet = gotPet;
	}

	public long getTimeGotPet() {
		return timeGotPet;
	}

	public void setTimeGotPet(long timeGotPet) {
		this.timeGotPet = timeGotPet;
	}

}
