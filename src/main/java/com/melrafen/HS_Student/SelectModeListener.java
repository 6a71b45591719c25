/*
 * Relays a connected kit's events to the owning command screen. Each data chunk is appended to
 * AppState.receivedBytes and parsed in a loop by the owner. A lost link raises a modal error
 * dialog whose OK button moves to UI_Connect. The other callbacks do nothing.
 */
package com.melrafen.HS_Student;

import android.app.AlertDialog;

// =============================================================================================================================================
// Class which implements ACSUtility.ConnectionListener for UI_SelectMode (and UI_Ready, UI_Result, UI_Basic_preference)
// =============================================================================================================================================

class SelectModeListener implements ACSUtility.ConnectionListener {
    // XXX Member Variables
    final CommandActivity owner;

    // XXX Constructor
    SelectModeListener(CommandActivity owner) {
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
     * Skips the dialog when the owner is already finishing, so no dialog is built on a closing
     * activity.
     */
    @Override
    public void onDisconnected(ACSUtility.ACSDevice disconnectedDevice) {
        // when Bluetooth Connection lost..
        if (!owner.isFinishing()) {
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

    @Override
    public void onDataReceived(ACSUtility.ACSDevice device, byte[] data) {
        boolean result;

        // A null chunk is ignored; any exception from appending or parsing is swallowed and simply
        // ends this round.
        if(data != null) {
            try {
                for(byte b : data)
                    AppState.receivedBytes.add(b);

                // parse the buffer until nothing more can be parsed
                do {
                    // Repeating until parseBuffer returns false lets one chunk that completes
                    // several frames have all of them parsed now.
                    result = owner.parseBuffer();
                }while(result);
            } catch (Exception e) {
            }
        }
    }
}
