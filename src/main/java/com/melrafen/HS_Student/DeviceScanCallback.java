package com.melrafen.HS_Student;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;

class DeviceScanCallback
        implements BluetoothAdapter.LeScanCallback {
    final ACSUtility service;

    DeviceScanCallback(ACSUtility service) {
        this.service = service;
    }

    @Override
    public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        // A device already in the list is skipped, so each one is added and reported once. The
        // list is created on the first new device.
        if (!this.service.isDeviceInList(bluetoothDevice)) {
            if (this.service.foundDevices == null)
                this.service.foundDevices = new ArrayList();
            ACSUtility.ACSDevice device = this.service.new ACSDevice(bluetoothDevice);
            this.service.foundDevices.add(device);
            if (this.service.listener != null)
                this.service.listener.onDeviceFound(device);
        }
    }
}
