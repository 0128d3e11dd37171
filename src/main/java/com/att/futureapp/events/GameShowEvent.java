/*
 * Gives a game show appearance a chance through checkProb at 10. On success it draws a date
 * between the current simulated date and the death date and returns it with EventsHappened
 * attached, without recording any event type.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class GameShowEvent extends BaseEvent {
	private static final int PICTURERES=R.drawable.events_gameshow;
	private static final int EVENTNAMERES=R.string.gameShowName;
	private static final int EVENTTEXTRES=R.string.gameShow1;
	private int prob=10;
	

	@Override
	public TimeResult getEventDate(EventsHappened eh) {
		boolean cont=checkProb(prob);
		if(!cont){
			return setTimeResultWithNull(eh);
		}
		timeResult=getRandomResult(eh.getActualDate(), eh.getDeathDate(),null, eh.getActualDate());
		timeResult.setEventsHappened(eh);
		return timeResult;
	}

	/**
	 * getEventDate does not consult this, so returning false has no effect on whether the event
	 * occurs.
	 */
	@Override
	public boolean checkPreconditions(EventsHappened eh) {
		return false;
	}

	@Override
	public int getPictureDrawableRes() {
		return PICTURERES;
	}

	@Override
	public int getEventNameRes() {
		return EVENTNAMERES;
	}

	@Override
	public int getEventTextRes() {
		return EVENTTEXTRES;
	}

}
