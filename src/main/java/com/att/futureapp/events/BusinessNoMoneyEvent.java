/*
 * Models a business running out of money after an OWNBUSINESS event. With that date on record and
 * the checkProb gate at 50 passed, it draws a date from the business start to the death date. It
 * returns the date with the shared EventsHappened attached and adds no new event type.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class BusinessNoMoneyEvent extends BaseEvent {
	private static final int PICTURERES=R.drawable.event_businessnomoney;
	private static final int EVENTNAMERES=R.string.businessNoMoneyName;
	private static final int EVENTTEXTRES=R.string.businessNoMoney1;
	private int prob=50;
	

	@Override
	public TimeResult getEventDate(EventsHappened eh) {
		// When no business was started, a -1 result with no date is stored in timeResult and
		// returned.
		if(!checkPreconditions(eh)){
			timeResult=new TimeResult(-1,null,eh);
			return timeResult;
		}
		boolean cont=checkProb(prob);
		if(!cont){
			return setTimeResultWithNull(eh);
		}

		Long ownBusinessDate=eh.getEvent(EventType.OWNBUSINESS);
		// Anchoring the draw at the business date ties the failure to when the business began
		// rather than to the current simulated date.
		timeResult=getRandomResult(ownBusinessDate, eh.getDeathDate(),null, eh.getActualDate());

		timeResult.setEventsHappened(eh);
		return timeResult;
		
	}

	@Override
	public boolean checkPreconditions(EventsHappened eh) {
		Long ownBusinessDate=eh.getEvent(EventType.OWNBUSINESS);
		if(ownBusinessDate==null){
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
