/*
 * Dialog button handler that leaves the UI_Wholestep_All screen for the connect screen. It starts
 * UI_Connect, turns off the transition animation, and then has the screen finish through
 * finishActivity.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;
import android.content.Intent;

class WholestepReturnToConnectListener implements DialogInterface.OnClickListener
{
    final WholestepConnectionListener owner;

    WholestepReturnToConnectListener(WholestepConnectionListener listener) { owner = listener; }

    @Override public void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent(owner.wholestep, UI_Connect.class);
        owner.wholestep.startActivity(intent);
        // This must come right after startActivity to replace that transition. Passing 0, 0 means
        // no animation.
        owner.wholestep.overridePendingTransition(0, 0);
        owner.wholestep.finishActivity();
    }
}
