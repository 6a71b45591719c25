package com.melrafen.HS_Student;

import android.app.AlertDialog;

class StepLinkListener implements ACSUtility.ConnectionListener {
    final UI_Stepbystep_All activity;

    StepLinkListener(UI_Stepbystep_All activity) {
        this.activity = activity;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onDisconnected(ACSUtility.ACSDevice acsdevice) {
        // The finished flag suppresses the disconnect dialog while the screen is being left on
        // purpose.
        if(!activity.finished) {
            (new android.app.AlertDialog.Builder(activity)).setTitle(AppState.strings.error).setMessage(AppState.strings.connectionLost).setPositiveButton(AppState.strings.okBtn, new ConnectRedirectListener(this)).show().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onConnectionChanged(ACSUtility.ACSDevice acsdevice, Boolean boolean1) {
    }

    @Override
    public void onDataReceived(ACSUtility.ACSDevice acsdevice, byte abyte0[]) {
        if(abyte0 == null) {
            return;
        }

        // Appends all received bytes first, then parses frames until parseBuffer reports nothing
        // more to do. Exceptions are dropped, so a failed parse leaves the remaining bytes queued.
        try {
            for(int j = 0; j < abyte0.length; j++)
                AppState.receivedBytes.add(Byte.valueOf(abyte0[j]));

            for(boolean flag = true; flag; flag = activity.parseBuffer()) {}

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
    public void onDeviceFound(ACSUtility.ACSDevice acsdevice) {
    }

    @Override
    public void onServiceConnected() {
    }
}
