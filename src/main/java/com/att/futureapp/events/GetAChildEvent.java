/*
 * Schedules a child for a user who has a partner and is not separated. The earliest date is 270
 * days after the partner time, or 300 days after the recorded CHILD date, and the latest is
 * eh.getMaxChildDate(). When that window is empty or checkProb at 60 fails, no child is produced.
 * A success is recorded under CHILD, which later calls read back through getEvent.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class GetAChildEvent extends BaseEvent {
	private static final int PICTURERES=R.drawable.events_baby;
	private static final int EVENTNAMERES=R.string.getAChildName;
	private static final int EVENTTEXTRES=R.string.getAChild1;

	int prob=60;
	/**
	 * Set once by the constructor and passed unchanged to getRandomResult as its third argument.
	 */
	final Integer maxdays;

	public GetAChildEvent( Integer maxdays){
		this.maxdays=maxdays;
	}
	

	@Override
	public TimeResult getEventDate(EventsHappened eh) {
		if(!checkPreconditions(eh)){
			timeResult=new TimeResult(-1,null,eh);
			return timeResult;
		}
		boolean cont=checkProb(prob);
		if(!cont){
			timeResult=new TimeResult(-1,null,eh);
			return timeResult;
		}
		
		long timeFrom=eh.getTimePartner()+ daysInMs(270L);
		Long lastChild=eh.getEvent(EventType.CHILD);
        if(lastChild!=null){
            // This replaces the partner-based start rather than taking the later of the two; for
            // example, a child at day 1000 moves the start to day 1300.
            timeFrom=lastChild+ daysInMs(300L);
        }
        long timeTo=eh.getMaxChildDate();
        // For example, a partner time at day 0 gives a start of day 270; if the maximum child date
        // is day 200, no draw happens.
        if(timeFrom>timeTo) {
            timeResult=new TimeResult(-1,null,eh);
			return timeResult;
        }

		timeResult=getRandomResult(timeFrom, timeTo , maxdays,eh.getActualDate());

		if(isYoungerThan(14,eh)){
			return setTimeResultWithNull(eh);
		}

		eh.addEvent( EventType.CHILD,timeResult.getDateInLong());
		timeResult.setEventsHappened(eh);
		return timeResult;
	}

	@Override
	public boolean checkPreconditions(EventsHappened eh) {
		// A null separated flag counts as not separated here.
		return eh.isPartner()!=null && eh.isPartner()  && (eh.getSeparated()==null || !eh.getSeparated());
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
