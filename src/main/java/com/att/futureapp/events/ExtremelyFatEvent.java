/*
 * Marks a user as extremely fat at random. If checkProb at 30 passes, it draws a date from the
 * current simulated date to the death date and records it as EXTREMELYFAT.
 * BrasOfGirlfriendFitEvent requires that entry and uses it as its start date.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class ExtremelyFatEvent extends BaseEvent {
	private static final int PICTURERES=R.drawable.event_fat;
	private static final int EVENTNAMERES=R.string.extremelyFatName;
	private static final int EVENTTEXTRES=R.string.extremelyFat1;
	private int prob=30;
	

	@Override
	public TimeResult getEventDate(EventsHappened eh) {
		boolean cont=checkProb(prob);
		if(!cont){
			return setTimeResultWithNull(eh);
		}
		timeResult=getRandomResult(eh.getActualDate(), eh.getDeathDate(),null, eh.getActualDate());
		// Without this entry the follow-up event's precondition fails, so this record has to exist
		// before that event runs.
		eh.addEvent( EventType.EXTREMELYFAT,timeResult.getDateInLong());
		timeResult.setEventsHappened(eh);
		return timeResult;
	}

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
