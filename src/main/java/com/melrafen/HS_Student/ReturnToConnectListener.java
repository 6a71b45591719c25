/*
 * Dialog button handler that leaves the calibration screen for the connect screen. It starts
 * UI_Connect, turns off the transition animation, and then has the calibration screen finish
 * through finishActivity.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;
import android.content.Intent;

class ReturnToConnectListener implements DialogInterface.OnClickListener
{
    final CalibrationConnectionListener owner;

    ReturnToConnectListener(CalibrationConnectionListener listener) { owner = listener; }

    @Override public void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent(owner.calibration, UI_Connect.class);
        owner.calibration.startActivity(intent);
        // This must come right after startActivity to replace that transition. Passing 0, 0 means
        // no animation.
        owner.calibration.overridePendingTransition(0, 0);
        owner.calibration.finishActivity();
    }
}
