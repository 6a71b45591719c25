/*
 * Dialog click handler that returns the whole-step screen to its starting layout. It performs the
 * same three steps, in the same order, as WholestepPadErrorListener.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

class WholestepBreathModuleErrorListener implements DialogInterface.OnClickListener
{
    final UI_Wholestep_All wholestep;

    WholestepBreathModuleErrorListener(UI_Wholestep_All ui)
    {
        wholestep = ui;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Position goes back to 10 and sound is released before the initial state is redrawn.
        wholestep.currentPosition = 10;
        // Sound is released between setting the position and redrawing, so the initial state is
        // drawn after playback resources are gone.
        wholestep.releaseSound();
        wholestep.showInitialState();
    }
}
