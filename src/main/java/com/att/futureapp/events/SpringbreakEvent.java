/*
 * Decides whether and when a spring-break event happens for the life held in EventsHappened, and
 * supplies its picture, name and text resources. getEventDate first calls checkProb with prob. It
 * then draws a date between the current date and getMaxSpringBreak and discards it when
 * isYoungerThan(18) holds. Otherwise it records the date under SPRINGBRAKEVENT, which
 * SpringbreakNakedDanceEvent needs before it can happen.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class SpringbreakEvent extends BaseEvent {
    private static final int PICTURERES = R.drawable.event_springbreak;
    private static final int EVENTNAMERES = R.string.springbreakName;
    private static final int EVENTTEXTRES = R.string.springbreak1;
    private final int prob = 10;

    @Override
    public TimeResult getEventDate(EventsHappened eventshappened) {
        boolean cont = checkProb(prob);
        if (!cont) return setTimeResultWithNull(eventshappened);

        long timeFrom = eventshappened.getActualDate();
        long timeTo = eventshappened.getMaxSpringBreak();

        // When the current date is already past the latest spring-break date, the range is empty,
        // so the result is -1 and no date is drawn.
        if (timeFrom > timeTo) {
            timeResult = new TimeResult(-1, null, eventshappened);
            return timeResult;
        }

        timeResult = getRandomResult(timeFrom, timeTo, null, eventshappened.getActualDate());
        // The age check runs after the draw, so timeResult is replaced by setTimeResultWithNull's
        // result and nothing is recorded.
        if (isYoungerThan(18, eventshappened)) return setTimeResultWithNull(eventshappened);

        eventshappened.addEvent(EventType.SPRINGBRAKEVENT, timeResult.getDateInLong());
        timeResult.setEventsHappened(eventshappened);
        return timeResult;
    }
    @Override
    public boolean checkPreconditions(EventsHappened eventshappened) {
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
        return EVENTTEXTRES;
    }
}
