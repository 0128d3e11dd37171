/*
 * Decides with a checkProb roll, weight 40, whether this event occurs. A success draws a date
 * between the current date and the death date, and a failure returns the empty result built with
 * -1 and null. It has no preconditions and, unlike LoveLetterEvent, no check on isMale().
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class SomeoneLovesYouEvent extends BaseEvent
{
	int prob = 40;
	private static final int PICTURERES = R.drawable.event_fallinlove;
	private static final int EVENTNAMERES = R.string.secretLoveEventName;
	private static final int[] EVENTTEXTRES = { R.string.secretLoverEvent1,
			R.string.secretLoverEvent2 };

	@Override
	public TimeResult getEventDate(EventsHappened events)
	{
		boolean cont = checkProb(prob); // will be true with a probability of
										// "prob"
		if (cont == false)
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
		// Picks one of the two strings on first use and keeps it in the inherited text field.
		if (text == null)
		{
			text = getRandomInt(EVENTTEXTRES);
		}
		return text;
	}

}
