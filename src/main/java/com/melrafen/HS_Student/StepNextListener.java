package com.melrafen.HS_Student;

import android.content.DialogInterface;

class StepNextListener implements DialogInterface.OnClickListener {
    final UI_Stepbystep_All activity;

    StepNextListener(UI_Stepbystep_All activity) {
        this.activity = activity;
    }

    /**
     * Moves on to the following step.
     */
    public void onClick(DialogInterface dialoginterface, int i)
    {
        activity.resumeSession();
    }
}
