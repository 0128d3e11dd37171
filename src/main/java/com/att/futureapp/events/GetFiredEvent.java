/*
 * Draws, with a 90 percent chance, a firing date between the actual date and the death date. It
 * records that date as a FIRED entry on the shared EventsHappened record. Dates for which
 * isYoungerThan(19, ...) holds are replaced by the base class's no-event result. GotANewJobEvent
 * later reads the FIRED time as the start of its own window, so it depends on this event having
 * run first.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class GetFiredEvent extends BaseEvent {

    @Override
    public TimeResult getEventDate(EventsHappened eventsHappened) {
        boolean cont = checkProb(prob);
        if(!cont){
            // A failed draw yields -1 with a null date and writes nothing to the record.
            timeResult = new TimeResult(-1,null,eventsHappened);
        } else {
            timeResult = getRandomResult(eventsHappened.getActualDate(),eventsHappened.getDeathDate(),null,eventsHappened.getActualDate());
            // The check runs after the date is chosen and before addEvent, so a rejected date adds
            // no FIRED entry.
            if(isYoungerThan(19, eventsHappened)){
                return setTimeResultWithNull(eventsHappened);
            } else {
                eventsHappened.addEvent(EventType.FIRED, timeResult.getDate().getTime());
                timeResult.setEventsHappened(eventsHappened);
            }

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
        // Picks one of the three variants on the first call and caches it in the inherited field
        // for later calls.
        if(text==null){
            text = getRandomInt(EVENTTEXTRES);
        }
        return text;
    }

    private final int PICTURERES = R.drawable.event_fired;
    private final int EVENTNAMERES = R.string.getFiredEventName;
    private final int EVENTTEXTRES[] = new int[]{R.string.getFiredEvent1,R.string.getFiredEvent2,R.string.getFiredEvent3};



    int prob = 90; //prob in %
}
