/*
 * Decides whether and when a person with a partner separates, and records it in the shared
 * EventsHappened. A failed checkProb roll clears the married flag to null. A success draws a date
 * up to the death date using the constructor's maxdays, and unless isYoungerThan(16, events)
 * holds, it sets the separated flag and the separation time.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class SeparationEvent extends BaseEvent
{
	int prob = 50;
	/**
	 * Supplied by the constructor and passed to getRandomResult as its third argument, the slot
	 * MarriageEvent fills with 600.
	 */
	final Integer maxdays;
	private final int PICTURERES = R.drawable.event_divorce_separation;
	private final int EVENTNAMERES = R.string.separationName;
	private final int[] EVENTTEXTRES = { R.string.separation1,
			R.string.separation2, R.string.separation3 };

	public SeparationEvent(Integer maxdays)
	{
		super();
		this.maxdays = maxdays;
	}

	@Override
	public TimeResult getEventDate(EventsHappened events)
	{
		boolean cont = checkPreconditions(events);
		if (cont == false)
		{
			timeResult = new TimeResult(-1, null, events);
			return timeResult;
		}
		cont = checkProb(prob);
		if (cont == false)
		{
			events.setMarried(null);
			timeResult = new TimeResult(-1, null, events);
			return timeResult;
		}
		// start from the time the partner was found, or from the later of
		// engagement and last child if one of them is known
		long timeFrom = events.getTimePartner();
		long engaged = 0;
		long lastChild = 0;
		if (events.isEngaged())
		{
			engaged = events.getTimeengaged();
		}
		Long tmp = events.getEvent(EventType.CHILD);
		if (tmp != null)
		{
			lastChild = tmp;
		}
		// A value of 0 counts as unknown: engaged at 1000 with no CHILD event gives timeFrom =
		// max(1000, 0) = 1000, while both at 0 keep the partner time.
		if ((engaged != 0) || (lastChild != 0))
		{
			timeFrom = Math.max(engaged, lastChild);
		}
		timeResult = getRandomResult(timeFrom, events.getDeathDate(), maxdays,
				events.getActualDate());
		// The age limit here is 16, not the 18 used for marriage.
		if (isYoungerThan(16, events)) { return setTimeResultWithNull(events); }
		events.setSeparated(true);
		events.setTimeSeparated(timeResult.getDate().getTime());
		timeResult.setEventsHappened(events);
		return timeResult;
	}

	@Override
	public boolean checkPreconditions(EventsHappened events)
	{
		// can only separate when there is a partner
		if ((events.isPartner() != null) && (events.isPartner()))
		{
			return true;
		}
		return false;
	}
	
	@Override
	public int getPictureDrawableRes()
	{
		return PICTURERES;
	}

	@Override
	public int getEventNameRes()
	{
		return this.EVENTNAMERES;
	}
	
	@Override
	public int getEventTextRes()
	{
		if (text == null)
		{
			text = getRandomInt(EVENTTEXTRES);
		}
		return text;
	}

}
