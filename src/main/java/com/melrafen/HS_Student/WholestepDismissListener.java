/*
 * Dialog button handler that calls resumePlayback on UI_Wholestep_Description, ignoring the dialog
 * and which button was pressed.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

class WholestepDismissListener
        implements DialogInterface.OnClickListener {
    final UI_Wholestep_Description description;

    WholestepDismissListener(UI_Wholestep_Description description) {
        this.description = description;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.description.resumePlayback();
    }
}
