/*
 * Dialog button handler that stops the active session, then redraws the step at the activity's
 * current position.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

class StepResetListener implements DialogInterface.OnClickListener {
    final UI_Stepbystep_All activity;

    StepResetListener(UI_Stepbystep_All activity) {
        this.activity = activity;
    }
    public void onClick(DialogInterface dialog, int which)
    {
        activity.stopActiveSession();
        activity.showStep(activity.currentPosition);
    }

}
