package com.melrafen.HS_Student;

import android.content.DialogInterface;

// =============================================================================================================================================
// Class which implements a Dialog Click Listener with no action
// =============================================================================================================================================

class NegativeClickListener implements DialogInterface.OnClickListener {
    // XXX Member Variables
    final UI_Result owner;

    // XXX Constructor
    NegativeClickListener(UI_Result owner) {
        // owner is stored but onClick never uses it; the dialog closes itself after any button
        // click.
        this.owner = owner;
    }

    // XXX Overrides

    // -------------------------------------------------------------------------------------------------------------------------------------
    // onClick() method
    // no action
    // -------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
