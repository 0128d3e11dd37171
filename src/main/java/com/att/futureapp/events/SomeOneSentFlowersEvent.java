/*
 * Produces a flowers event in the same order as LoveLetterEvent: roll with checkProb, copy
 * events.isMale() into ismale, then reject when checkPreconditions, which returns that field, is
 * true. Otherwise a date is drawn from the current date up to the death date, and the text is one
 * of two strings chosen once.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class SomeOneSentFlowersEvent extends BaseEvent
{
	int prob = 30;
	private static final int PICTURERES = R.drawable.event_flowers;
	private static final int EVENTNAMERES = R.string.flowersEventName;
	private static final int[] EVENTTEXTRES = { R.string.flowersEvent1,
			R.string.loveLetterEvent2 };
	/**
	 * Cached copy of events.isMale(), refreshed on each getEventDate call; checkPreconditions
	 * reads only this field.
	 */
	private boolean ismale = true;

	@Override
	public TimeResult getEventDate(EventsHappened events)
	{
		boolean cont = checkProb(prob); // will be true with a probability of
										// "prob"
		ismale = events.isMale();
		if (checkPreconditions(events))
		{
			timeResult = new TimeResult(-1, null, events);
		} else if (cont == false)
		{
			timeResult = new TimeResult(-1, null, events);
		} else {
			timeResult = getRandomResult(events.getActualDate(),
					events.getDeathDate(), null, events.getActualDate());
			timeResult.setEventsHappened(events);
		}
		return timeResult;
	}

	@Override
	public boolean checkPreconditions(EventsHappened events)
	{
		return ismale;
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
		if (text == null)
		{
			text = getRandomInt(EVENTTEXTRES);
		}
		return text;
	}

}
