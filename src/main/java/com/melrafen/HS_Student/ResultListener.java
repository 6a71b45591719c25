package com.melrafen.HS_Student;

import android.app.AlertDialog;

// =============================================================================================================================================
// Class which implements ACSUtility.ConnectionListener for UI_Result
// =============================================================================================================================================

class ResultListener implements ACSUtility.ConnectionListener {
    // XXX Member Variables
    final UI_Result activity;

    // XXX Constructor
    ResultListener(UI_Result activity) {
        this.activity = activity;
    }

    // XXX Overrides
    @Override
    public void onServiceConnected() {

    }

    @Override
    public void onDeviceFound(ACSUtility.ACSDevice device) {

    }

    @Override
    public void onScanFinished() {

    }

    @Override
    public void onReady() {

    }

    /**
     * The dialog is shown only while the screen is not finishing; its confirm button leads to
     * UI_Connect.
     */
    @Override
    public void onDisconnected(ACSUtility.ACSDevice disconnectedDevice) {
        if (!activity.finished) {
            new AlertDialog.Builder(activity).setTitle(AppState.strings.error).setMessage(AppState.strings.connectionLost).setPositiveButton(AppState.strings.okBtn, new ReconnectListener(this)).show().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onConnectionChanged(ACSUtility.ACSDevice device, Boolean isConnected) {

    }

    /**
     * Appends every received byte to the shared buffer, then calls parseBuffer until it returns
     * false. Any exception is swallowed.
     */
    @Override
    public void onDataReceived(ACSUtility.ACSDevice device, byte[] data) {
        boolean result;

        if(data != null) {
            try {
                for(byte b : data)
                    AppState.receivedBytes.add(b);

                do {
                    result = activity.parseBuffer();
                }while(result);
            } catch (Exception e) {
            }
        }
    }
}
