/*
 * Dialog click handler that sends any press on its dialog to the whole-step screen's
 * resumeSession, the same action WholestepSkipResumeListener takes.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

class WholestepExitResumeListener implements DialogInterface.OnClickListener
{
    final UI_Wholestep_All wholestep;

    WholestepExitResumeListener(UI_Wholestep_All ui)
    {
        wholestep = ui;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The listener resets nothing itself. It only resumes the session.
        wholestep.resumeSession();
    }
}
