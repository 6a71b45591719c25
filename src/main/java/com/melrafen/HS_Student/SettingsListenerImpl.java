package com.melrafen.HS_Student;

import android.app.AlertDialog;

// =============================================================================================================================================
// Class which implements ACSUtility.ConnectionListener for UI_Basic_preference
// =============================================================================================================================================

class SettingsListenerImpl implements ACSUtility.ConnectionListener {
    // XXX Member Variables
    final UI_Basic_preference owner;

    // XXX Constructor
    SettingsListenerImpl(UI_Basic_preference owner) {
        this.owner = owner;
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
     * The dialog is shown only while the owner is not finishing; its confirm button leads to
     * UI_Connect.
     */
    @Override
    public void onDisconnected(ACSUtility.ACSDevice disconnectedDevice) {
        // when Bluetooth Connection lost..
        if (!owner.finishRequested) {
            AlertDialog.Builder alertdialog = new AlertDialog.Builder(owner);
            alertdialog.setTitle(AppState.strings.error);
            alertdialog.setMessage(AppState.strings.connectionLost);
            alertdialog.setPositiveButton(AppState.strings.okBtn, new OpenConnectClickListener(owner));
            alertdialog.show().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onConnectionChanged(ACSUtility.ACSDevice device, Boolean isConnected) {

    }

    /**
     * Appends every received byte to the shared buffer, then calls parseBuffer until it returns
     * false, so several messages in one chunk are all handled.
     */
    @Override
    public void onDataReceived(ACSUtility.ACSDevice device, byte[] data) {
        boolean result;

        if(data != null) {
            try {
                for(byte b : data)
                    AppState.receivedBytes.add(b);

                // parse the buffer until nothing more can be parsed
                do {
                    result = owner.parseBuffer();
                }while(result);
            } catch (Exception e) {
            }
        }
    }
}
