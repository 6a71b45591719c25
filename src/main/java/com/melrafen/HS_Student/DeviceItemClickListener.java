package com.melrafen.HS_Student;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class DeviceItemClickListener implements AdapterView.OnItemClickListener {
    final EnumPort port;

    DeviceItemClickListener(EnumPort port) {
        this.port = port;
    }

    @Override
    public void onItemClick(AdapterView<?> av, View v, int arg2, long arg3) {
        // Get selected Bluetooth device
        BluetoothDevice d = port.devices.get(arg2);
        // arg2 is the clicked position in port.devices, so that list's order must match the
        // adapter's. Scanning stops before the chosen device is returned as EXTRA_DEVICE with
        // RESULT_OK.
        port.connector.new ACSDevice(d);
        port.connector.stopScan();

        // Add result
        Bundle rt = new Bundle();
        rt.putParcelable(BluetoothDevice.EXTRA_DEVICE, port.devices.get(arg2));
        Intent result = new Intent();
        result.putExtras(rt);

        // Set result and finish this Activity
        port.setResult(Activity.RESULT_OK, result);
        port.finish();
    }
}
