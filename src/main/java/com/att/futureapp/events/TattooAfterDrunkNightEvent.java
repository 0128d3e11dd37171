/*
 * Schedules a tattoo event between the current date and death. It is dropped when checkProb fails,
 * or when isYoungerThan(18) holds after the draw. It records nothing in EventsHappened, and its
 * text is chosen at random from two strings.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class TattooAfterDrunkNightEvent extends BaseEvent {
    private final int PICTURERES = R.drawable.event_tattoo;
    private final int EVENTNAMERES = R.string.tattooName;
    /**
     * getEventTextRes picks from this array, so adding a string id here widens the choice.
     */
    private final int[] EVENTTEXTRES = {R.string.tattoo1, R.string.tattoo2};
    private final int prob = 10;


    @Override
    public TimeResult getEventDate(EventsHappened eventshappened) {
        boolean cont = checkProb(prob);
        if (!cont) return setTimeResultWithNull(eventshappened);

        timeResult = getRandomResult(eventshappened.getActualDate(), eventshappened.getDeathDate(), null, eventshappened.getActualDate());
        // The age check comes after getRandomResult, so a too-young draw still ends with
        // timeResult set to the null result.
        if (isYoungerThan(18, eventshappened)) return setTimeResultWithNull(eventshappened);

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
        // pick one of the texts once and keep it
        if (text == null) text = getRandomInt(EVENTTEXTRES);
        return text;
    }
}
