/*
 * Handler that lets the step-by-step screen retry a command. Only message what 3 has an effect: it
 * reads activity.currentCommand at that moment and works on the shared AppState.resendTimer.
 * Values 1, 2 and anything else change nothing, and exceptions from stop or sendCommand are
 * swallowed.
 */
package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;

class CommandResendHandler extends Handler {
    final UI_Stepbystep_All activity;

    CommandResendHandler(UI_Stepbystep_All activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        try {
            switch(msg.what) {
                case 1:
                case 2:
                    break;
                // Cancels any running task, then resends only a pending start or stop code; other
                // pending codes are not resent.
                case 3:
                    // cancel the running task and send the pending code again
                    if(AppState.resendTimer != null){
                        AppState.resendTimer.stop();
                    }

                    // Execution falls through into default, which does nothing more.
                    switch(activity.currentCommand) {
                        case START_CODE:
                            // A fresh constant is passed rather than currentCommand itself, so
                            // only these two codes can ever be sent from here.
                            activity.sendCommand(CommandActivity.CommandCode.START_CODE);
                            break;
                        case STOP_CODE:
                            activity.sendCommand(CommandActivity.CommandCode.STOP_CODE);
                            break;
                        default:
                            break;
                    }

                default:
                    break;
            }
        }catch (Exception exception) {}
    }
}
