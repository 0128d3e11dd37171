/*
 * With a 10 percent chance, picks a date between the actual date and the death date and returns it
 * with the EventsHappened record attached unchanged. Nothing is added to the record, there is no
 * isYoungerThan check, and the text is one fixed resource.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class LoseAllHairEvent extends BaseEvent {

    @Override
    public TimeResult getEventDate(EventsHappened eventsHappened) {
        boolean cont = checkProb(prob);
        if(!cont){
            // A failed draw returns the base class's no-event result before getRandomResult is
            // called.
            return setTimeResultWithNull(eventsHappened);
        } else {
            timeResult = getRandomResult(eventsHappened.getActualDate(),eventsHappened.getDeathDate(),null,eventsHappened.getActualDate());
            timeResult.setEventsHappened(eventsHappened);
        }
        return timeResult;
    }

    @Override
    public boolean checkPreconditions(EventsHappened eventsHappened) {
        // Always false; getEventDate gates only on checkProb.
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

    private static final int EVENTNAMERES = R.string.loseAllHairName;
    private static final int EVENTTEXTRES = R.string.loseAllHair1;
    private static final int PICTURERES = R.drawable.event_nohair;



    private int prob = 10; //prob in %

}
