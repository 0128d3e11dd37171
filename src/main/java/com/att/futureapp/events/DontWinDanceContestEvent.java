/*
 * Follows a LOSTLEG event. When that date exists and checkProb at 90 passes, it draws a date from
 * the leg loss to the death date and records it as LOSTDANCE in EventsHappened.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class DontWinDanceContestEvent extends BaseEvent {
	private static final int PICTURERES=R.drawable.events_dance;
	private static final int EVENTNAMERES=R.string.dontWinDanceName;
	private static final int EVENTTEXTRES=R.string.dontWinDance1;
	private int prob=90;


	@Override
	public TimeResult getEventDate(EventsHappened eh) {
		// Without a lost leg there is no start date, so a -1 result with no date is stored and
		// returned.
		if(!checkPreconditions(eh)){
			timeResult=new TimeResult(-1,null,eh);
			return timeResult;
		}
		boolean cont=checkProb(prob);
		if(!cont){
			return setTimeResultWithNull(eh);
        }

		Long lostLegDate=eh.getEvent(EventType.LOSTLEG);
        
        timeResult=getRandomResult(lostLegDate, eh.getDeathDate(),null, eh.getActualDate());
		// Recording the date lets other code look it up by LOSTDANCE through getEvent.
		eh.addEvent(EventType.LOSTDANCE, timeResult.getDateInLong());
		timeResult.setEventsHappened(eh);
		return timeResult;
	}

	@Override
	public boolean checkPreconditions(EventsHappened eh) {
		Long lostLegDate=eh.getEvent(EventType.LOSTLEG);
        if(lostLegDate==null){
			return false;
		}
		return true;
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
