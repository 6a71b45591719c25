/*
 * Posts an AddDeviceRunnable to the EnumPort's UI thread, so the found device is added to the port
 * there.
 */
package com.melrafen.HS_Student;

class DeviceFoundTask implements Runnable {
    final ScanConnectionListener listener;
    final ACSUtility.ACSDevice device;

    DeviceFoundTask(ScanConnectionListener listener, ACSUtility.ACSDevice device) {
        this.listener = listener;
        this.device = device;
    }

    @Override
    public void run() {
        listener.port.runOnUiThread(new AddDeviceRunnable(this));
    }
}
