/*
 * With a 10 percent chance, picks a date between the actual date and the death date and stores it
 * as a GOTOHOLLYWOOD entry on EventsHappened. HollywoodSendsYouHomeEvent and HollywoodStarEvent
 * both require that entry and start their own windows from it. There is no isYoungerThan check
 * here, and the text is one fixed resource.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class GoToHollywoodEvent extends BaseEvent {

    @Override
    public TimeResult getEventDate(EventsHappened eventsHappened) {
        boolean cont = checkProb(prob);
        if(!cont){
            // A failed draw returns the base class's no-event result before any entry is written.
            return setTimeResultWithNull(eventsHappened);
        } else {
            timeResult = getRandomResult(eventsHappened.getActualDate(),eventsHappened.getDeathDate(),null,eventsHappened.getActualDate());
            eventsHappened.addEvent(EventType.GOTOHOLLYWOOD, timeResult.getDateInLong());
            timeResult.setEventsHappened(eventsHappened);
        }
        return timeResult;
    }

    @Override
    public boolean checkPreconditions(EventsHappened eventsHappened) {
        // Always false; getEventDate does not consult it and gates only on the chance draw.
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

    private static final int PICTURERES = R.drawable.events_gotohollywood;
    private static final int EVENTNAMERES = R.string.goToHollywoodName;
    private static final int EVENTTEXTRES = R.string.goToHollywood1;



    private int prob = 10; //prob in %
}
