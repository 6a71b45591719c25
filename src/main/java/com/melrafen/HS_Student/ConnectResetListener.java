/*
 * Dialog button handler that resets the connect screen to idle. It clears the countdown and expire
 * count, stops and drops the shared connect timer, hides the pairing text and loading image, and
 * shows every button and the kit id again. Bluetooth work is touched only when a connect had been
 * requested.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;
import android.view.View;

class ConnectResetListener implements DialogInterface.OnClickListener
{
    final UI_Connect connect;

    ConnectResetListener(UI_Connect ui) { connect = ui; }

    @Override public void onClick(DialogInterface dialog, int which)
    {
        connect.countdown = false;
        connect.expireCount = 0;
        // The null check covers a reset when no countdown timer was started. The reference is then
        // cleared so the stopped timer is not reused.
        if(AppState.connectTimer != null) AppState.connectTimer.stop();
        AppState.connectTimer = null;
        connect.tvPairing.setVisibility(View.INVISIBLE);
        connect.imgLoading.setVisibility(View.INVISIBLE);
        connect.imgConnectBtn.setVisibility(View.VISIBLE);
        connect.tvConnectBtn.setVisibility(View.VISIBLE);
        connect.tvKitId.setVisibility(View.VISIBLE);
        connect.imgChangeBtn.setVisibility(View.VISIBLE);
        connect.tvChangeBtn.setVisibility(View.VISIBLE);
        connect.imgOption.setVisibility(View.VISIBLE);
        connect.imgGuide.setVisibility(View.VISIBLE);
        // The scan is stopped only if a connect was requested. Otherwise only the screen is reset.
        if(connect.sendConnect)
        {
            connect.stopScan();
            connect.sendConnect = false;
        }
    }
}
