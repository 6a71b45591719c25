package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;

import app.cpr.PeriodicTimer;

/**
 * Resets elapsedSeconds to 0 and starts the shared timer with period 1.0, whose ticks go to the
 * screen's playbackHandler.
 */
class PlaybackStartHandler extends Handler {
	final UI_Wholestep_Description activity;

	PlaybackStartHandler(UI_Wholestep_Description activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.timerRunning = true;
		activity.elapsedSeconds = 0;
		AppState.playbackTimer = new PeriodicTimer(activity.playbackHandler, 1.0);
		AppState.playbackTimer.start();
	}
}
