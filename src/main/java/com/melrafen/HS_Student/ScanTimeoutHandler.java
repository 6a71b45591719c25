/*
 * Ends a scan when a message with code 1 arrives. It clears the scanning flag, stops the LE scan
 * that uses the utility's scanCallback and reports onScanFinished; other codes go straight to the
 * base handler.
 */
package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;

class ScanTimeoutHandler
        extends Handler {
    final ACSUtility utility;

    ScanTimeoutHandler(ACSUtility utility) {
        this.utility = utility;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            this.utility.scanning = false;
            this.utility.bluetoothAdapter.stopLeScan(this.utility.scanCallback);
            if (this.utility.listener != null) {
                this.utility.listener.onScanFinished();
            }
        }
        super.handleMessage(message);
    }
}
