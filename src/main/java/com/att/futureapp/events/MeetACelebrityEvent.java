/*
 * Decides with a checkProb roll whether the person meets a celebrity. A success draws a date
 * between the current date and the death date, and a failure returns the empty result built with
 * -1 and null. No preconditions apply, and the text shown is one of four strings, chosen once per
 * instance.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class MeetACelebrityEvent extends BaseEvent
{
	int prob = 30;
	private static final int PICTURERES = R.drawable.event_meet_star;
	private static final int EVENTNAMERES = R.string.meetAStarEventName;

	private static final int[] EVENTTEXTRES = { R.string.meetAStarEvent1,
			R.string.meetAStarEvent2, R.string.meetAStarEvent3,
			R.string.meetAStarEvent4 };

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
		// The first call picks one of the four strings at random; later calls reuse the value
		// cached in the inherited text field.
		if (text == null)
		{
			text = getRandomInt(EVENTTEXTRES);
		}
		return text;
	}
}
