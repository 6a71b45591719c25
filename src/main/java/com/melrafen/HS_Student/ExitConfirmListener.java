/*
 * Dialog button handler for the quit confirmation: it closes every screen registered in the
 * activity stack.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final CommandActivity activity;

    ExitConfirmListener(CommandActivity commandActivity) {
        activity = commandActivity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        activity.finishAllScreens();
    }
}
