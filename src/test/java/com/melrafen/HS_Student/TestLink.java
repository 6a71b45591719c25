/*
 * Sets up the shared static AppState that the screens expect and drives the KitStandIn over the
 * Bluetooth link. kitOn resets that state, and linkedKit builds on it by storing the kit and
 * connecting the primary link. frames, press, breathe and rest send timed sensor frames built by
 * sensorFrame and advance the Robolectric main-looper clock 50 ms per frame. Tests call kitOn or
 * linkedKit first, because both links and the string table are created there.
 */
package com.melrafen.HS_Student;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Test support for the screens after UI_Connect: the state UI_Init and UI_Connect leave behind (the
 * two links, the receive buffer, the string table, the settings rows), with the link connected to
 * the kit stand-in.
 */
class TestLink {
    /**
     * kitOn grants these to the test application so that screens checking them find them already
     * held.
     */
    static final String[] PERMISSIONS = {
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH",
            "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_WIFI_STATE",
            "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE"};

    /** Robolectric plays no audio: every clip reports this length. */
    static void mediaLasts(int millis) {
        // The provider ignores the source, so every clip gets this duration with no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    static void idle(long millis) {
        // Runs every main-looper task that falls due within the given time and moves the
        // Robolectric clock forward by that much. Screen timers and delayed steps advance only
        // through this call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Until a screen sets its own, the links report to no one. */
    static final ACSUtility.ConnectionListener NOBODY = new ACSUtility.ConnectionListener() {
        public void onServiceConnected() {}
        public void onDeviceFound(ACSUtility.ACSDevice device) {}
        public void onScanFinished() {}
        public void onReady() {}
        public void onDisconnected(ACSUtility.ACSDevice device) {}
        public void onConnectionChanged(ACSUtility.ACSDevice device, Boolean connected) {}
        public void onDataReceived(ACSUtility.ACSDevice device, byte[] data) {}
    };

    /** The kit stand-in, switched on and linked to AppState.acsPrimary. */
    static KitStandIn linkedKit() {
        KitStandIn kit = kitOn();
        SettingsLoader loader = new SettingsLoader(RuntimeEnvironment.getApplication());
        // As ConnectEventListener does for a kit it has not seen: stored uncalibrated, read back.
        loader.insertKit(new BtDeviceInfo("12345", kit.device.getAddress(), -1, -1, -1));
        // Looks up the row just stored under the kit's address. That row is named "12345", while
        // the kit itself is named "HS_B12345".
        AppState.kit = loader.getKitByAddress(kit.device.getAddress());
        idle(100);
        // ACSDevice is an inner class, so it is created through acsPrimary around the kit's
        // BluetoothDevice. The idle afterwards lets the connection callbacks run.
        AppState.acsPrimary.connect(AppState.acsPrimary.new ACSDevice(kit.device));
        idle(100);
        return kit;
    }

    /** The kit stand-in, switched on, and the state UI_Init leaves (the links not yet connected). */
    static KitStandIn kitOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        mediaLasts(1000);
        KitStandIn kit = new KitStandIn("HS_B12345", "00:11:22:33:44:55");
        // Fresh links with index 0 and 1 replace any left by an earlier test, and both start with
        // NOBODY as their listener.
        AppState.acsPrimary = new ACSUtility(app, NOBODY, 0);
        AppState.acsSecondary = new ACSUtility(app, NOBODY, 1);
        AppState.receivedBytes = new java.util.ArrayList<>();
        AppState.strings = AppState.english;
        SettingsLoader loader = new SettingsLoader(app);
        // The rows are read from the database as it is seeded, unless the test wrote them first.
        AppState.settings = loader.getSettings();
        AppState.scoringFactor = loader.getScoring();
        AppState.deviceRecord = loader.getBluetooth();
        return kit;
    }

    /**
     * The bounds the kit's zeroing leaves in UI_Connect (force 100..1400, breath 500..600): with
     * them a force level L (0..100) is 100 + 13 L and a breath level B is 500 + B.
     */
    static void zeroed() {
        // For example, force level 50 gives 100 + 13 × 50 = 750. The 13 is (1400 − 100) / 100, and
        // breath uses (600 − 500) / 100 = 1.
        AppState.forceLow = 100;
        AppState.forceHigh = 1400;
        AppState.atmosphereLow = 500;
        AppState.atmosphereHigh = 600;
    }

    /**
     * A 0x10 sensor frame: the force (the smallest raw value the app's rawToForce turns into at
     * least that), the chest unit's travel in cm and the breath unit's pressure; no hand-position
     * flag raised, both units connected.
     */
    static byte[] sensorFrame(int force, double cm, int atmosphere) {
        CommandActivity app = new CommandActivity();
        // Counts up from 0 and stops at the first raw value whose rawToForce reaches force.
        int raw = 0;
        while (app.rawToForce(raw) < force) raw++;
        // Travel is in tenths of a centimetre, so 2 cm becomes 20.
        byte travel = (byte) (cm * 10);
        // The frame is twenty bytes. The raw force is written high byte first, twice; the travel
        // byte also appears twice; the pressure is written high byte first, so 590 becomes 2, 78.
        return new byte[]{2, 20, 0x10, (byte) (raw >> 8), (byte) raw, (byte) (raw >> 8), (byte) raw, (byte) 0xF0,
                0, 0, 0, 0, travel, travel, 0, 0, 1, (byte) (atmosphere >> 8), (byte) atmosphere, 3};
    }

    /** Sends frames 50 ms apart, as the kit does (each is 50 ms of engine time). */
    static void frames(KitStandIn kit, int[] forceLevels, double cm, int[] breathLevels) {
        for (int i = 0; i < forceLevels.length; i++) {
            // Level 0 sends force 100, exactly forceLow, and also 0 cm, so frames at rest show no
            // travel.
            kit.send(sensorFrame(100 + 13 * forceLevels[i], forceLevels[i] > 0 ? cm : 0, 500 + breathLevels[i]));
            idle(50);
        }
    }

    /** One compression of 11 frames (0.55 s, 109/min) to force level peak and back to rest. */
    static void press(KitStandIn kit, int peak) {
        // With integer division, peak 90 gives levels 30, 60, 90, 60, 30, followed by six frames
        // at rest.
        frames(kit, new int[]{peak / 3, peak * 2 / 3, peak, peak * 2 / 3, peak / 3, 0, 0, 0, 0, 0, 0}, 2, new int[11]);
    }

    /** One breath of 8 frames to breath level peak. */
    static void breathe(KitStandIn kit, int peak) {
        // The chest stays at level 0 in all eight frames. A peak of 90 reaches pressure 590.
        frames(kit, new int[8], 0, new int[]{peak / 3, peak * 2 / 3, peak, peak * 2 / 3, peak / 3, 0, 0, 0});
    }

    /** Frames at rest: no force, no breath. */
    static void rest(KitStandIn kit, int count) {
        // new int[count] is all zeros, so both force and breath stay at level 0.
        frames(kit, new int[count], 0, new int[count]);
    }
}
