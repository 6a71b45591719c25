package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;

class CheckBreathHandler extends Handler {
    // XXX Member Variables
    final UI_Stepbystep_All activity;

    // XXX Constructor
    CheckBreathHandler(UI_Stepbystep_All activity) {
        this.activity = activity;
    }

    /*
        handleMessage overridden method
        1. Set button's listeners
     */
    @Override
    public void handleMessage(Message message) {
        // Reattaches the activity to the first seven buttons. If menuButtons is shorter, the exception
        // is swallowed and the rest stay unset.
        try {
            for(int i = 0; i < 7; i++) // buttons set clickable
                activity.menuButtons[i].setOnClickListener(activity);
        } catch (Exception e) {

        }
    }
}
