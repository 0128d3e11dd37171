/*
 * Sets the simulated death date from the user's current age. It picks a target age, converts the
 * gap to milliseconds and adds 0 to 363 extra days. It then stores the death date in
 * EventsHappened and returns a result that counts the days until it. The other events in this
 * package pass eh.getDeathDate() to getRandomResult as the end of their range.
 */
package com.att.futureapp.events;

import com.att.futureapp.R;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

import java.util.Date;
import java.util.Random;

public class DeathEvent extends BaseEvent {
    private static final int PICTURERES=R.drawable.event_death;
    private static final int EVENTNAMERES=R.string.deathEventName;
    private static final int[] EVENTTEXTRES= {R.string.deathEvent1,R.string.deathEvent2,R.string.deathEvent3, R.string.deathEvent4,R.string.deathEvent5,R.string.deathEvent6};

    @Override
    public TimeResult getEventDate(EventsHappened eh) {
        int age=eh.getAge();
        int averageMaxAge=getMaxAge();
        // Above age 30, the target age from getMaxAge is redrawn until it is at least the current
        // age, so the gap cannot be negative.
        if(age>30){
            while(averageMaxAge<age){
                    averageMaxAge=getMaxAge();
            }
        }
        // These checks run in order and later ones overwrite earlier ones, so the youngest
        // matching band wins. At age 8 all three fire and the target ends between 70 and 89.
        if(age<=30){
            averageMaxAge=getIntbetweenXandY(40,60);
        }
        if(age<=20){
            averageMaxAge=getIntbetweenXandY(50,70);
        }
        if(age<=10){
            averageMaxAge=getIntbetweenXandY(70,90);
        }
        long diffInMs=ageInMs(averageMaxAge-age);
        diffInMs=diffInMs+getSomeDaysInMs();
        eh.setDeathDate(eh.getActualDate()+diffInMs);
        // The count is in whole days, truncated, so a gap of 36 days and 5 hours becomes 36.
        int daysUntil=(int)(diffInMs/1000/60/60/24);
        timeResult=new TimeResult(daysUntil,new Date(eh.getActualDate()+diffInMs),eh);

        return timeResult;
    }

    private int getIntbetweenXandY(int x,int y){
        int z=y-x;
        // nextInt(z) yields 0 to z-1, so the result runs from x to y-1; for example, (40,60) gives
        // 40 to 59. y must be greater than x or nextInt throws.
        return new Random().nextInt(z)+x;
    }
    private long getSomeDaysInMs(){
        // Widening to Long before multiplying keeps 363 days (31,363,200,000 ms) from overflowing
        // int arithmetic.
        return Long.valueOf(new Random().nextInt(364))*24*60*60*1000;
    }

    @Override
    public boolean checkPreconditions(EventsHappened eh) {
        return true;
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
        if(text==null){
            text=getRandomInt(EVENTTEXTRES);
        }
        return text;
    }
}
