/*
 * Schedules a turn-gay event from the current date to death with no prerequisite and records it
 * under TURNGAY. getEventDate also copies isMale from EventsHappened into ismale.
 * getPictureDrawableRes reads ismale to choose between two pictures, so the picture depends on
 * getEventDate having run first.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class TurnGayEvent extends BaseEvent {
    private final int PICTURERES_GAY = R.drawable.event_gay;
    private final int PICTURERES_LESBIAN = R.drawable.event_lesbian;
    private final int EVENTNAMERES = R.string.turnGayName;
    private final int EVENTTEXTRES = R.string.turnGay1;
    int prob = 10;
    /**
     * Defaults to true, so before getEventDate runs the male picture is returned.
     */
    private boolean ismale = true;

    @Override
    public TimeResult getEventDate(EventsHappened eventshappened) {
        boolean cont = checkProb(prob);
        // Read before the probability branch, so the picture matches the current person even when
        // the roll fails.
        ismale = eventshappened.isMale();
        // A failed roll leaves the state as it is and returns -1 rather than the null result.
        if (!cont) {
            timeResult = new TimeResult(-1, null, eventshappened);
            return timeResult;
        }
        timeResult = getRandomResult(eventshappened.getActualDate(), eventshappened.getDeathDate(), null, eventshappened.getActualDate());
        eventshappened.addEvent(EventType.TURNGAY, timeResult.getDateInLong());
        timeResult.setEventsHappened(eventshappened);
        return timeResult;
    }
    @Override
    public boolean checkPreconditions(EventsHappened eventshappened) {
        return false;
    }
    @Override
    public int getPictureDrawableRes() {
        // Example: after getEventDate runs with isMale() false, this returns PICTURERES_LESBIAN.
        return ismale ? PICTURERES_GAY : PICTURERES_LESBIAN;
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
