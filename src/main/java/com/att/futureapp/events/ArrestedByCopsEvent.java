/*
 * Decides at random whether an arrest happens between the current simulated date and the death
 * date. On success it records the date in the shared EventsHappened under ARRESTEDBYCOPS and
 * supplies the picture, the name and one of five texts for display.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class ArrestedByCopsEvent extends BaseEvent {
	private final int PICTURERES=R.drawable.event_handcuffs;
	private final int EVENTNAMERES=R.string.arrestedByCopsName;
	/**
	 * getEventTextRes picks one of these on its first call and keeps it in the inherited text
	 * field, so later calls return the same wording.
	 */
	private final int[] EVENTTEXTRES=new int[]{R.string.arrestedByCopsEvent1,R.string.arrestedByCopsEvent2,R.string.arrestedByCopsEvent3,
			R.string.arrestedByCopsEvent4,R.string.arrestedByCopsEvent5};
	private final int prob=20;


	@Override
	public TimeResult getEventDate(EventsHappened eh) {
		boolean cont=checkProb(prob);
		if(!cont){
			return setTimeResultWithNull(eh);
		}
		timeResult=getRandomResult(eh.getActualDate(), eh.getDeathDate(),null, eh.getActualDate());

		// The age check runs only after a date has been drawn; when it fails, no arrest is
		// recorded and an empty result replaces the drawn one.
		if(isYoungerThan(18,eh)){
			return setTimeResultWithNull(eh);
		}

		eh.addEvent(EventType.ARRESTEDBYCOPS, timeResult.getDateInLong());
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
		if(text==null){
		   text=getRandomInt(EVENTTEXTRES);
		}
		return text;
	}

}
