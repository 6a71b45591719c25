/*
 * Connects ACSUtility's bluetooth callbacks to the step-by-step screen, and only two of them act.
 * A disconnect opens a connection-lost dialog whose button is a ConnectRedirectListener. Incoming
 * bytes are queued in the shared AppState.receivedBytes, parsed into frames by the screen, and
 * followed by a controller poll once AppState.dataReady is set. The other callbacks are empty.
 */
package com.melrafen.HS_Student;

import android.app.AlertDialog;

class StepConnectionListener implements ACSUtility.ConnectionListener {
    final UI_Stepbystep_All activity;

    StepConnectionListener(UI_Stepbystep_All activity) {
        this.activity = activity;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onDisconnected(ACSUtility.ACSDevice device) {
        // The finished flag suppresses the disconnect dialog while the screen is being left on
        // purpose.
        if(!activity.finished) {
            (new android.app.AlertDialog.Builder(activity)).setTitle(AppState.strings.error).setMessage(AppState.strings.connectionLost).setPositiveButton(AppState.strings.okBtn, new ConnectRedirectListener(this)).show().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onConnectionChanged(ACSUtility.ACSDevice device, Boolean connected) {
    }

    @Override
    public void onDataReceived(ACSUtility.ACSDevice device, byte data[]) {
        if(data == null) {
            return;
        }

        // Appends all received bytes first, then parses frames until parseBuffer reports nothing
        // more to do. Exceptions are dropped, so a failed parse leaves the remaining bytes queued.
        try {
            for(int i = 0; i < data.length; i++)
                AppState.receivedBytes.add(Byte.valueOf(data[i]));

            // The first pass runs without a check, and parseBuffer returning true asks for
            // another. Several frames arriving in one chunk are all handled before polling.
            for(boolean more = true; more; more = activity.parseBuffer()) {}

            // dataReady is shared and is not cleared here, so once it is set, every later chunk
            // also triggers pollControllerState.
            if(AppState.dataReady) {
                activity.pollControllerState();
            }
        }catch(Exception exception) {
        }
    }

    @Override
    public void onScanFinished() {
    }

    @Override
    public void onDeviceFound(ACSUtility.ACSDevice device) {
    }

    @Override
    public void onServiceConnected() {
    }
}
