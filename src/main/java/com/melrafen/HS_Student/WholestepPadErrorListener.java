/*
 * Dialog click handler that resets the whole-step screen: it sets the position field, releases
 * sound, then redraws the initial state.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

class WholestepPadErrorListener implements DialogInterface.OnClickListener {
    final UI_Wholestep_All wholestep;

    WholestepPadErrorListener(UI_Wholestep_All wholestep) {
        this.wholestep = wholestep;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Position 10 is set before showInitialState runs, so the redraw uses it.
        wholestep.currentPosition = 10;
        // Sound is released before the redraw, matching the breath-module error handler step for
        // step.
        wholestep.releaseSound();
        wholestep.showInitialState();
    }
}
