/*
 * Dialog click handler that commits and then exits calibration. The order matters: applyRpChange
 * runs before handleBack, so the level is written before the exit begins.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

class CalibrationCompleteListener implements DialogInterface.OnClickListener
{
    final UI_Calibration calibration;

    CalibrationCompleteListener(UI_Calibration ui) { calibration = ui; }

    @Override public void onClick(DialogInterface dialog, int which)
    {
        // Saves the RP level into the kit row first, then leaves calibration.
        calibration.applyRpChange();
        calibration.handleBack();
    }
}
