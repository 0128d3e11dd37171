/*
 * A follow-up to the spring-break event: it can only occur once a SPRINGBRAKEVENT date is recorded
 * in EventsHappened, and its date is drawn from that date up to the death date. This class records
 * nothing in EventsHappened itself.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class SpringbreakNakedDanceEvent extends BaseEvent {
    private static final int PICTURERES = R.drawable.event_springnaked;
    private static final int EVENTNAMERES = R.string.springbreakNakedDanceName;
    private static final int EVENTTEXTRES = R.string.springbreakNakedDance1;
    private int prob = 60;

    @Override
    public TimeResult getEventDate(EventsHappened eventshappened) {
        // The precondition is tested before the roll, so a missing spring-break date always yields
        // -1 rather than setTimeResultWithNull's result.
        boolean isValid = checkPreconditions(eventshappened);
        if (!isValid) {
            timeResult = new TimeResult(-1, null, eventshappened);
            return timeResult;
        }
        boolean cont = checkProb(prob);
        if (!cont) return setTimeResultWithNull(eventshappened);

        Long springBreakDate = eventshappened.getEvent(EventType.SPRINGBRAKEVENT);

        // The range starts at the recorded spring-break date rather than the current date, and 20
        // is passed as the third argument where most events here pass null.
        timeResult = getRandomResult(springBreakDate, eventshappened.getDeathDate(), 20, eventshappened.getActualDate());
        timeResult.setEventsHappened(eventshappened);
        return timeResult;
    }
    @Override
    public boolean checkPreconditions(EventsHappened eventshappened) {
        // A non-null SPRINGBRAKEVENT entry is the only condition; its value is not compared with
        // the current date.
        Long date = eventshappened.getEvent(EventType.SPRINGBRAKEVENT);
        return (date != null);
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
