/*
 * Schedules a survived-heart-attack event with no prerequisite. After checkProb passes with prob
 * 5, the lowest value among these events, it draws a date from the current date to the death date
 * and records it under SURVIVEDHEARTATTACK.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class SurviveHeartAttackEvent extends BaseEvent {
    private static final int PICTURERES = R.drawable.event_heartattack;
    private static final int EVENTNAMERES = R.string.surviveAHeartAttackName;
    private static final int EVENTTEXTRES = R.string.surviveAHeartAttack1;
    private int prob = 5;

    @Override
    public TimeResult getEventDate(EventsHappened eventshappened) {
        boolean cont = checkProb(prob);
        if (!cont) return setTimeResultWithNull(eventshappened);

        // No age check follows, unlike the spring-break, tattoo and travel events, so the drawn
        // date is recorded as it is.
        timeResult = getRandomResult(eventshappened.getActualDate(), eventshappened.getDeathDate(), null, eventshappened.getActualDate());
        eventshappened.addEvent(EventType.SURVIVEDHEARTATTACK, timeResult.getDateInLong());
        timeResult.setEventsHappened(eventshappened);
        return timeResult;
    }
    @Override
    public boolean checkPreconditions(EventsHappened eventshappened) {
        // getEventDate does not call this, so returning false does not block the event.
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
