/*
 * Drives the connection screen from Bluetooth events. On connect it records the device, looks up
 * or registers the kit by address, saves the kit index in the stored Bluetooth record and
 * schedules connectedHandler. Incoming bytes are logged, appended to AppState.receivedBytes and
 * parsed by UI_Connect until it reports nothing more. A disconnect raises the error dialog unless
 * the screen is closing or a dialog is already showing.
 */
package com.melrafen.HS_Student;

import android.util.Log;

import java.util.ArrayList;

class ConnectEventListener
        implements ACSUtility.ConnectionListener {
    final UI_Connect connect;

    ConnectEventListener(UI_Connect connect) {
        this.connect = connect;
    }

    @Override
    public void onConnectionChanged(final ACSUtility.ACSDevice device, Boolean connected) {
        AppState.connectedDevice = device;
        // address and shortName stay null when the device reports none, which leaves index at -1
        // and the label at "-".
        String address = null;
        if (device.device.getAddress() != null) {
            address = device.device.getAddress();
        }
        String shortName = null;
        if (device.device.getName() != null) {
            // The first four characters of the name are dropped and the rest is cut to five, e.g.
            // "XXXX1234567" gives "12345".
            shortName = device.device.getName().substring(4);
            if (shortName.length() > 5) {
                shortName = shortName.substring(0, 5);
            }
        }
        DeviceRecord record = this.connect.prefLoader.getBluetooth();
        String displayName = "-";
        if (shortName != null)
            displayName = shortName;
        // index stays -1 when there is no address, and that value is still written into the record
        // as SIdx.
        int index = -1;
        if (address != null) {
            BtDeviceInfo info = this.connect.prefLoader.getKitByAddress(address);
            if (info != null) {
                AppState.kit = info;
                index = info.getIdx();
                Log.e("BB add", index + "");
            } else {
                // An unknown address is stored with -1 placeholders, then read back so
                // AppState.kit holds the stored entry.
                index = this.connect.prefLoader.insertKit(new BtDeviceInfo(displayName, address, -1, -1, -1));
                AppState.kit = this.connect.prefLoader.getKitByAddress(address);
                Log.e("Kit!!", AppState.kit.getSummary());
                Log.e("BB add", index + "");
            }
        }
        // The record is saved and then read back, so AppState.deviceRecord holds the stored copy
        // rather than the local object.
        record.setSIdx(index);
        this.connect.prefLoader.updateBluetooth(record);
        AppState.deviceRecord = this.connect.prefLoader.getBluetooth();
        this.connect.isFirstBtn = false;
        this.connect.tvConnectBtn.setText(AppState.strings.connected);
        // The buffer is reset so bytes from an earlier connection can't mix into
        // the new stream.
        AppState.receivedBytes = new ArrayList();
        this.connect.connectedHandler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    public void onDataReceived(ACSUtility.ACSDevice device, byte[] data) {
        if (data != null) {
            try {
                int length = data.length;
                String dump = "";
                int j = 0;
                // Bytes are logged as unsigned values separated by '-'
                while (j < length) {
                    // A negative byte such as -16 is logged as -16 + 256 = 240, so bytes {-16, 5}
                    // log as "240-5-".
                    int value = data[j];
                    StringBuilder builder;
                    if (value < 0) {
                        builder = new StringBuilder();
                        builder.append(dump);
                        builder.append(value + 256);
                    } else {
                        builder = new StringBuilder();
                        builder.append(dump);
                        builder.append(value);
                    }
                    StringBuilder separated = new StringBuilder();
                    separated.append(builder.toString());
                    separated.append("-");
                    dump = separated.toString();
                    j++;
                }
                Log.e("DataReceived", "bb Port: " + dump);
                // Bytes build up in the shared AppState list across notifications rather than
                // being parsed from this array alone.
                for (byte b : data) {
                    AppState.receivedBytes.add(Byte.valueOf(b));
                }
                // Bytes are appended before parsing, and parsing repeats until parseBuffer
                // returns false.
                boolean more = true;
                while (more) {
                    more = this.connect.parseBuffer();
                    StringBuilder builder = new StringBuilder();
                    builder.append("bb Port: ");
                    builder.append(more);
                    Log.e("DataReceived", builder.toString());
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onDeviceFound(ACSUtility.ACSDevice device) {
    }

    @Override
    public void onDisconnected(ACSUtility.ACSDevice device) {
        // The error dialog appears only when the screen isn't closing and neither errorDialog nor
        // statusDialog is showing; a null dialog counts as not showing.
        if ((!this.connect.isClosing) && ((this.connect.errorDialog == null) || (!this.connect.errorDialog.isShowing())) && ((this.connect.statusDialog == null) || (!this.connect.statusDialog.isShowing()))) {
            this.connect.showErrorDialog();
        }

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
