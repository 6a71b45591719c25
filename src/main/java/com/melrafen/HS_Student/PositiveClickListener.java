package com.melrafen.HS_Student;

import android.content.DialogInterface;

// =============================================================================================================================================
// Class which implements Dialog Click Listener
// =============================================================================================================================================

class PositiveClickListener implements DialogInterface.OnClickListener {
    // XXX Member Variables
    final UI_Result owner;

    // XXX Constructor
    PositiveClickListener(UI_Result owner) {
        // Keeps the UI_Result whose goToSelectMode runs on confirmation.
        this.owner = owner;
    }

    // XXX Overrides
    // -------------------------------------------------------------------------------------------------------------------------------------
    // onClick() method
    // when clicked, call the owner's goToSelectMode()
    // -------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Which button fired is ignored; any click routed here moves the owner to the select-mode
        // step.
        owner.goToSelectMode();
    }
}
