/*
 * Decides when a pet dies, and only for people whose getGotPet() flag is true. Every pet owner
 * gets a date drawn from the time the pet was acquired up to the death date, with 3000 passed as
 * the third argument of getRandomResult. A failed precondition returns the empty result built with
 * -1 and null.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class PetDiedEvent extends BaseEvent
{
	private static final int PICTURERES = R.drawable.event_petdied;
	private static final int EVENTNAMERES = R.string.petDiedName;
	private static final int EVENTTEXTRES = R.string.petDied1;
	
	@Override
	public TimeResult getEventDate(EventsHappened events)
	{
		// check if event meets preconditions
		boolean cont = checkPreconditions(events);
		if (cont == false)
		{
			timeResult = new TimeResult(-1, null, events);
			return timeResult;
		}
		// no probability check here; the date lies before the person's date of death
		timeResult = getRandomResult(events.getTimeGotPet(), events.getDeathDate(), 3000, events.getActualDate());
		timeResult.setEventsHappened(events);
		return timeResult;
	}

	@Override
	public boolean checkPreconditions(EventsHappened events)
	{
		// getGotPet() returns a Boolean, so null is treated the same as false.
		if ((events.getGotPet()!= null) && (events.getGotPet()))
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
