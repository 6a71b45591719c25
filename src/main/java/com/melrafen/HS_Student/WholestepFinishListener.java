/*
 * Dialog button handler that sends the UI_Wholestep_All screen back through its returnToSelectMode
 * method, whichever button was pressed.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

class WholestepFinishListener implements DialogInterface.OnClickListener
{
    final UI_Wholestep_All wholestep;

    WholestepFinishListener(UI_Wholestep_All ui)
    {
        wholestep = ui;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        wholestep.returnToSelectMode();
    }
}
