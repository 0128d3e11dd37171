/*
 * Schedules a team-descent event with no prerequisite or age limit. When checkProb passes,
 * getEventDate draws a date from the current date to the death date. The result is returned, but
 * nothing is added to EventsHappened, so no entry for it exists under any type.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class TeamDescentEvent extends BaseEvent {
    private static final int PICTURERES = R.drawable.event_teamdescent;
    private static final int EVENTNAMERES = R.string.teamDescentName;
    private static final int EVENTTEXTRES = R.string.teamDescent1;
    private int prob = 10;

    @Override
    public TimeResult getEventDate(EventsHappened eventshappened) {
        boolean cont = checkProb(prob);
        if (!cont) return setTimeResultWithNull(eventshappened);

        // The current date is passed both as the start of the range and as the fourth argument, as
        // in the other events without prerequisites.
        timeResult = getRandomResult(eventshappened.getActualDate(), eventshappened.getDeathDate(), null, eventshappened.getActualDate());
        timeResult.setEventsHappened(eventshappened);
        return timeResult;
    }
    @Override
    public boolean checkPreconditions(EventsHappened eventshappened) {
        // getEventDate does not consult this, so the false return has no effect on scheduling.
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
