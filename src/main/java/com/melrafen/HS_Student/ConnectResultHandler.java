/*
 * Starts a link connection to the connect screen's selectedDevice when a message arrives, unless
 * the screen is closing. It switches the screen to its connecting look: the pairing text and
 * loading image show, and the connect, change, kit id, option and guide views hide. It then clears
 * proceedAck and expireCount, sets countdown, and starts a fresh shared connect timer whose ticks
 * go to countdownHandler.
 */
package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.cpr.PeriodicTimer;

class ConnectResultHandler extends Handler {
	final UI_Connect activity;

	ConnectResultHandler(UI_Connect activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			if (activity.isClosing == false) {
				activity.proceedAck = false;
				activity.connection.connect(activity.selectedDevice);
				activity.tvPairing.setVisibility(View.VISIBLE);
				activity.tvPairing.setText(AppState.strings.kitConnecting);
				activity.imgLoading.setVisibility(View.VISIBLE);
				activity.imgConnectBtn.setVisibility(View.INVISIBLE);
				activity.tvConnectBtn.setVisibility(View.INVISIBLE);
				activity.tvKitId.setVisibility(View.INVISIBLE);
				activity.imgChangeBtn.setVisibility(View.INVISIBLE);
				activity.tvChangeBtn.setVisibility(View.INVISIBLE);
				activity.imgOption.setVisibility(View.INVISIBLE);
				activity.imgGuide.setVisibility(View.INVISIBLE);
				activity.expireCount = 0;
				activity.countdown = true;
				// Any earlier timer is stopped before it is replaced, so only the new one keeps
				// running.
				if (AppState.connectTimer != null) {
					AppState.connectTimer.stop();
					AppState.connectTimer = null;
				}
				AppState.connectTimer = new PeriodicTimer(activity.countdownHandler, 0.01);
				AppState.connectTimer.start();
			}
		} catch (Exception e) {
		}
	}
}
