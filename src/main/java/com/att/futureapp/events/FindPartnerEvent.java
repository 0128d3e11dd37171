/*
 * Decides whether and when the user finds a partner, and sets the partner flag and partner time in
 * EventsHappened that EngageEvent and GetAChildEvent read. It has no precondition. An existing
 * partnership is handled first; otherwise checkProb at 80 gates a draw from the current simulated
 * date to the death date.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class FindPartnerEvent extends BaseEvent {
    private static final int PICTURERES=R.drawable.event_findpartner;
    private static final int EVENTNAMERES=R.string.findPartnerEventName;
    private static final int EVENTTEXTRES=R.string.findPartnerEvent1;
    int prob=80;


    @Override
    public TimeResult getEventDate(EventsHappened eh) {
        // When a partner already exists, the partner time moves to the current simulated date and
        // no event is shown.
        if(eh.isPartner()!=null && eh.isPartner()){
            eh.setTimePartner(eh.getActualDate());
            timeResult=new TimeResult(-1,null,eh);
            return timeResult;
        }
        boolean cont=checkProb(prob);
        if(!cont){
            // A failed roll leaves the partner flag null, which EngageEvent and GetAChildEvent
            // treat as having no partner.
            eh.setPartner(null);
            timeResult=new TimeResult(-1,null,eh);
            return timeResult;
        }

        timeResult=getRandomResult(eh.getActualDate(), eh.getDeathDate(), null,eh.getActualDate());
        eh.setTimePartner(timeResult.getDate().getTime());
        eh.setPartner(true);
        timeResult.setEventsHappened(eh);
        return timeResult;
    }

    @Override
    public boolean checkPreconditions(EventsHappened eh) {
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
