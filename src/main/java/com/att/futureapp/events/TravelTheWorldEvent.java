/*
 * Schedules a travel-the-world event. After checkProb passes with prob 20, a date is drawn from
 * the current date to the death date. It is discarded if isYoungerThan(18) holds and is otherwise
 * recorded under TRAVELTHEWORLD.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class TravelTheWorldEvent extends BaseEvent {
    private static final int PICTURERES = R.drawable.event_travel;
    private static final int EVENTNAMERES = R.string.travelTheWorldName;
    private static final int EVENTTEXTRES = R.string.travelTheWorld1;
    private final int prob = 20;

    @Override
    public TimeResult getEventDate(EventsHappened eventshappened) {
        boolean cont = checkProb(prob);
        if (!cont) return setTimeResultWithNull(eventshappened);

        timeResult = getRandomResult(eventshappened.getActualDate(), eventshappened.getDeathDate(), null, eventshappened.getActualDate());
        // The age test comes after the draw; moving the addEvent call above it would record dates
        // that are then rejected.
        if (isYoungerThan(18, eventshappened)) return setTimeResultWithNull(eventshappened);

        // Recording happens only on this path, so after a failed roll or age check this method
        // adds no TRAVELTHEWORLD entry.
        eventshappened.addEvent(EventType.TRAVELTHEWORLD, timeResult.getDateInLong());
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
