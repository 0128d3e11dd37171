/*
 * With an 80 percent chance, picks a date between the actual date and the death date. It returns
 * that date with the EventsHappened record attached unchanged, since this event adds no entry to
 * the record. The text id is picked once per instance from three variants.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class HappyEvent extends BaseEvent {

    @Override
    public TimeResult getEventDate(EventsHappened eventsHappened) {
        boolean cont = checkProb(prob);
        if (!cont){
            // A failed draw gives -1 with a null date; the record still rides along in the result.
            timeResult = new TimeResult(-1, null, eventsHappened);
        } else {
            timeResult = getRandomResult(eventsHappened.getActualDate(),eventsHappened.getDeathDate(),null,eventsHappened.getActualDate());
            timeResult.setEventsHappened(eventsHappened);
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
        // The first call picks a variant and caches it, so later calls return the same text.
        if(text==null) {
            text = getRandomInt(EVENTTEXTRES);
        }
        return text;
    }

    private static final int EVENTNAMERES = R.string.happyEventName;
    private static final int PICTURERES = R.drawable.event_happy;
    private static final int[] EVENTTEXTRES = new int[]{R.string.happyEvent1,R.string.happyEvent2,R.string.happyEvent3};


    int prob = 80; //in %
}
