/*
 * Shows a list of generated future events for the configuration passed in the intent, revealing
 * the events one by one. onCreate looks up or generates the event list, counts the use for the
 * rating dialog, and starts the delayed share buttons. It then starts a background thread that
 * sends one message to eventsHandler per event, one every 300 ms. Each showNextEvent call adds the
 * event at counter to eventsContainer, followed by a divider unless it is the last. The last event
 * hands the collected text to setShareMessage and enables the share button.
 */
package com.att.futureapp.activities;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.att.futureapp.R;
import com.att.futureapp.logic.Generator;
import com.att.futureapp.logic.ShowEventsHandler;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventLinearLayout;
import com.att.futureapp.objects.FAConfiguration;
import com.att.futureapp.objects.RatingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActResult extends ShareActivity {
	
	private ShowEventsHandler eventsHandler;
	private List<BaseEvent> events;
	/**
	 * Collects one "date - event text" line per shown event; it becomes the share message after
	 * the last event.
	 */
	private StringBuilder sb;
	/**
	 * Index of the next event to show; only showNextEvent advances it.
	 */
	private int counter=0;
	private RatingDialog ratingDialog;

	//generated results per configuration key, shared across activity instances
	private static Map<String, List<BaseEvent>> RESULTS = new HashMap<String, List<BaseEvent>>();
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result_fa);
		TextView tw = (TextView) findViewById(R.id.resultTitleView);
		tw.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/JEMBOhands.ttf"));
		FAConfiguration fac = (FAConfiguration) getIntent().getExtras().getSerializable("fac");
		// Without a configuration there is nothing to generate, so the user is told and sent back.
		if (fac==null){
			//start all over again
			showLongToast(R.string.inactiveTooLong);
			onBackPressed();
		}else {
			//admob holen!
			startAdmob();
			
			if (RESULTS==null)
				RESULTS = new HashMap<String, List<BaseEvent>>();
			// Results are cached per key in a static map, so reopening results for the same
			// configuration key shows the same events instead of generating new ones.
			events = RESULTS.get(fac.getKey());
			if (events==null){
				//generate
				events = Generator.generate(fac.getAge(),fac.isMale(),fac.isPartner(), fac.isEngaged(), fac.isMarried());
				RESULTS.put(fac.getKey(), events);
			}
			
			increaseUsage();
			sharelogic();
			ImageButton ib = (ImageButton) findViewById(R.id.backbutton);
			ib.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			
			eventsHandler = new ShowEventsHandler(this);
			sb = new StringBuilder();
			// For 3 events the thread sends messages at about 300, 600 and 900 ms.
			startAnimProcess(events.size()); 
		}
	}
	
	private LinearLayout getTrenner(){
		LinearLayout ll = new LinearLayout(this);
		// Full-width divider, 3 px tall, placed between event rows.
		ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3));
		ll.setBackgroundColor(Color.parseColor("#0033CC"));
		return ll;
	}
	
	private void setEventToView(BaseEvent ev, boolean notlast){
		LinearLayout container = (LinearLayout) findViewById(R.id.eventsContainer);
		String date1 = ev.getTimeResult().toStringForResult(getResources().getConfiguration().locale);
		// Two-line date text for the row: the localized date, then the number of days until it.
		String date = date1 + "\n"+ev.getTimeResult().getDaysUntil()+" "+getString(R.string.days);
		sb.append(date1).append(" - ").append(getString(ev.getEventTextRes())).append("\n");
		EventLinearLayout evl = new EventLinearLayout(this, ev.getPictureDrawableRes(), date, getString(ev.getEventTextRes()), getString(ev.getEventNameRes()));
		container.addView(evl);
		// notlast is false only for the final event; by then sb holds every line, so the share
		// message is complete.
		if (notlast)
			container.addView(getTrenner());
		else setShareMessage(sb.toString());
	}
	
	protected void putToPrefs(String key, int value){
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putInt(key, value);
		// commit writes the value synchronously.
		editor.commit();
	}
	
	protected boolean getBooleanPref(String key){
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		return sharedPrefs.getBoolean(key, false);
	}
	
	/**
	 * speichere in Prefs wie oft die App gestartet wurde. ab 3 mal reagieren.. 
	 */
	private void increaseUsage(){
		boolean b = getBooleanPref(RatingDialog.DONTSHOWRATINGAGAIN);
		if (!b){
			int timesUsed = PreferenceManager.getDefaultSharedPreferences(this).getInt(RatingDialog.TIMESUSEDKEY, -1);
			// -1 means nothing has been counted yet, so the first result stores 1, the second 2,
			// and so on; while the don't-show flag is true the count is not updated at all.
			if (timesUsed==-1) timesUsed =1;
			else timesUsed++;
			putToPrefs(RatingDialog.TIMESUSEDKEY, timesUsed);
			// From the third use on, the dialog is shown on every result until DONTSHOWRATINGAGAIN
			// is stored as true.
			if (timesUsed>=RatingDialog.TIMESTOSHOWRATING){
				ratingDialog = new RatingDialog(this);
				ratingDialog.show();
			}
		}
	}
	
	public void showNextEvent(){
		// z is true for every index but the last: with 3 events, calls 1 and 2 add a divider, and
		// call 3 sets the share message and enables the button.
		boolean z = counter<events.size()-1;
		setEventToView(events.get(counter), z);
		counter++;
		if (!z)
			enableWAButton();
	}
	
	private void startAnimProcess(final int ergCount){
		Runnable runnable = new Runnable() {
			public void run() {
				// The thread touches no views itself; it only sends messages to eventsHandler, and
				// an interrupted sleep is logged while the message is still sent.
				for (int i=0; i<ergCount; i++){
					try {
						Thread.sleep(300);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
	    			Message msg = eventsHandler.obtainMessage();
	    			msg.arg1 = 1;
	    			eventsHandler.sendMessage(msg);
				}
			}
		};
    	(new Thread(runnable)).start();
	}
	
}
