/*
 * When a dialog button is pressed, schedules UI_Connect's retryHandler to run 1.5 seconds later,
 * ignoring the dialog and which button was pressed.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

class ConnectRetryListener
        implements DialogInterface.OnClickListener {
    final UI_Connect connect;

    ConnectRetryListener(UI_Connect connect) {
        this.connect = connect;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.connect.retryHandler.sendEmptyMessageDelayed(0, 1500);
    }
}
