/*
 * Decides whether a lottery win happens and when: a roll through checkProb with prob, then a
 * random date from the current date up to the death date. The outcome is dropped again if
 * isYoungerThan(18, events) holds. Each rejection returns the result of setTimeResultWithNull.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class LotteryWinEvent extends BaseEvent
{
	private final int prob = 1;
	private static final int PICTURERES = R.drawable.event_hollywoodstar;
	private static final int EVENTNAMERES = R.string.lotteryWinName;
	private static final int EVENTTEXTRES = R.string.lotteryWin1;

	@Override
	public TimeResult getEventDate(EventsHappened events)
	{
		boolean cont = checkProb(prob); // will be true with a probability of
										// "prob"
		if (cont == false)
		{
			return setTimeResultWithNull(events);
		} else {
			timeResult = getRandomResult(events.getActualDate(),
					events.getDeathDate(), null, events.getActualDate());
			// The age check runs only after the date is drawn; a hit discards that date and
			// returns the empty result instead.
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
