package com.melrafen.HS_Student;

import android.content.DialogInterface;
import android.view.View;

class ConnectResetDisconnectListener implements DialogInterface.OnClickListener
{
    final UI_Connect connect;

    ConnectResetDisconnectListener(UI_Connect ui) { connect = ui; }

    @Override public void onClick(DialogInterface dialog, int which)
    {
        connect.adjusting = false;
        connect.progress = 0;
        // The timer is stopped and then cleared, so later null checks find none running.
        if(AppState.timer2 != null) AppState.timer2.stop();
        AppState.timer2 = null;
        connect.pairingText.setVisibility(View.INVISIBLE);
        connect.loadingImage.setVisibility(View.INVISIBLE);
        connect.connectButton.setVisibility(View.VISIBLE);
        connect.connectButtonText.setVisibility(View.VISIBLE);
        connect.kitIdText.setVisibility(View.VISIBLE);
        connect.changeButton.setVisibility(View.VISIBLE);
        connect.changeButtonText.setVisibility(View.VISIBLE);
        connect.optionButton.setVisibility(View.VISIBLE);
        connect.guideButton.setVisibility(View.VISIBLE);
        // Unlike the other reset listeners, this one always stops pairing, whether or not a
        // connect was requested.
        connect.stopPairing();
        connect.connectRequested = false;
    }
}
