/*
 * Decides whether and when a pet arrives. getEventDate makes a 30 percent checkProb draw, then
 * asks getRandomResult for a date between the actual date and the death date. It marks the pet and
 * its time on the shared EventsHappened record. The resource getters supply a fixed picture and
 * name, plus a text id chosen once per instance.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class GetAPetEvent extends BaseEvent{

    @Override
    public TimeResult getEventDate(EventsHappened eventsHappened) {
        boolean cont = checkProb(prob);
        if (cont){
            // The actual date is passed both as the lower bound and as the fourth argument; the
            // third argument is left null here.
            timeResult = getRandomResult(eventsHappened.getActualDate(),eventsHappened.getDeathDate(),null,eventsHappened.getActualDate());
            // Both pet fields are written only when the draw succeeds, so a failed draw leaves the
            // record as it was.
            eventsHappened.setGotPet(true);
            eventsHappened.setTimeGotPet(timeResult.getDate().getTime());
            timeResult.setEventsHappened(eventsHappened);
        }else {
            // A -1 with a null date marks "no event", but the record still travels back inside the
            // result.
            timeResult = new TimeResult(-1, null, eventsHappened);
        }
        return timeResult;
    }

    @Override
    public boolean checkPreconditions(EventsHappened eventsHappened) {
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
        // The text is cached in the inherited field after the first pick, so repeated calls return
        // the same id instead of alternating between the two variants.
        if(text==null) {
            text = getRandomInt(EVENTTEXTRES);
        }
        return text;
    }

    private static final int EVENTNAMERES = R.string.getAPetEventName;
    private static final int PICTURERES = R.drawable.event_pet;
    private static final int EVENTTEXTRES[] = new int[]{R.string.getAPetEvent1,R.string.getAPetEvent2};



    int prob = 30; //prob in %
}
