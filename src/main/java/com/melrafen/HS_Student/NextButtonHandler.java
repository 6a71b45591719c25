/*
 * Makes the description screen the next button's click listener when its message arrives, so the
 * button stays inert until then.
 */
package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;

class NextButtonHandler extends Handler {
	final UI_Wholestep_Description activity;

	NextButtonHandler(UI_Wholestep_Description activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			activity.nextButton.setOnClickListener(activity);
		} catch (Exception e) {
		}
	}
}
