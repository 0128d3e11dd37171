/*
 * On a message whose arg1 equals 1, tells the held ActResult to show its next event; other
 * messages are ignored.
 */
package com.att.futureapp.logic;

import android.os.Handler;
import android.os.Message;

import com.att.futureapp.activities.ActResult;

public class ShowEventsHandler extends Handler {
	
	private ActResult result;
	
	public ShowEventsHandler(ActResult result) {
		this.result = result;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.arg1 == 1) {
			result.showNextEvent();
		}
	}

}
