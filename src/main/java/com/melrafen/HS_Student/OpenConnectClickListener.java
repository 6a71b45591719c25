package com.melrafen.HS_Student;

import android.content.DialogInterface;
import android.content.Intent;

// =============================================================================================================================================
// Class which implements Dialog Positive Click Listener
// =============================================================================================================================================

class OpenConnectClickListener implements DialogInterface.OnClickListener {
    // XXX Member Variables
    final CommandActivity owner;

    // XXX Constructor
    OpenConnectClickListener(CommandActivity owner) {
        // owner is the screen (UI_SelectMode, UI_Ready, UI_Basic_preference) that starts UI_Connect on confirmation.
        this.owner = owner;
    }

    // XXX Overrides
    // -------------------------------------------------------------------------------------------------------------------------------------
    // onClick() method
    // when clicked positive button, start UI_Connect activity
    // -------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // go to UI_Connect
        Intent intent = new Intent(owner, UI_Connect.class);
        owner.startActivity(intent);
        // A 0 for both animation ids switches to UI_Connect with no transition.
        owner.overridePendingTransition(0, 0);
        // Called after startActivity, so UI_Connect is already requested before the owner's own
        // finishActivity runs.
        owner.finishActivity();
    }
}
