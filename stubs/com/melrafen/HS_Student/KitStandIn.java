package com.melrafen.HS_Student;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A plain stand-in for the sensor kit, which is a Bluetooth LE device and is not rebuilt here. It
 * works over Robolectric's Bluetooth shadows: it answers an LE scan under its name, accepts the
 * GATT connection (one notifying and one writable characteristic), hands the app each frame its
 * caller gives it as a notification, and keeps every write from the app. It holds no session of
 * its own: the caller decides every frame. Creating it switches it on.
 */
public class KitStandIn {
    public final BluetoothDevice device;
    public final List<byte[]> written = new ArrayList<>();
    BluetoothGatt gatt;
    final BluetoothGattCharacteristic notifier = new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
    final BluetoothGattCharacteristic receiver = new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
        @Override
        public boolean setValue(byte[] value) {
            written.add(value.clone());
            return super.setValue(value);
        }
    };

    public KitStandIn(String name, String address) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notifier.addDescriptor(new BluetoothGattDescriptor(ACSUtilityService.CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notifier);
        service.addCharacteristic(receiver);
        shadowOf(device).setGattConnectionInterceptor(newGatt -> {
            gatt = newGatt;
            shadowOf(gatt).addDiscoverableService(service);
            shadowOf(gatt).allowCharacteristicNotification(notifier);
            new Handler(Looper.getMainLooper()).post(() -> shadowOf(gatt).notifyConnection(address));
        });
    }

    /** Answers every LE scan running now. */
    public void advertise() {
        for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks()))
            scan.onLeScan(device, -50, new byte[0]);
    }

    /** Sends one frame to the app as a notification. */
    public void send(byte... frame) {
        notifier.setValue(frame);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notifier, frame);
    }

    /** Drops the link, as when the kit is switched off. */
    public void drop() {
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
    }
}
