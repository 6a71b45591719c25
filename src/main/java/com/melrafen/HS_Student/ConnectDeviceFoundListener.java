/*
 * Reacts only to scan results. When a found device's address equals the stored kit's address and
 * no connection is up, it hands the device to UI_Connect for a delayed connect. The other
 * callbacks are empty.
 */
package com.melrafen.HS_Student;

class ConnectDeviceFoundListener
        implements ACSUtility.ConnectionListener {
    final UI_Connect connect;

    ConnectDeviceFoundListener(UI_Connect connect) {
        this.connect = connect;
    }

    @Override
    public void onConnectionChanged(ACSUtility.ACSDevice device, Boolean connected) {
    }

    @Override
    public void onDataReceived(ACSUtility.ACSDevice device, byte[] data) {
    }

    @Override
    public void onDeviceFound(ACSUtility.ACSDevice device) {
        // Results lacking a BluetoothDevice or an address are skipped before the address match.
        if (device != null && device.device != null && device.device.getAddress() != null) {
            String address = device.device.getAddress();
            if (AppState.kit.getAddress().equals(address)) {
                // Because of this check, scan hits for the kit that arrive while a connection is
                // live are ignored.
                if (!this.connect.connection.connected) {
                    // The scan is stopped first, then the device is handed over through
                    // selectedDevice and searchHandler runs 500 ms later.
                    this.connect.stopScan();
                    this.connect.sendConnect = false;
                    this.connect.selectedDevice = device;
                    this.connect.searchHandler.sendEmptyMessageDelayed(0, 500);
                }
            }
        }
    }

    @Override
    public void onDisconnected(ACSUtility.ACSDevice device) {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onScanFinished() {
    }

    @Override
    public void onServiceConnected() {
    }
}
