/*
 * Turns an existing partnership into an engagement. It requires a partner and no separation, and
 * it draws nothing when the user is already engaged. Otherwise, after the checkProb gate at 70, it
 * draws an engagement date from the partner date to the death date and stores that date and the
 * engaged flag in EventsHappened.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class EngageEvent extends BaseEvent {
    private static final int PICTURERES=R.drawable.event_engage;
    private static final int EVENTNAMERES=R.string.engageEventName;
    private static final int EVENTTEXTRES=R.string.engageEvent1;
    int prob=70;

    @Override
    public TimeResult getEventDate(EventsHappened eh) {
        if(!checkPreconditions(eh)){
            timeResult=new TimeResult(-1,null,eh);
            return timeResult;
        }
        // For a user who is already engaged, the engagement time is set to the partner time and no
        // new event is shown.
        if(eh.isEngaged()!=null && eh.isEngaged()){
            eh.setTimeengaged(eh.getTimePartner());
            timeResult=new TimeResult(-1,null,eh);
            return timeResult;
        }

        boolean cont=checkProb(prob);
        if(!cont){
            // A failed roll sets the engaged flag to null rather than false, which the
            // already-engaged check above also reads as not engaged.
            eh.setEngaged(null);
            timeResult=new TimeResult(-1,null,eh);
            return timeResult;
        }

        // The draw starts at the partner date, and the third argument, 4000, is passed to
        // getRandomResult unchanged.
        timeResult=getRandomResult(eh.getTimePartner(), eh.getDeathDate(),4000, eh.getActualDate());
        // This check runs after the draw; if it fails, an empty result is returned and the engaged
        // flag and timeengaged stay unchanged.
        if(isYoungerThan(19,eh)){
            return setTimeResultWithNull(eh);
        }

        eh.setTimeengaged(timeResult.getDate().getTime());
        eh.setEngaged(true);
        timeResult.setEventsHappened(eh);
        return timeResult;
    }

    @Override
    public boolean checkPreconditions(EventsHappened eh) {
        return eh.isPartner()!=null && eh.isPartner() && !eh.getSeparated();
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
