/*
 * Receives connection events for the calibration screen and feeds its parser. Each incoming chunk
 * is appended to the shared AppState.receivedBytes buffer and parsed through the screen's
 * parseBuffer. Once AppState.dataReady is set, the screen's processCalibration runs. A lost
 * connection shows a dialog whose OK button returns to the connect screen. Ready, scan, device and
 * service events are ignored.
 */
package com.melrafen.HS_Student;

import android.app.AlertDialog;

class CalibrationConnectionListener implements ACSUtility.ConnectionListener
{
    final UI_Calibration calibration;

    CalibrationConnectionListener(UI_Calibration ui) { calibration = ui; }

    @Override public void onReady() {  }
    @Override public void onDisconnected(ACSUtility.ACSDevice acsDevice) {
        // No dialog is shown once the screen is finishing, so leaving the screen on purpose raises
        // no connection-lost error.
        if(calibration.finishing)return;
        new AlertDialog.Builder(calibration).setTitle(AppState.strings.error).setMessage(AppState.strings.connectionLost).setPositiveButton(AppState.strings.okBtn, new ReturnToConnectListener(this)).show().setCanceledOnTouchOutside(false);
    }
    @Override public void onConnectionChanged(ACSUtility.ACSDevice acsDevice, Boolean enabled) {  }

    @Override public void onDataReceived(ACSUtility.ACSDevice acsDevice, byte[] data)
    {
        if(data == null) return;
        try
        {
            // Bytes are added to the shared buffer before parsing, so a packet split across two
            // chunks can be completed by the later chunk.
            for (byte d : data) AppState.receivedBytes.add(d);
            boolean result = true;
            // Loops until parseBuffer returns false, so every packet in one chunk is handled.
            while (result) { result = calibration.parseBuffer(); }
            // processCalibration runs once per chunk, after all parsing is done, and only if the
            // dataReady flag is set.
            if(AppState.dataReady) calibration.processCalibration();
        }
        catch(Exception e)
        {
        }
    }

    @Override public void onScanFinished() {  }
    @Override public void onDeviceFound(ACSUtility.ACSDevice acsDevice) {  }
    @Override public void onServiceConnected() {  }
}
