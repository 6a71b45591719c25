/*
 * Dialog click handler that forwards any press to the step-by-step screen's resumeSession,
 * ignoring which dialog and which button sent it.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

class StepResumeListener implements DialogInterface.OnClickListener {
    final UI_Stepbystep_All activity;

    StepResumeListener(UI_Stepbystep_All activity) {
        this.activity = activity;
    }

    /**
     * Resumes the paused practice.
     */
    public void onClick(DialogInterface dialog, int which)
    {
        activity.resumeSession();
    }
}
