/*
 * Decides whether and when an engaged, non-separated person marries, and records the outcome in
 * the shared EventsHappened state. An already-married person keeps that status, and a failed
 * checkProb roll clears the married flag to null. A success draws a date from the engagement time
 * up to the death date, then sets the married flag and the marriage time.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class MarriageEvent extends BaseEvent
{
	private static final int PICTURERES = R.drawable.event_marriage;
	private static final int EVENTNAMERES = R.string.marriageName;
	private static final int EVENTTEXTRES = R.string.marriage1;
	int prob = 90;
	public static int EVENTID = 3;

	@Override
	public TimeResult getEventDate(EventsHappened events)
	{
		boolean cont = checkPreconditions(events);
		if (!cont)
		{
			// needs to be engaged to marry
			return new TimeResult(-1, null, events);
		}
		// isMarried() returns a Boolean, so it is tested for null before unboxing.
		if ((events.isMarried() != null) && (events.isMarried()))
		{
			// already married
			events.setTimeMarried(events.getActualDate());
			timeResult = new TimeResult(-1, null, events);
			return timeResult;
		}
		cont = checkProb(prob); // will be true with a probability of "prob" in
								// 100
		if (!cont)
		{
			events.setMarried(null);
			timeResult = new TimeResult(-1, null, events);
			return timeResult;
		}
		
		// The window starts at the engagement time rather than the current date, and 600 is passed
		// as the third argument, the slot most other events fill with null.
		timeResult = getRandomResult(events.getTimeengaged(), events.getDeathDate(), 600,
				events.getActualDate());
		if (isYoungerThan(18, events)) { return setTimeResultWithNull(events); }
		events.setMarried(true);
		events.setTimeMarried(timeResult.getDate().getTime());
		timeResult.setEventsHappened(events);
		return timeResult;
	}

	@Override
	public boolean checkPreconditions(EventsHappened events)
	{
		return ((events.isEngaged() != null) && (events.isEngaged()) && (!events.getSeparated()));
	}

	@Override
	public int getPictureDrawableRes()
	{
		return PICTURERES;
	}
	
	@Override
	public int getEventNameRes()
	{
		return EVENTNAMERES;
	}
	
	@Override
	public int getEventTextRes()
	{
		return EVENTTEXTRES;
	}

}
