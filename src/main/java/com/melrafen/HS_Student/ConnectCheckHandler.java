/*
 * On any message, whatever its code, asks UI_Connect to send the product check command; any
 * exception from the send is swallowed.
 */
package com.melrafen.HS_Student;

import android.os.Handler;
import android.os.Message;

class ConnectCheckHandler
        extends Handler {
    final UI_Connect connect;

    ConnectCheckHandler(UI_Connect connect) {
        this.connect = connect;
    }

    @Override
    public void handleMessage(Message message) {
        try {
            this.connect.sendCommand(CommandActivity.CommandCode.PRODUCT_CHECK_CODE);
        } catch (Exception ignored) {
        }
    }
}
