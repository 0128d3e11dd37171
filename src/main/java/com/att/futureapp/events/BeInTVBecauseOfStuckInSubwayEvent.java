/*
 * Schedules a TV appearance that follows being stuck in the subway. It proceeds only when a
 * STUCKINSUBWAY date is on record and the checkProb gate with 80 passes. It then draws a date
 * starting at that event and ending by the death date, and records it as BEINTVBECAUSEOFSUBWAY.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class BeInTVBecauseOfStuckInSubwayEvent extends BaseEvent {
	private static final int PICTURERES=R.drawable.event_ontv;
	private static final int EVENTNAMERES=R.string.beInTvName;
	private static final int EVENTTEXTRES=R.string.beInTv1;
	private int prob=80;
	

	@Override
	public TimeResult getEventDate(EventsHappened eh) {
		// Without a subway date there is no start for the draw, so a -1 result with no date is
		// stored in timeResult and returned.
		if(!checkPreconditions(eh)){
			timeResult=new TimeResult(-1,null,eh);
			return timeResult;
		}
		boolean cont=checkProb(prob);
		if(!cont){
			return setTimeResultWithNull(eh);
		}

		Long stuckInSubwayDate=eh.getEvent(EventType.STUCKINSUBWAY);
		
		// The draw is anchored at the subway date rather than the current date. The third
		// argument, 3, is passed to getRandomResult as given.
		timeResult=getRandomResult(stuckInSubwayDate, eh.getDeathDate(),3, eh.getActualDate());

		eh.addEvent(EventType.BEINTVBECAUSEOFSUBWAY, timeResult.getDateInLong());
		timeResult.setEventsHappened(eh);
		return timeResult;
		
	}

	@Override
	public boolean checkPreconditions(EventsHappened eh) {
		Long stuckInSubwayDate=eh.getEvent(EventType.STUCKINSUBWAY);
        
		if(stuckInSubwayDate==null){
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
