package com.melrafen.HS_Student;

import android.content.DialogInterface;

class CalibrationRetryListener implements DialogInterface.OnClickListener
{
    final UI_Calibration calibration;

    CalibrationRetryListener(UI_Calibration ui) { calibration = ui; }

    @Override public void onClick(DialogInterface dialog, int which)
    {
        // Resets first, so calibration resumes from the initial state rather than where it
        // stopped.
        calibration.resetCalibration();
        calibration.resumeCalibration();
    }
}
