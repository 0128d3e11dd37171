/*
 * Decides whether the person nearly dies from poisoned fish: a checkProb roll with prob 10, then a
 * date drawn from the current date up to the death date. It has no preconditions and no age limit.
 * A failed roll returns setTimeResultWithNull, and a drawn result has the same events object
 * attached before it is returned.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class NearlyDiedPoisonedFishEvent extends BaseEvent
{
	private int prob = 10;
	private static final int PICTURERES = R.drawable.event_poisonedfish;
	private static final int EVENTNAMERES = R.string.nearlyDiedPoisonedFishName;
	private static final int EVENTTEXTRES = R.string.nearlyDiedPoisonedFish1;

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
