/*
 * Collects BLE scan results into the utility's foundDevices list, creating the list on first use,
 * and reports each newly listed device to the listener if one is set.
 */
package com.melrafen.HS_Student;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;

class DeviceScanCallback
        implements BluetoothAdapter.LeScanCallback {
    final ACSUtility utility;

    DeviceScanCallback(ACSUtility utility) {
        this.utility = utility;
    }

    @Override
    public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        // Devices for which isDeviceInList is true are skipped entirely, so neither the list nor
        // the listener sees them again.
        if (!this.utility.isDeviceInList(bluetoothDevice)) {
            if (this.utility.foundDevices == null)
                this.utility.foundDevices = new ArrayList();
            ACSUtility.ACSDevice device = this.utility.new ACSDevice(bluetoothDevice);
            this.utility.foundDevices.add(device);
            if (this.utility.listener != null)
                this.utility.listener.onDeviceFound(device);
        }
    }
}
