/*
 * Sends the START_CODE command through the connect screen when a message arrives; an exception
 * from sending is caught and dropped.
 */
package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;

class StartCodeHandler extends Handler {
	final UI_Connect activity;

	StartCodeHandler(UI_Connect activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			activity.sendCommand(CommandActivity.CommandCode.START_CODE);
		} catch (Exception e) {
		}
	}
}
