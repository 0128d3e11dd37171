/*
 * Produces a love-letter event for a person's timeline, or the empty result built with -1 and null
 * when it is skipped. A date is drawn only when isMale() is false and the checkProb roll succeeds,
 * and it falls between the current date and the death date.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class LoveLetterEvent extends BaseEvent
{
	int prob = 40;
	private static final int PICTURERES = R.drawable.event_loveletter;
	private static final int EVENTNAMERES = R.string.loveLetterEventName;
	private static final int[] EVENTTEXTRES = { R.string.loveLetterEvent1,
			R.string.loveLetterEvent2 };
	private boolean ismale = true;
	
	
	@Override
	public TimeResult getEventDate(EventsHappened events)
	{
		boolean cont = checkProb(prob); // will be true with a probability of
										// "prob"
		ismale = events.isMale();
		// checkPreconditions reads only the ismale field, which is set on the line above, so this
		// order matters.
		if (checkPreconditions(events))
		{
			timeResult = new TimeResult(-1, null, events);
		} else if(!cont)
		{
			timeResult = new TimeResult(-1, null, events);
		} else
		{
			timeResult = getRandomResult(events.getActualDate(),
					events.getDeathDate(), null, events.getActualDate());
			timeResult.setEventsHappened(events);
		}
		return timeResult;
	}

	@Override
	public boolean checkPreconditions(EventsHappened events)
	{
		return ismale; // the event is skipped for men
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
		// The text is picked once from the two strings and kept in the inherited text field, so
		// repeated calls return the same string.
		if (text == null)
		{
		text = getRandomInt(EVENTTEXTRES);
		}
		return text;
	}
	
}
