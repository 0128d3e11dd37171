/*
 * Decides whether a failed plastic surgery appears in the timeline: a checkProb roll, then a date
 * between the current date and the death date, then isYoungerThan(18, events), where a hit
 * discards the date. Every rejection returns setTimeResultWithNull.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class PlasticSurgeryFailEvent extends BaseEvent
{
	private final int prob = 10;
	private static final int PICTURERES = R.drawable.event_plasticsurgery;
	private static final int EVENTNAMERES = R.string.plasticSurgeryFailName;
	private static final int EVENTTEXTRES = R.string.plasticSurgeryFailEvent1;

	@Override
	public TimeResult getEventDate(EventsHappened events)
	{
		boolean cont = checkProb(prob);
		if (cont == false)
		{
			return setTimeResultWithNull(events);
		} else {
			timeResult = getRandomResult(events.getActualDate(),
					events.getDeathDate(), null, events.getActualDate());
			// The date is drawn before the age check runs; an underage hit throws it away.
			if (isYoungerThan(18, events)) { return setTimeResultWithNull(events); }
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
