/*
 * Dialog button handler that sends UI_Wholestep_Description on to mode selection through
 * goToSelectMode, whichever button was pressed.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

class WholestepConfirmListener
        implements DialogInterface.OnClickListener {
    final UI_Wholestep_Description description;

    WholestepConfirmListener(UI_Wholestep_Description description) {
        this.description = description;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.description.goToSelectMode();
    }
}
