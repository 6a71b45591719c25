/*
 * Message handler for the connect screen that acts only on what 3: it halts the shared resend
 * timer, then sends UI_Connect.lastCommand again through the screen's sendCommand. Any exception
 * is caught and dropped, whether it comes from the timer, a null code or the send itself, so
 * nothing reaches the looper.
 */
package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;

/**
 * Handler for the connect screen that resends the stored connect.lastCommand when a what 3 message
 * arrives.
 */
class ConnectCommandHandler extends Handler {
    /**
     * Screen whose lastCommand is read and whose sendCommand does the resend.
     */
    final UI_Connect connect;

    ConnectCommandHandler(UI_Connect connect) {
        this.connect = connect;
    }

    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                // Codes 1, 2 and any other what value are ignored.
                case 1:
                case 2:
                default:
                    break;
                case 3:
                    // The timer is halted before the code is read, so it stops even when
                    // lastCommand is null and the resend below is skipped.
                    if (AppState.resendTimer != null) {
                        AppState.resendTimer.stop();
                    }

                    // The stored code is resent unchanged. A null lastCommand throws inside this
                    // switch, and the catch drops it, so nothing is sent.
                    switch (connect.lastCommand) {
                        // Each listed code maps to the constant of the same name; for example, a
                        // lastCommand of ATM_CODE leads to sendCommand(ATM_CODE).
                        case START_CODE:
                            connect.sendCommand(CommandActivity.CommandCode.START_CODE);
                            break;
                        case STOP_CODE:
                            connect.sendCommand(CommandActivity.CommandCode.STOP_CODE);
                            break;
                        case ACCEL_CODE:
                            connect.sendCommand(CommandActivity.CommandCode.ACCEL_CODE);
                            break;
                        case ATM_CODE:
                            connect.sendCommand(CommandActivity.CommandCode.ATM_CODE);
                            break;
                        case BT1_CODE:
                            connect.sendCommand(CommandActivity.CommandCode.BT1_CODE);
                            break;
                        case BT2_CODE:
                            connect.sendCommand(CommandActivity.CommandCode.BT2_CODE);
                            break;
                        case CALI_CC_VALUE_CODE:
                            connect.sendCommand(CommandActivity.CommandCode.CALI_CC_VALUE_CODE);
                            break;
                        case CALI_RP_VALUE_CODE:
                            connect.sendCommand(CommandActivity.CommandCode.CALI_RP_VALUE_CODE);
                            break;
                        case CALI_CC_EDIT_CODE:
                            connect.sendCommand(CommandActivity.CommandCode.CALI_CC_EDIT_CODE);
                            break;
                        case CALI_RP_EDIT_CODE:
                            connect.sendCommand(CommandActivity.CommandCode.CALI_RP_EDIT_CODE);
                            break;
                        case LABEL_CHECK_CODE:
                            connect.sendCommand(CommandActivity.CommandCode.LABEL_CHECK_CODE);
                            break;
                        case PRODUCT_CHECK_CODE:
                            connect.sendCommand(CommandActivity.CommandCode.PRODUCT_CHECK_CODE);
                            break;
                        // Any other code is not resent, though the resend timer has already been
                        // halted above.
                        default:
                            break;
                    }
            }
        } catch (Exception e) {
        }

    }
}
