/*
 * Wraps one bound service, picked by mode, behind calls for scanning, linking and writing. The
 * constructor starts the bind at once. service() then picks out the field for the chosen mode, and
 * connect, disconnect and writeData all pass through it. Scan state lives in scanning and
 * foundDevices. scanCallback, scanTimeoutHandler and serviceConnection are all built with this
 * instance and reach back to it. release must come last, because it stops the scan, drops the link
 * and unbinds.
 */
package com.melrafen.HS_Student;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * The app's link to the sensor kit. It scans for Bluetooth LE devices, binds the service chosen by
 * mode (0 ACSUtilityService, 1 ACSUtilityService_auto, 2 ACSUtilityService_enum), and has that
 * service open, use and close the GATT link. The service's messages reach the listener through
 * ACSEventHandler.
 */
public class ACSUtility {
    ConnectionListener listener;
    boolean connected;
    ACSDevice currentDevice;
    int serviceMode;
    ACSUtilityService utilityService, autoService, enumService;
    ACSEventHandler eventHandler;
    ArrayList<ACSDevice> foundDevices;
    boolean scanning;
    BluetoothAdapter bluetoothAdapter;
    DeviceScanCallback scanCallback;
    ScanTimeoutHandler scanTimeoutHandler;
    ACSServiceConnection serviceConnection;
    Context context;

    public ACSUtility(Context context, ConnectionListener listener, int mode) {
        this.context = context;
        this.listener = listener;
        serviceMode = mode;
        eventHandler = new ACSEventHandler(this);
        scanCallback = new DeviceScanCallback(this);
        scanTimeoutHandler = new ScanTimeoutHandler(this);
        serviceConnection = new ACSServiceConnection(this);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Any mode other than 0 or 1 binds ACSUtilityService_enum.
        Class<?> serviceClass = mode == 0 ? ACSUtilityService.class : mode == 1 ? ACSUtilityService_auto.class : ACSUtilityService_enum.class;
        context.bindService(new Intent(context, serviceClass), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    ACSUtilityService service() {
        // Returns whichever field matches serviceMode, so it is null until that field is set.
        // connect, disconnect and writeData therefore need the service bound first, and only
        // release checks for null.
        return serviceMode == 0 ? utilityService : serviceMode == 1 ? autoService : enumService;
    }

    /** Starts an LE scan; with a timeout in seconds above 0 it ends by itself and calls onScanFinished. */
    public void startScan(float timeout) {
        // Clearing the list makes isDeviceInList treat every device as new for this scan.
        foundDevices = null;
        scanning = true;
        bluetoothAdapter.startLeScan(scanCallback);
        // The seconds are turned into milliseconds and the fraction is dropped. For example, 2.5
        // becomes 2500 ms, and 0 or less sets no timeout.
        if (timeout > 0)
            scanTimeoutHandler.sendEmptyMessageDelayed(1, (long) (timeout * 1000));
    }

    public void stopScan() {
        scanning = false;
        // Drops a pending timeout so that an old message 1 cannot end a later scan early.
        scanTimeoutHandler.removeMessages(1);
        bluetoothAdapter.stopLeScan(scanCallback);
    }

    public boolean isScanning() {
        return scanning;
    }

    boolean isDeviceInList(BluetoothDevice device) {
        // Devices are matched by address. A null list, as it is right after startScan, counts as
        // no devices found.
        if (foundDevices != null)
            for (ACSDevice found : foundDevices)
                if (found.getAddress().equals(device.getAddress()))
                    return true;
        return false;
    }

    public void connect(ACSDevice device) {
        currentDevice = device;
        // The device is stored before the service call, so isConnected can later compare against
        // it.
        service().connect(device.getAddress());
    }

    public void disconnect() {
        service().disconnect();
    }

    public void writeData(byte[] data) {
        service().write(data);
    }

    public boolean isConnected(ACSDevice device) {
        // Comparing addresses means a different ACSDevice wrapper for the same device still counts
        // as connected.
        return connected && currentDevice != null && currentDevice.getAddress().equals(device.getAddress());
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    /** Stops the scan, closes the link and unbinds the service. */
    public void release() {
        stopScan();
        if (service() != null)
            service().disconnect();
        // Unbinding happens after the disconnect request, so the service is still bound when that
        // request is made.
        context.unbindService(serviceConnection);
    }

    public class ACSDevice {
        BluetoothDevice device;

        public ACSDevice(BluetoothDevice device) {
            this.device = device;
        }

        public String getAddress() {
            return device.getAddress();
        }
    }

    public interface ConnectionListener {
        void onServiceConnected();

        void onDeviceFound(ACSDevice device);

        void onScanFinished();

        void onReady();

        void onDisconnected(ACSDevice device);

        void onConnectionChanged(ACSDevice device, Boolean connected);

        void onDataReceived(ACSDevice device, byte[] data);
    }
}
