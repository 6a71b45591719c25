/*
 * Handles messages posted for the calibration screen. Only message code 3 does work, and it is the
 * resend path. It stops the shared resend timer and sends the screen's last command again. Codes 1
 * and 2 and any other code do nothing, and an exception thrown while handling is swallowed.
 */
package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;

class CalibrationHandler extends Handler
{
    final UI_Calibration calibration;

    CalibrationHandler(UI_Calibration ui)
    {
        // The no-argument Handler constructor binds this handler to the looper of the thread that
        // creates it.
        super();
        calibration = ui;
    }

    @Override
    public void handleMessage(Message msg)
    {
        try
        {
            switch(msg.what)
            {
                // Codes 1 and 2 are matched but do nothing, the same as an unknown code.
                case 1: break;
                case 2: break;
                case 3:
                {
                    // Stops the resend timer, then resends the screen's current command. Any command
                    // other than START_CODE or STOP_CODE sends nothing.
                    if(AppState.resendTimer != null) AppState.resendTimer.stop();
                    switch (calibration.lastCommand)
                    {
                        case START_CODE: calibration.sendCommand(CommandActivity.CommandCode.START_CODE);break;
                        case STOP_CODE: calibration.sendCommand(CommandActivity.CommandCode.STOP_CODE); break;
                        default: break;
                    }
                }
                break;
            }
        }
        catch(Exception e)
        {
        }
    }
}
