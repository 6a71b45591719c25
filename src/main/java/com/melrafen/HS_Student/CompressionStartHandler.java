/*
 * Handler that sends START_CODE through the step-by-step screen each time a message reaches it,
 * whatever its what value. Posting two messages therefore sends the command twice.
 */
package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;

class CompressionStartHandler extends Handler {
    // XXX Member Variables
    final UI_Stepbystep_All activity;

    // XXX Constructor
    CompressionStartHandler(UI_Stepbystep_All activity) {
        this.activity = activity;
    }

    /*
        handleMessage() overridden method
        1. Send start command
     */
    @Override
    public void handleMessage(Message msg) {
        // Only sends START_CODE and leaves button listeners untouched; a failure to send is
        // dropped.
        try {
            activity.sendCommand(CommandActivity.CommandCode.START_CODE);
        } catch (Exception e) {

        }
    }
}
