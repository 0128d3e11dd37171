/*
 * Decides with one checkProb roll whether the person moves. A success draws a date between the
 * current date and the death date, and a failure returns setTimeResultWithNull. There are no
 * preconditions and no age limit, and the name, text and picture are each a single fixed resource.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class MoveEvent extends BaseEvent
{
	private int prob = 10; 
	private static final int PICTURERES = R.drawable.event_move;
	private static final int EVENTNAMERES = R.string.movePlacesName;
	private static final int EVENTTEXTRES = R.string.movePlaces1;

	@Override
	public TimeResult getEventDate(EventsHappened events)
	{
		boolean cont = checkProb(prob); // will be true with a probability of "prob"
		if (cont == false)
		{
			return setTimeResultWithNull(events);
		} else {
			timeResult = getRandomResult(events.getActualDate(),
					events.getDeathDate(), null, events.getActualDate());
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
