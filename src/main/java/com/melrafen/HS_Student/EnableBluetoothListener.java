/*
 * Dialog button handler that asks the shared Bluetooth adapter in AppState to turn Bluetooth on.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;

class EnableBluetoothListener implements DialogInterface.OnClickListener
{
    final UI_Connect connect;

    EnableBluetoothListener(UI_Connect ui) { connect = ui; }

    @Override public void onClick(DialogInterface dialog, int which)
    {
        // enable() only starts the switch-on and returns at once; the adapter becomes usable
        // later.
        AppState.bluetoothAdapter.enable();
    }
}
