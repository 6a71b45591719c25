/*
 * Handler that lets the whole-step screen retry a command. Only message what 3 acts: it stops the
 * shared AppState.resendTimer if there is one and sends currentCommand again as a fresh constant.
 * Messages 1 and 2 are accepted without effect, other values fall out of the switch, and
 * exceptions are swallowed.
 */
package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;

class WholestepResendHandler extends Handler
{
    final UI_Wholestep_All wholestep;

    WholestepResendHandler(UI_Wholestep_All ui)
    {
        super();
        wholestep = ui;
    }

    @Override
    public void handleMessage(Message msg)
    {
        try
        {
            switch(msg.what)
            {
                case 1: break;
                case 2: break;
                // This branch ends with its own break, so nothing runs after the resend.
                case 3:
                {
                    // Stops the timer, then resends the screen's current command. Any command
                    // other than START_CODE or STOP_CODE sends nothing.
                    if(AppState.resendTimer != null) AppState.resendTimer.stop();
                    switch (wholestep.currentCommand)
                    {
                        case START_CODE: wholestep.sendCommand(CommandActivity.CommandCode.START_CODE);break;
                        case STOP_CODE: wholestep.sendCommand(CommandActivity.CommandCode.STOP_CODE); break;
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
