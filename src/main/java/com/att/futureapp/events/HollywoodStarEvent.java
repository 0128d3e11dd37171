/*
 * Places a Hollywood star date for a record that went to Hollywood and was not sent home;
 * checkPreconditions reads both conditions from EventsHappened. The date is drawn from the
 * GOTOHOLLYWOOD time up to the death date. There is no chance draw and no isYoungerThan check, and
 * nothing is added to the record. The text is picked once per instance from two variants.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class HollywoodStarEvent extends BaseEvent {

    @Override
    public TimeResult getEventDate(EventsHappened eventsHappened) {
        boolean isValid = checkPreconditions(eventsHappened);
        if (!isValid) {
            timeResult = new TimeResult(-1, null, eventsHappened);
        } else {
            // Not null here because checkPreconditions just required it.
            Long timeGotHollywood = eventsHappened.getEvent(EventType.GOTOHOLLYWOOD);
            timeResult = getRandomResult(timeGotHollywood, eventsHappened.getDeathDate(), 50, eventsHappened.getActualDate());
            timeResult.setEventsHappened(eventsHappened);
        }
        return timeResult;
    }

    @Override
    public boolean checkPreconditions(EventsHappened eventsHappened) {
        Long timeGotHollywood = eventsHappened.getEvent(EventType.GOTOHOLLYWOOD);
        // Example: with GOTOHOLLYWOOD set and HOLLYWOODSENDSYOUHOME unset this returns true. Once
        // HollywoodSendsYouHomeEvent has added its entry, it returns false.
        return (timeGotHollywood != null && eventsHappened.getEvent(EventType.HOLLYWOODSENDSYOUHOME) == null);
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
        // Cached after the first pick so the shown text stays stable across calls.
        if (text == null) {
            text = getRandomInt(EVENTTEXTRES);
        }
        return text;
    }

    private final int PICTURERES = R.drawable.event_hollywoodstar;
    private final int EVENTNAMERES = R.string.hollywoodStarName;
    private final int EVENTTEXTRES[] = new int[]{R.string.hollywoodStar1,R.string.hollywoodStar2};


}
