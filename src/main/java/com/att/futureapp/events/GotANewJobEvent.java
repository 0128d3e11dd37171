/*
 * Schedules a new job after a firing. It runs only when the EventsHappened record holds a FIRED
 * time, draws a date from that time up to the death date, and stores it as GOTANEWJOB unless
 * isYoungerThan(17, ...) holds. There is no chance draw; eligibility comes from checkPreconditions
 * alone. The text pool depends on isMale and is replaced inside getEventDate, so the text must be
 * chosen afterwards for the extra variant to be possible.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class GotANewJobEvent extends BaseEvent {


    @Override
    public TimeResult getEventDate(EventsHappened eventsHappened) {
        // For a non-male record the pool is replaced with a three-entry array that adds a third
        // variant.
        if(!eventsHappened.isMale()){
            EVENTTEXTRES = new int[]{R.string.getAnewJobEvent1,R.string.getAnewJobEvent2,R.string.getAnewJobEventGirlOnly};
        }
        boolean isValid = checkPreconditions(eventsHappened);
        if (!isValid) {
            timeResult = new TimeResult(-1, null, eventsHappened);
        } else {
            // Not null here, because checkPreconditions has just confirmed the FIRED entry; it is
            // read again rather than passed along.
            Long timeFired = eventsHappened.getEvent(EventType.FIRED);
            // The window starts at the FIRED time instead of the actual date, and 1000 is passed
            // as the third argument.
            timeResult = getRandomResult(timeFired,eventsHappened.getDeathDate(),1000,eventsHappened.getActualDate());
            if(isYoungerThan(17, eventsHappened)){
                return setTimeResultWithNull(eventsHappened);
            } else {
                eventsHappened.addEvent(EventType.GOTANEWJOB, timeResult.getDateInLong());
                timeResult.setEventsHappened(eventsHappened);
            }

        }
        return timeResult;
    }

    @Override
    public boolean checkPreconditions(EventsHappened eventsHappened) {
        Long timeFired = eventsHappened.getEvent(EventType.FIRED);
        return (timeFired != null);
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
        // Cached after the first pick: a call made before getEventDate fixes the text from the
        // two-entry pool even for a non-male record.
        if(text==null) {
            text = getRandomInt(EVENTTEXTRES);
        }
        return text;
    }

    private final int PICTURERES = R.drawable.event_newjob;
    private final int EVENTNAMERES = R.string.getAnewJobEventName;
    /**
     * Left non-final because getEventDate may replace it for this instance.
     */
    private int EVENTTEXTRES[] = new int[]{R.string.getAnewJobEvent1,R.string.getAnewJobEvent2};



}
