/*
 * Counts down a connect attempt on the connect screen: each what-3 tick raises expireCount, spins
 * the loading image and checks a limit that depends on sendConnect. Without sendConnect the limit
 * is 1500 ticks; past it the connection is dropped, both shared timers are halted and an error
 * dialog is shown. With sendConnect the limit is 500 ticks; past it only the connect timer is
 * halted, sendConnect is cleared and a warning is shown.
 */
package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class ConnectTimeoutHandler extends Handler {
    final UI_Connect connect;

    ConnectTimeoutHandler(UI_Connect connect) {
        this.connect = connect;
    }

    /**
     * Only what 3 acts, and only while counting down and not closing. Each tick turns the loading
     * image 2 degrees backwards, so expireCount 45 gives -90.
     */
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 1:
                case 2:
                default:
                    break;
                case 3:
                    if (connect.countdown && !connect.isClosing) {
                        ++connect.expireCount;
                        // The view is looked up on every tick; if it is missing, setRotation
                        // throws and the catch skips the limit checks for that tick.
                        ImageView rotorImage = (ImageView) connect.findViewById(R.id.loading);
                        rotorImage.setRotation(-connect.expireCount * 2);
                        if (!connect.sendConnect) {
                            // The test is strict, so the 1501st tick fires it; clearing countdown
                            // then makes later ticks skip the whole block while it stays false.
                            if (connect.expireCount > 1500) {
                                connect.connection.disconnect();
                                connect.countdown = false;
                                if (AppState.connectTimer != null) {
                                    AppState.connectTimer.stop();
                                }
                                AppState.connectTimer = null;
                                if (AppState.resendTimer != null) {
                                    AppState.resendTimer.stop();
                                }
                                connect.showErrorDialog();
                            }
                        } else if (connect.expireCount > 500) {
                            connect.countdown = false;
                            if (AppState.connectTimer != null) {
                                AppState.connectTimer.stop();
                            }
                            AppState.connectTimer = null;
                            connect.sendConnect = false;
                            connect.showWarningDialog();
                        }
                    }
            }
        } catch (Exception e) {
        }
    }
}
