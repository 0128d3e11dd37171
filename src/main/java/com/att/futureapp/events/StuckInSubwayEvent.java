/*
 * Schedules a stuck-in-subway event that depends on an earlier EXTREMELYFAT entry in
 * EventsHappened. getEventDate checks that entry first and then calls checkProb with prob. Next it
 * draws a date from the EXTREMELYFAT date up to the death date and records the outcome under
 * STUCKINSUBWAY. The resource getters return fixed picture, name and text ids.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class StuckInSubwayEvent extends BaseEvent {
    private static final int PICTURERES = R.drawable.event_subway;
    private static final int EVENTNAMERES = R.string.stuckInSubwayName;
    private static final int EVENTTEXTRES = R.string.stuckInSubway1;
    private int prob = 60;

    @Override
    public TimeResult getEventDate(EventsHappened eventshappened) {
        // Without an EXTREMELYFAT date the method returns -1 before any roll; a failed roll
        // instead returns setTimeResultWithNull's result.
        boolean isValid = checkPreconditions(eventshappened);
        if (!isValid) {
            timeResult = new TimeResult(-1, null, eventshappened);
            return timeResult;
        }
        boolean cont = checkProb(prob);
        if (!cont) return setTimeResultWithNull(eventshappened);

        Long extremelyFatDate = eventshappened.getEvent(EventType.EXTREMELYFAT);

        // The third argument is 100 here, where SpringbreakNakedDanceEvent passes 20 and the other
        // events pass null.
        timeResult = getRandomResult(extremelyFatDate, eventshappened.getDeathDate(), 100, eventshappened.getActualDate());
        // The date is stored with no further check, so later lookups of STUCKINSUBWAY see whatever
        // getDateInLong returns.
        eventshappened.addEvent(EventType.STUCKINSUBWAY, timeResult.getDateInLong());
        timeResult.setEventsHappened(eventshappened);
        return timeResult;
    }
    @Override
    public boolean checkPreconditions(EventsHappened eventshappened) {
        Long date = eventshappened.getEvent(EventType.EXTREMELYFAT);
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
