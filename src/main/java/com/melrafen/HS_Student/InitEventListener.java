/*
 * A connection listener for UI_Init in which every callback is empty, so each event the utility
 * delivers to it is ignored.
 */
package com.melrafen.HS_Student;

class InitEventListener
        implements ACSUtility.ConnectionListener {
    final UI_Init init;

    InitEventListener(UI_Init init) {
        this.init = init;
    }

    @Override
    public void onConnectionChanged(ACSUtility.ACSDevice device, Boolean connected) {
    }

    @Override
    public void onDataReceived(ACSUtility.ACSDevice device, byte[] data) {
    }

    @Override
    public void onDeviceFound(ACSUtility.ACSDevice device) {
    }

    @Override
    public void onDisconnected(ACSUtility.ACSDevice device) {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onScanFinished() {
    }

    @Override
    public void onServiceConnected() {
    }
}
