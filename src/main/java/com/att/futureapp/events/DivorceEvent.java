/*
 * Ends a marriage at random. For a married user who passes the checkProb gate at 50, it draws a
 * separation date from the later of the marriage time and the CHILD date up to the death date. It
 * then marks EventsHappened as separated and stores that date.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class DivorceEvent extends BaseEvent {
	private static final int PICTURERES=R.drawable.event_divorce_separation;
	private static final int EVENTNAMERES=R.string.divorceEventName;
	private static final int EVENTTEXTRES=R.string.divorceEvent1;
	public static int EVENTID=3;
	int prob=50;

	@Override
	public TimeResult getEventDate(EventsHappened eh) {
        if(!checkPreconditions(eh)){
            timeResult=new TimeResult(-1,null,eh);
            return timeResult;
        }
		boolean cont=checkProb(prob);
		// Unlike the precondition branch, this failure returns a fresh empty result without
		// assigning it to timeResult.
		if(!cont) return new TimeResult(-1,null,eh);
		
		long timeFrom=eh.getTimeMarried();
		Long tmp=eh.getEvent(EventType.CHILD);
		if(tmp!=null){
			// For example, a marriage at time 1000 and a child at 5000 give a start of 5000, so
			// the divorce falls after the child.
			timeFrom=Math.max(tmp,timeFrom);
		}
		timeResult=getRandomResult(timeFrom, eh.getDeathDate(), null,eh.getActualDate());
		if(isYoungerThan(18,eh)){
			return setTimeResultWithNull(eh);
		}
		
		eh.setSeparated(true);
		eh.setTimeSeparated(timeResult.getDateInLong());
		timeResult.setEventsHappened(eh);
		return timeResult;
	}

	@Override
	public boolean checkPreconditions(EventsHappened eh) {
		// A null married flag counts as not married.
		return eh.isMarried()!=null && eh.isMarried();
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
