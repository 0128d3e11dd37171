package com.att.futureapp.objects;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Outcome of one event's date calculation. daysUntil -1 with a null date means the event does not
 * occur.
 */
public class TimeResult {
	private Date date;

	/**
	 * Number of days after now, is calculated in the specific event class
	 * 
	 */
	private int daysUntil;

	private EventsHappened eventsHappened;

	/**
	 * If the event has -1 days until, it will not occur and does not have to be
	 * rendered.
	 * 
	 * @param daysUntil
	 * @param date
	 * @param eventsHappened
	 */
	public TimeResult(int daysUntil, Date date, EventsHappened eventsHappened) {
		super();
		this.daysUntil = daysUntil;
		this.date = date;
		this.eventsHappened = eventsHappened;
	}

	@Override
	public String toString() {
		// Only toString tolerates a null date. toStringForResult and getDateInLong need a date.
		if (date == null) {
			return "No Event occurred";
		}
		return "date: " + date + " days: " + daysUntil;
	}

	public String toStringForResult(Locale loc) {
		// The short numeric date pattern depends on the given locale.
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, loc);
		return df.format(date);

	}

	public long getDateInLong() {
		return date.getTime();
	}

	public EventsHappened getEventsHappened() {
		return eventsHappened;
	}

	public void setEventsHappened(EventsHappened eventsHappened) {
		this.eventsHappened = eventsHappened;
	}

	public int getDaysUntil() {
		return daysUntil;
	}

	public void setDaysUntil(int daysUntil) {
		this.daysUntil = daysUntil;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}
}
