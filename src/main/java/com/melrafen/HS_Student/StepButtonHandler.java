/*
 * Handler that, on any message, sets the activity as click listener on its first seven menu
 * buttons. An exception stops the loop silently, and buttons already set keep their listener.
 */
package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;

class StepButtonHandler extends Handler {
    final UI_Stepbystep_All activity;

    StepButtonHandler(UI_Stepbystep_All activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        try {
            for (int i = 0; i < 7; i++) {
                activity.menuButtons[i].setOnClickListener(activity);
            }
        } catch (Exception exception) {}
    }
}
