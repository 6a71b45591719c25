/*
 * Handles a calibration dialog button. The which argument is ignored, so every button on that
 * dialog behaves the same way.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

class CalibrationBackButtonListener implements DialogInterface.OnClickListener
{
    final UI_Calibration calibration;

    CalibrationBackButtonListener(UI_Calibration ui) { calibration = ui; }

    @Override public void onClick(DialogInterface dialog, int which)
    {
        // Leaves only while waiting for the breaths. Otherwise the click just closes the dialog.
        if(calibration.step == calibration.stepWaitRp) calibration.handleBack();
    }
}
