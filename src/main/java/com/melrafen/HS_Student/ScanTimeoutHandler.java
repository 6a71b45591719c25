package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;

class ScanTimeoutHandler
        extends Handler {
    final ACSUtility service;

    ScanTimeoutHandler(ACSUtility service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message message) {
        // Only what == 1 ends the scan. It clears the flag, stops scanning with the same callback,
        // then notifies the listener.
        if (message.what == 1) {
            this.service.scanning = false;
            this.service.bluetoothAdapter.stopLeScan(this.service.scanCallback);
            if (this.service.listener != null) {
                this.service.listener.onScanFinished();
            }
        }
        super.handleMessage(message);
    }
}
