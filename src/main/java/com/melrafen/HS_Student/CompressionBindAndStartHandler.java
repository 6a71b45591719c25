/*
 * Handler that, on any message, restores click routing for the step-by-step screen's seven menu
 * buttons and then sends START_CODE; the message's contents are ignored.
 */
package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;

class CompressionBindAndStartHandler extends Handler {
    // XXX Member Variables
    final UI_Stepbystep_All activity;

    // XXX Constructor
    CompressionBindAndStartHandler(UI_Stepbystep_All activity) {
        this.activity = activity;
    }

    /*
        handleMessage overridden method
        1. Set button's listeners
        2. Send start command
     */
    @Override
    public void handleMessage(Message msg) {
        // Listeners are restored before START_CODE is sent. If sending throws, the buttons stay
        // clickable and the error is ignored.
        try {
            // Both steps share one try, so a failure while binding skips the START_CODE send
            // entirely.
            for(int i = 0; i < 7; i++)
                activity.menuButtons[i].setOnClickListener(activity);

            activity.sendCommand(CommandActivity.CommandCode.START_CODE);
        } catch (Exception e) {

        }
    }
}
