/*
 * Decides with a checkProb roll using prob 95, the highest weight among these events, whether the
 * person makes new friends. A success draws a date from the current date up to the death date, and
 * a failure gives the empty result built with -1 and null. No preconditions or age limit apply.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class NewFriendsEvent extends BaseEvent
{
	int prob = 95;
	private static final int PICTURERES = R.drawable.event_newfriends;
	private static final int EVENTNAMERES = R.string.newFriendsEventName;

	private static final int[] EVENTTEXTRES = { R.string.newFriendsEvent1,
			R.string.newFriendsEvent2 };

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
		// The text is chosen once from two strings and then cached in the inherited text field.
		if (text == null)
		{
			text = getRandomInt(EVENTTEXTRES);
		}
		return text;
	}

}
