/*
 * Turns numbered messages from the ACS services into calls on the utility's listener. Codes 2 and
 * 4 clear or set the utility's connected flag and report a disconnect or a connect for
 * currentDevice. Code 5 forwards the bytes stored under "EXTRA_DATA", and code 7 ends in onReady.
 */
package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class ACSEventHandler
        extends Handler {
    final ACSUtility utility;

    ACSEventHandler(ACSUtility utility) {
        this.utility = utility;
    }

    @Override
    public void handleMessage(Message message) {
        Log.e("ACSUtility", "EventHandler got a message.");

        // Without a listener the message is dropped, so the connected flag is not updated either.
        if (this.utility.listener == null)
            return;
        switch (message.what) {
            case 1:
                Log.e("ACSUtility", "1");
                return;
            case 2:
                Log.e("ACSUtility", "2");
                this.utility.connected = false;
                this.utility.listener.onDisconnected(this.utility.currentDevice);
                return;
            case 3:
                Log.e("ACSUtility", "3");
                return;
            case 4:
                Log.e("ACSUtility", "4");
                this.utility.connected = true;
                this.utility.listener.onConnectionChanged(this.utility.currentDevice, Boolean.valueOf(true));
                return;
            case 5:
                Log.e("ACSUtility", "5");
                byte[] data = message.getData().getByteArray("EXTRA_DATA");
                this.utility.listener.onDataReceived(this.utility.currentDevice, data);
                return;
            case 6:
            default:
                return;
            // Case 7 falls out of the switch to onReady below; every other case returns first.
            case 7:
        }
        this.utility.listener.onReady();
    }
}
