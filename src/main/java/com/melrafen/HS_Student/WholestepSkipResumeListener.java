/*
 * Dialog click handler bound to one UI_Wholestep_All. Every click resumes that screen's session,
 * the same as WholestepExitResumeListener.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

class WholestepSkipResumeListener implements DialogInterface.OnClickListener
{
    final UI_Wholestep_All wholestep;

    WholestepSkipResumeListener(UI_Wholestep_All ui)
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
