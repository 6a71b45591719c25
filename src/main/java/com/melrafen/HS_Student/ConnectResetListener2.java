package com.melrafen.HS_Student;

import android.content.DialogInterface;

/**
 * Dialog button that abandons a connection attempt and returns the connect screen to its idle
 * layout.
 */
class ConnectResetListener2 implements DialogInterface.OnClickListener {
    final UI_Connect connect;

    ConnectResetListener2(UI_Connect connect) {
        this.connect = connect;
    }

    public void onClick(DialogInterface dialog, int which) {
        connect.countdown = false;
        connect.expireCount = 0;
        if (AppState.connectTimer != null) {
            AppState.connectTimer.stop();
        }
        AppState.connectTimer = null;
        // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE.
        connect.tvPairing.setVisibility(4);
        connect.imgLoading.setVisibility(4);
        connect.imgConnectBtn.setVisibility(0);
        connect.tvConnectBtn.setVisibility(0);
        connect.imgChangeBtn.setVisibility(0);
        connect.tvChangeBtn.setVisibility(0);
        connect.imgOption.setVisibility(0);
        connect.imgGuide.setVisibility(0);
        // Pairing is stopped only when a request is pending, and the flag is cleared.
        if (connect.sendConnect) {
            connect.stopAMV();
            connect.sendConnect = false;
        }
    }
}
