/*
 * Dialog click handler bound to one calibration screen. Any button it serves routes into that
 * screen's handleBack; the dialog and the button index are ignored.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

class CalibrationBreathModuleErrorListener implements DialogInterface.OnClickListener
{
    final UI_Calibration calibration;

    CalibrationBreathModuleErrorListener(UI_Calibration ui) { calibration = ui; }

    @Override public void onClick(DialogInterface dialog, int which)
    {
        // The button only leaves calibration (STOP first). Nothing is saved.
        calibration.handleBack();
    }
}
