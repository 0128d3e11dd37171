/*
 * Places a child born during a partnership. The window runs from the partner start time to
 * calcMaxDate(35), and is cut off at the separation time when one is set. When isYoungerThan(16,
 * ...) holds, the date is dropped; otherwise a CHILD entry is added to the shared EventsHappened
 * record. checkPreconditions accepts only a record whose isPartner value is non-null and true.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventType;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

public class GetChildWhileCheatEvent extends BaseEvent {

    @Override
    public TimeResult getEventDate(EventsHappened eventsHappened) {
        boolean cont = checkProb(prob);
        // A partner time of 0 is treated as unset, so the event is skipped even when checkProb
        // passes.
        if (cont && eventsHappened.getTimePartner() != 0) {
            long dateMax = eventsHappened.calcMaxDate(35);
            // Example: if calcMaxDate(35) lies after the separation time, Math.min pulls the upper
            // bound back to the separation time, keeping the child inside the partnership.
            if (eventsHappened.getTimeSeparated() != 0) {
                dateMax = Math.min(dateMax,eventsHappened.getTimeSeparated());
            }
            timeResult = getRandomResult(eventsHappened.getTimePartner(), dateMax, null, eventsHappened.getActualDate());
            // The isYoungerThan check runs after the date is drawn and before addEvent, so a
            // rejected date leaves no CHILD entry behind.
            if(isYoungerThan(16, eventsHappened)){
                return setTimeResultWithNull(eventsHappened);
            } else {
                eventsHappened.addEvent(EventType.CHILD, timeResult.getDateInLong());
                timeResult.setEventsHappened(eventsHappened);
            }
        } else {
            timeResult = new TimeResult(-1, null, eventsHappened);
        }
        return timeResult;
    }

    @Override
    public boolean checkPreconditions(EventsHappened eventsHappened) {
        // isPartner returns a Boolean, so the null test must come first; unboxing a null would
        // throw a NullPointerException.
        return eventsHappened.isPartner()!=null && eventsHappened.isPartner();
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

    private static final int EVENTNAMERES = R.string.getAChildWhileCheatingName;
    private static final int PICTURERES = R.drawable.events_baby;
    private static final int EVENTTEXTRES = R.string.getAChildWhileCheating1;



    /**
     * Set to 100, which the field's note gives as a percentage.
     */
    int prob = 100; //prob in %
}
