/*
 * Decides whether and when the person starts a business: a checkProb roll, a date between the
 * current date and the death date, and an age check with isYoungerThan(18, events). Only a result
 * that passes all three is recorded in EventsHappened as an OWNBUSINESS event.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class OwnBusinessEvent extends BaseEvent
{
	private final int prob = 20;
	private static final int PICTURERES = R.drawable.event_business;
	private static final int EVENTNAMERES = R.string.ownBusinessName;
	private static final int EVENTTEXTRES = R.string.ownBusiness1;

	@Override
	public TimeResult getEventDate(EventsHappened events)
	{
		boolean cont = checkProb(prob);
		if (cont == false)
		{
			return setTimeResultWithNull(events);
		} else 
		{
			timeResult = getRandomResult(events.getActualDate(),
					events.getDeathDate(), null, events.getActualDate());
			// The age check comes before addEvent, so a rejected date never reaches the shared
			// event record.
			if (isYoungerThan(18, events)) { return setTimeResultWithNull(events); }
			events.addEvent(EventType.OWNBUSINESS, timeResult.getDateInLong());
			timeResult.setEventsHappened(events);
			return timeResult;
		}
	}

	@Override
	public boolean checkPreconditions(EventsHappened events)
	{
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
		return EVENTNAMERES;
	}

	@Override
	public int getEventTextRes()
	{
		return EVENTTEXTRES;
	}
	
}
