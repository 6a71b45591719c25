package com.melrafen.HS_Student;

import android.content.DialogInterface;

class CalibrationRetryListener implements DialogInterface.OnClickListener
{
    final UI_Calibration calibration;

    CalibrationRetryListener(UI_Calibration ui) { calibration = ui; }

    @Override public void onClick(DialogInterface dialog, int which)
    {
        // Saves the RP level into the kit row first, then leaves calibration.
        calibration.applyRpChange();
        calibration.handleBack();
    }
}
