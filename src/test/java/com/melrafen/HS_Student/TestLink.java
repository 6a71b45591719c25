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
    static final String[] PERMISSIONS = {
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH",
            "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_WIFI_STATE",
            "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE"};

    /** Robolectric plays no audio: every clip reports this length. */
    static void mediaLasts(int millis) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    static void idle(long millis) {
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
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        mediaLasts(1000);
        KitStandIn kit = new KitStandIn("HS_B12345", "00:11:22:33:44:55");
        AppState.acsPrimary = new ACSUtility(app, NOBODY, 0);
        AppState.acsSecondary = new ACSUtility(app, NOBODY, 1);
        AppState.receivedBytes = new java.util.ArrayList<>();
        AppState.strings = AppState.english;
        SettingsLoader loader = new SettingsLoader(app);
        AppState.settings = loader.getSettings();
        AppState.scoringFactor = loader.getScoring();
        AppState.deviceRecord = loader.getBluetooth();
        // As ConnectEventListener does for a kit it has not seen: stored uncalibrated, read back.
        loader.insertKit(new BtDeviceInfo("12345", kit.device.getAddress(), -1, -1, -1));
        AppState.kit = loader.getKitByAddress(kit.device.getAddress());
        idle(100);
        AppState.acsPrimary.connect(AppState.acsPrimary.new ACSDevice(kit.device));
        idle(100);
        return kit;
    }
}
