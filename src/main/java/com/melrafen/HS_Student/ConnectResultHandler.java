package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.cpr.PeriodicTimer;

/**
 * Runs the connect step on the main thread when its delayed message arrives.
 */
class ConnectResultHandler extends Handler {
	final UI_Connect activity;

	ConnectResultHandler(UI_Connect activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			// Does nothing once the screen is closing. Any old poll timer is stopped before a new
			// one starts, so only one ever runs. Progress restarts at 0.
			if (activity.isClosing == false) {
				activity.awaitingReply = false;
				activity.connection.connect(activity.pendingDevice);
				activity.pairingText.setVisibility(View.VISIBLE);
				activity.pairingText.setText(AppState.strings.kitConnecting);
				activity.loadingImage.setVisibility(View.VISIBLE);
				activity.connectButton.setVisibility(View.INVISIBLE);
				activity.connectButtonText.setVisibility(View.INVISIBLE);
				activity.kitIdText.setVisibility(View.INVISIBLE);
				activity.changeButton.setVisibility(View.INVISIBLE);
				activity.changeButtonText.setVisibility(View.INVISIBLE);
				activity.optionButton.setVisibility(View.INVISIBLE);
				activity.guideButton.setVisibility(View.INVISIBLE);
				activity.progress = 0;
				activity.adjusting = true;
				if (AppState.timer2 != null) {
					AppState.timer2.stop();
					AppState.timer2 = null;
				}
				AppState.timer2 = new PeriodicTimer(activity.pollHandler, 0.01);
				AppState.timer2.start();
			}
		} catch (Exception e) {
		}
	}
}
