/*
 * Ends a Hollywood stay. It applies only when EventsHappened holds a GOTOHOLLYWOOD time; it then
 * draws with a 90 percent chance. On success it picks a date from that time up to the death date
 * and stores it as HOLLYWOODSENDSYOUHOME. That entry makes HollywoodStarEvent's precondition fail,
 * so the two Hollywood outcomes depend on which runs first.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class HollywoodSendsYouHomeEvent extends BaseEvent{

    @Override
    public TimeResult getEventDate(EventsHappened eventsHappened) {
        // The precondition is tested before checkProb, so the draw is only made for records that
        // went to Hollywood.
        boolean isValid = checkPreconditions(eventsHappened);
        if (!isValid) {
            // Failing the precondition gives a -1/null result, while a failed draw below uses the
            // base helper instead.
            timeResult = new TimeResult(-1, null, eventsHappened);
        } else {
            boolean cont = checkProb(prob);
            if (!cont) {
                return setTimeResultWithNull(eventsHappened);
            } else {
                Long timeGotHollywood = eventsHappened.getEvent(EventType.GOTOHOLLYWOOD);
                // The window opens at the GOTOHOLLYWOOD time, so the return home cannot precede
                // the move; 50 is passed as the third argument, as in HollywoodStarEvent.
                timeResult = getRandomResult(timeGotHollywood, eventsHappened.getDeathDate(), 50, eventsHappened.getActualDate());
                eventsHappened.addEvent(EventType.HOLLYWOODSENDSYOUHOME, timeResult.getDateInLong());
                timeResult.setEventsHappened(eventsHappened);
            }
        }
        return timeResult;
    }

    @Override
    public boolean checkPreconditions(EventsHappened eventsHappened) {
        Long timeGotHollywood = eventsHappened.getEvent(EventType.GOTOHOLLYWOOD);
        return (timeGotHollywood != null);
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

    private static final int PICTURERES = R.drawable.event_hollywoodsendshome;
    private static final int EVENTNAMERES = R.string.hollywoodSendsYouName;
    private static final int EVENTTEXTRES = R.string.hollywoodSendsYouHome1;


    private int prob = 90; //prob in %
}
