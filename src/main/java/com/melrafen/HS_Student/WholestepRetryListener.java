package com.melrafen.HS_Student;

import android.content.DialogInterface;

class WholestepRetryListener implements DialogInterface.OnClickListener
{
    final UI_Wholestep_All wholestep;

    WholestepRetryListener(UI_Wholestep_All ui)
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
