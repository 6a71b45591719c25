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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Get selected Bluetooth device
        BluetoothDevice device = port.devices.get(position);
        // position indexes port.devices, so that list's order must match the
        // adapter's. Scanning stops before the chosen device is returned as EXTRA_DEVICE with
        // RESULT_OK.
        port.connector.new ACSDevice(device);
        port.connector.stopScan();

        // Add result
        Bundle extras = new Bundle();
        extras.putParcelable(BluetoothDevice.EXTRA_DEVICE, port.devices.get(position));
        Intent result = new Intent();
        result.putExtras(extras);

        // Set result and finish this Activity
        port.setResult(Activity.RESULT_OK, result);
        port.finish();
    }
}
