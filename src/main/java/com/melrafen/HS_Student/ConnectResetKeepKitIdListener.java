/*
 * Click handler for UI_Connect that clears state in a fixed order: first the countdown fields,
 * then the shared AppState.connectTimer, then the visibility of the views, and last the pending
 * scan.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;
import android.view.View;

/**
 * Dialog button that abandons a connection attempt and returns the connect screen to its idle
 * layout.
 */
class ConnectResetKeepKitIdListener implements DialogInterface.OnClickListener {
    final UI_Connect connect;

    ConnectResetKeepKitIdListener(UI_Connect connect) {
        this.connect = connect;
    }

    public void onClick(DialogInterface dialog, int which) {
        // With countdown false and expireCount 0, a new connection attempt starts counting from
        // zero.
        connect.countdown = false;
        connect.expireCount = 0;
        if (AppState.connectTimer != null) {
            AppState.connectTimer.stop();
        }
        // Nulling the shared timer after stopping it makes later null checks on
        // AppState.connectTimer treat the timer as gone.
        AppState.connectTimer = null;
        // The progress views are hidden and the six connect, change, option and guide controls are
        // shown again, so the screen accepts a new attempt.
        connect.tvPairing.setVisibility(View.INVISIBLE);
        connect.imgLoading.setVisibility(View.INVISIBLE);
        connect.imgConnectBtn.setVisibility(View.VISIBLE);
        connect.tvConnectBtn.setVisibility(View.VISIBLE);
        connect.imgChangeBtn.setVisibility(View.VISIBLE);
        connect.tvChangeBtn.setVisibility(View.VISIBLE);
        connect.imgOption.setVisibility(View.VISIBLE);
        connect.imgGuide.setVisibility(View.VISIBLE);
        // The scan is stopped only when a request is pending, and the flag is cleared.
        if (connect.sendConnect) {
            connect.stopScan();
            connect.sendConnect = false;
        }
    }
}
