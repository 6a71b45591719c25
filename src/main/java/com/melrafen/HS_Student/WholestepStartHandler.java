/*
 * Handler that sends START_CODE through the whole-step screen for every message, whatever its what
 * value, and drops any exception the send throws.
 */
package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;

class WholestepStartHandler extends Handler {
    final UI_Wholestep_All wholestep;

    WholestepStartHandler(UI_Wholestep_All wholestep) {
        this.wholestep = wholestep;
    }

    public void handleMessage(Message msg) {
        try {
            wholestep.sendCommand(CommandActivity.CommandCode.START_CODE);
        } catch (Exception e) {
        }
    }
}
