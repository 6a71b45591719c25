/*
 * Dialog button handler that opens UI_Connect from the owner's activity without a transition
 * animation, then finishes that activity so it leaves the back stack.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;
import android.content.Intent;

class ConnectRedirectListener implements android.content.DialogInterface.OnClickListener {
    final StepConnectionListener owner;

    ConnectRedirectListener(StepConnectionListener stepConnectionListener) {
        owner = stepConnectionListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(owner.activity, UI_Connect.class);
        owner.activity.startActivity(intent);
        owner.activity.overridePendingTransition(0, 0);
        owner.activity.finishActivity();
    }
}
