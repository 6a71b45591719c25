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
        connect.adjusting = false;
        connect.progress = 0;
        if (AppState.timer2 != null) {
            AppState.timer2.stop();
        }
        AppState.timer2 = null;
        // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE.
        connect.pairingText.setVisibility(4);
        connect.loadingImage.setVisibility(4);
        connect.connectButton.setVisibility(0);
        connect.connectButtonText.setVisibility(0);
        connect.changeButton.setVisibility(0);
        connect.changeButtonText.setVisibility(0);
        connect.optionButton.setVisibility(0);
        connect.guideButton.setVisibility(0);
        // Pairing is stopped only when a request is pending, and the flag is cleared.
        if (connect.connectRequested) {
            connect.stopPairing();
            connect.connectRequested = false;
        }
    }
}
