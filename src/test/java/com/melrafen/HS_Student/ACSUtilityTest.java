/*
 * Robolectric tests for ACSUtility against KitStandIn, with TestLink.idle run between steps so the
 * callbacks arrive before the assertions. One listener records every callback into three lists:
 * event strings, found devices and received byte arrays. The first test covers service binding, a
 * scan, a connect, one frame each way and a dropped link. The second covers a timed scan that ends
 * by itself and a rescan that reports the same kit again.
 */
package com.melrafen.HS_Student;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ACSUtilityTest {
    /**
     * These lists are instance fields, and JUnit builds a new test instance per method, so each
     * test starts with empty lists.
     */
    final List<String> events = new ArrayList<>();
    final List<ACSUtility.ACSDevice> found = new ArrayList<>();
    final List<byte[]> received = new ArrayList<>();

    final ACSUtility.ConnectionListener listener = new ACSUtility.ConnectionListener() {
        public void onServiceConnected() { events.add("service"); }
        public void onDeviceFound(ACSUtility.ACSDevice device) { found.add(device); }
        public void onScanFinished() { events.add("scan finished"); }
        public void onReady() { events.add("ready"); }
        // Connect and disconnect events carry the device name, so the assertions can tell which
        // kit they concern.
        public void onDisconnected(ACSUtility.ACSDevice device) { events.add("lost " + device.device.getName()); }
        public void onConnectionChanged(ACSUtility.ACSDevice device, Boolean connected) { events.add("connected " + device.device.getName()); }
        public void onDataReceived(ACSUtility.ACSDevice device, byte[] data) { received.add(data); }
    };

    // As UI_Init and UI_Connect join it: mode 1 scans, mode 0 connects to what the scan found.
    @Test
    public void scanConnectAndExchangeFrames() {
        KitStandIn kit = new KitStandIn("HS_B12345", "00:11:22:33:44:55");
        Activity activity = Robolectric.setupActivity(Activity.class);
        ACSUtility connection = new ACSUtility(activity, listener, 0);
        ACSUtility scanner = new ACSUtility(activity, listener, 1);
        TestLink.idle(100);
        // Each ACSUtility instance reports its own service connection, so two instances produce
        // the two service entries.
        assertEquals(List.of("service", "service"), events);

        // This first scan is ended by stopScan rather than by a timeout.
        scanner.startScan(0.0F);
        kit.advertise();
        kit.advertise();
        // Advertising twice still yields one found device, so a kit is reported only once per
        // scan.
        assertEquals(1, found.size());
        assertEquals("HS_B12345", found.get(0).device.getName());
        scanner.stopScan();
        assertFalse(scanner.isScanning());

        // connection.new ties the new ACSDevice to the connecting instance. The found entry was
        // built by the scanner.
        connection.connect(connection.new ACSDevice(found.get(0).device));
        TestLink.idle(100);
        assertTrue(connection.connected);
        assertTrue(connection.isConnected(found.get(0)));
        assertTrue(events.contains("connected HS_B12345"));
        assertTrue(events.contains("ready"));

        byte[] frame = {0x02, 0x05, 0x08, 0x00, 0x03};
        kit.send(frame);
        TestLink.idle(100);
        // The kit's frame must arrive unchanged and in a single callback.
        assertEquals(1, received.size());
        assertArrayEquals(frame, received.get(0));

        byte[] command = {0x02, 0x06, 0x11, 0x0A, 0x05, 0x03};
        connection.writeData(command);
        // Only the last written entry is checked, so earlier writes made while connecting do not
        // affect the result.
        assertArrayEquals(command, kit.written.get(kit.written.size() - 1));

        kit.drop();
        TestLink.idle(100);
        // Dropping the link must clear connected and leave the lost notice as the last event.
        assertFalse(connection.connected);
        assertEquals("lost HS_B12345", events.get(events.size() - 1));
    }

    @Test
    public void scanWithTimeoutEndsByItself() {
        KitStandIn kit = new KitStandIn("HS_B12345", "00:11:22:33:44:55");
        ACSUtility scanner = new ACSUtility(Robolectric.setupActivity(Activity.class), listener, 1);
        TestLink.idle(100);
        // With a 2.0 s timeout, idling 2000 ms lets the scan run out, after which scan finished is
        // the last event.
        scanner.startScan(2.0F);
        kit.advertise();
        assertEquals(1, found.size());
        TestLink.idle(2000);
        assertFalse(scanner.isScanning());
        assertEquals("scan finished", events.get(events.size() - 1));
        // A rescan starts with an empty list, so the same kit is reported again.
        scanner.startScan(0.0F);
        kit.advertise();
        assertEquals(2, found.size());
    }
}
