/*
 * Decides whether and when the person climbs Mount Everest. The event is ruled out once an
 * EXTREMELYFAT event has been recorded, and otherwise depends on a checkProb roll. A success draws
 * a date from the current date up to the value events.calcMaxDate(50) returns, not up to the death
 * date.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class MountEverestEvent extends BaseEvent
{
	private int prob = 10;
	private static final int PICTURERES = R.drawable.event_mounteverest;
	private static final int EVENTNAMERES = R.string.mountEverestName;
	private static final int EVENTTEXTRES = R.string.mountEverest1; 
	
	@Override
	public TimeResult getEventDate(EventsHappened events)
	{
		// The two rejection paths build their empty result differently: directly here, and through
		// setTimeResultWithNull after a failed roll.
		boolean cont = checkPreconditions(events);
		if (cont == false)
		{
			timeResult = new TimeResult(-1, null, events);
			return timeResult;
		}
		cont = checkProb(prob); // will be true with a probability of "prob"
		if (cont == false)
		{
			return setTimeResultWithNull(events);
		}
		
		// the latest possible date comes from calcMaxDate(50)
		long timeTo = events.calcMaxDate(50);
		timeResult = getRandomResult(events.getActualDate(),
				timeTo, null, events.getActualDate());
		timeResult.setEventsHappened(events);
		return timeResult;
	}

	// no climbing once the person became extremely fat
	@Override
	public boolean checkPreconditions(EventsHappened events)
	{
		// Any non-null EXTREMELYFAT date blocks the event, whatever its value.
		Long fatdate = events.getEvent(EventType.EXTREMELYFAT);
		if ((fatdate == null))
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
		return EVENTNAMERES;
	}
	
	@Override
	public int getEventTextRes()
	{
		return EVENTTEXTRES;
	}

}
