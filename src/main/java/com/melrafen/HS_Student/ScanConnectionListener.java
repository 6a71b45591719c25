/*
 * Scan-side Bluetooth callbacks for the EnumPort device picker. Once the ACSUtility service binds,
 * it records that and starts scanning. Each found device whose name starts with HS_B is passed to
 * the UI thread through DeviceFoundTask. The other callbacks do nothing.
 */
package com.melrafen.HS_Student;

class ScanConnectionListener implements ACSUtility.ConnectionListener {
    // Member variables
    final EnumPort port;

    ScanConnectionListener(EnumPort port) {
        this.port = port;
    }

    @Override
    public void onServiceConnected() {
        // Marks the service connected and starts the scan (no timeout) once the service is bound.
        port.serviceConnected = true;
        port.connector.startScan(0.0f);
    }

    @Override
    public void onDeviceFound(ACSUtility.ACSDevice device) {
        if((device != null) && (device.device != null)) {
            // Devices with no name, or with a name that does not begin with HS_B, are dropped
            // without being listed.
            if ((device.device.getName() != null) && (device.device.getName().startsWith("HS_B"))) {
                port.runOnUiThread(new DeviceFoundTask(this, device));
            }
        }
    }

    @Override
    public void onScanFinished() {

    }

    @Override
    public void onReady() {

    }

    @Override
    public void onDisconnected(ACSUtility.ACSDevice device) {

    }

    @Override
    public void onConnectionChanged(ACSUtility.ACSDevice device, Boolean isConnected) {

    }

    @Override
    public void onDataReceived(ACSUtility.ACSDevice device, byte[] data) {

    }
}
