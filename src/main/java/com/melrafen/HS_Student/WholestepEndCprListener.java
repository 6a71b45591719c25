/*
 * Dialog click handler holding one UI_Wholestep_All. Any click calls stopController on that
 * screen, whatever dialog or button index arrives.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

class WholestepEndCprListener implements DialogInterface.OnClickListener
{
    final UI_Wholestep_All wholestep;

    WholestepEndCprListener(UI_Wholestep_All ui)
    {
        wholestep = ui;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Only stops the controller. The dialog closes and nothing else is reset.
        wholestep.stopController();
    }
}
