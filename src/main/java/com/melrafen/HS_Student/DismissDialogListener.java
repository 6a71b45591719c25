/*
 * Dialog button handler that only dismisses the dialog it belongs to.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    DismissDialogListener() {
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
