/*
 * Handler that rewires the step-by-step screen's first seven menu buttons to that screen's own
 * click listener whenever any message arrives; the message's what and data are never read.
 */
package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;

class CheckDangerButtonBinder extends Handler
{
    final UI_Stepbystep_All stepbystep;

    CheckDangerButtonBinder(UI_Stepbystep_All ui)
    {
        super();
        stepbystep = ui;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // An exception part way through, such as a short array or a null button, stops the loop
        // and is swallowed. Buttons bound before it stay bound.
        try
        {
            // Sends clicks on step buttons 0 to 6 back to the screen. menuButtons needs at least
            // seven entries.
            for (int i = 0; i < 7; i++) stepbystep.menuButtons[i].setOnClickListener(stepbystep);
        }
        catch(Exception e)
        {
        }

    }
}
