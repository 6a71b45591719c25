/*
 * Adds the device wrapped by a DeviceFoundTask to that task's EnumPort, on whatever thread runs
 * it.
 */
package com.melrafen.HS_Student;

class AddDeviceRunnable implements Runnable {
    final DeviceFoundTask task;

    AddDeviceRunnable(DeviceFoundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.port.addDevice(task.device.device);
    }
}
