/*
 * Feeds link events to the description screen. Each received chunk is appended to the shared
 * AppState.receivedBytes buffer and then parsed. A lost link shows an error dialog whose OK button
 * is handled by BackToConnectListener, unless the screen has already finished. The remaining
 * callbacks do nothing.
 */
package com.melrafen.HS_Student;

import android.app.AlertDialog;

class DescriptionConnectionListener implements ACSUtility.ConnectionListener {
	final UI_Wholestep_Description activity;

	DescriptionConnectionListener(UI_Wholestep_Description activity) {
		this.activity = activity;
	}

	@Override
	public void onDataReceived(ACSUtility.ACSDevice device, byte[] data) {
		if (data != null) {
			try {
				boolean hasMore = true;
				for (byte b : data) {
					AppState.receivedBytes.add(b);
				}
				// parseBuffer is called again while it returns true, so one chunk can yield more
				// than one parse step; a null chunk is skipped entirely.
				while (hasMore) {
					hasMore = activity.parseBuffer();
				}
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onReady() {
	}

	@Override
	public void onConnectionChanged(ACSUtility.ACSDevice device, Boolean isConnected) {
	}

	@Override
	public void onDisconnected(ACSUtility.ACSDevice device) {
		if (!activity.finished) {
			AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(AppState.strings.error)
					.setMessage(AppState.strings.connectionLost)
					.setPositiveButton(AppState.strings.okBtn, new BackToConnectListener(this)).show();
			dialog.setCanceledOnTouchOutside(false);
		}
	}

	@Override
	public void onServiceConnected() {
	}

	@Override
	public void onScanFinished() {
	}

	@Override
	public void onDeviceFound(ACSUtility.ACSDevice device) {
	}
}
