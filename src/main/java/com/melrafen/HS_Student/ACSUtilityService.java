/*
 * initialize must run before connect, because connect reads adapter, and setEventHandler must come
 * before any GATT callback, because post uses eventHandler. A link runs connect, then discovery,
 * then notification setup. Each step is driven by the next callback on the single callback object.
 * writable is the only link state that write reads.
 */
package com.melrafen.HS_Student;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.util.UUID;

/**
 * Bound service that holds the GATT link to the kit. It posts to the event handler: 4 once the
 * services are found and notifications asked for, 7 when the kit confirms notifications, 5 with
 * each notification's bytes under "EXTRA_DATA", and 2 when the link is lost. Characteristics are
 * found by their properties: every one that notifies is switched on, and the app writes to the
 * last writable one.
 */
public class ACSUtilityService extends Service {
    // Standard Client Characteristic Configuration descriptor, which switches notifications on.
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    BluetoothAdapter adapter;
    BluetoothGatt gatt;
    BluetoothGattCharacteristic writable;
    Handler eventHandler;

    public class LocalBinder extends Binder {
        ACSUtilityService getService() {
            return ACSUtilityService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    public boolean initialize() {
        adapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        return adapter != null;
    }

    public void setEventHandler(Handler handler) {
        eventHandler = handler;
    }

    public void connect(String address) {
        // autoConnect is false, and each call replaces the stored gatt with the new link.
        gatt = adapter.getRemoteDevice(address).connectGatt(this, false, callback);
    }

    public void disconnect() {
        if (gatt != null)
            gatt.disconnect();
    }

    public void write(byte[] data) {
        // Before any link there is nothing to write to (UI_Connect sends STOP when its kit is not found).
        if (writable == null)
            return;
        // writable is chosen during service discovery, so writes go to the characteristic picked
        // at that point.
        writable.setValue(data);
        gatt.writeCharacteristic(writable);
    }

    void post(int what, byte[] data) {
        // Every message carries a bundle. For codes 2, 4 and 7 the "EXTRA_DATA" entry holds null.
        Message message = eventHandler.obtainMessage(what);
        Bundle bundle = new Bundle();
        bundle.putByteArray("EXTRA_DATA", data);
        message.setData(bundle);
        message.sendToTarget();
    }

    final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Discovery starts only after the link is up. onServicesDiscovered continues the setup
            // from there.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Closing releases this GATT client, so a new connect is needed before the kit can
                // be used again.
                gatt.close();
                post(2, null);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            for (BluetoothGattService service : gatt.getServices())
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    // Each writable match overwrites the last one, so the last such characteristic
                    // in discovery order wins.
                    if ((c.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0)
                        writable = c;
                    // Every notifying characteristic gets both the local switch and a write to its
                    // configuration descriptor.
                    if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        gatt.setCharacteristicNotification(c, true);
                        BluetoothGattDescriptor config = c.getDescriptor(CLIENT_CONFIG);
                        config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt.writeDescriptor(config);
                    }
                }
            // Code 4 is posted right after the descriptor writes are requested, before any 7 has
            // come back.
            post(4, null);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Code 7 is posted for every descriptor write, whatever its status, so one arrives for
            // each notifying characteristic.
            post(7, null);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
            // Sends the bytes the characteristic holds when the change is reported.
            post(5, c.getValue());
        }
    };
}
