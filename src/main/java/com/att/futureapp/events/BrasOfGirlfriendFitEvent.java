/*
 * Offers a follow-up to the EXTREMELYFAT event for male users who have not turned gay and whose
 * separated flag is set to false. After the checkProb gate with 70, it draws a date from the fat
 * date to the death date and returns it, subject to an age check. It adds no entry of its own to
 * EventsHappened.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class BrasOfGirlfriendFitEvent extends BaseEvent {
	private static final int PICTURERES=R.drawable.event_bras;
	private static final int EVENTNAMERES=R.string.brasOfGirldFriendName;
	private static final int EVENTTEXTRES=R.string.brasOfGirldFriend1;
	private final int prob=70;

	@Override
	public TimeResult getEventDate(EventsHappened eh) {
		if(!checkPreconditions(eh)){
			timeResult=new TimeResult(-1,null,eh);
			return timeResult;
		}
		boolean cont=checkProb(prob);
		if(!cont){
			return setTimeResultWithNull(eh);
		}

		Long fatDate=eh.getEvent(EventType.EXTREMELYFAT);
		timeResult=getRandomResult(fatDate, eh.getDeathDate(),null, eh.getActualDate());
		// This check runs after the date is drawn; if it fails, an empty result replaces the drawn
		// one.
		if(isYoungerThan(16,eh)){
			return setTimeResultWithNull(eh);
		}

		timeResult.setEventsHappened(eh);
		return timeResult;
		
	}

	@Override
	public boolean checkPreconditions(EventsHappened eh) {
		if(!eh.isMale()) return false;
		// A null separated flag is rejected just like true, so the flag must have been set to
		// false earlier.
		if(eh.getSeparated()==null || eh.getSeparated())return false;
		if(eh.getEvent(EventType.TURNGAY)!=null) return false;
		if(eh.getEvent(EventType.EXTREMELYFAT)==null)return false;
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
