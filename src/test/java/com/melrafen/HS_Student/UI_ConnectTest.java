/*
 * Covers UI_Connect from choosing or finding the kit up to the screen that follows setup. A kit is
 * either picked through EnumPort or, when one is already stored, searched for by address. Once the
 * kit is linked, handshake answers the setup frames, sends steady sensor frames, and checks the
 * writes and the next screen, which depends on the BT1 reply. The other tests cover failure paths:
 * a search that times out, a unit reported missing, a dropped link, a destroyed screen, and
 * leaving with back.
 */
package com.melrafen.HS_Student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.widget.ListView;

import java.time.Duration;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class UI_ConnectTest {
    /**
     * Set per test by kitOn or searchSavedKit; handshake sends through it.
     */
    KitStandIn kit;
    /**
     * Kept so a test can destroy the screen directly.
     */
    ActivityController<UI_Connect> screen;

    UI_Connect openConnect() {
        // Robolectric moves the clock one frame delay (15 ms) per frame; the loading image turns every 10 ms.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
        screen = Robolectric.buildActivity(UI_Connect.class).setup();
        UI_Connect connect = screen.get();
        TestLink.idle(100);
        return connect;
    }

    /** The kit's answers to the setup frames (version, left unit, right unit, BT1), then steady sensor frames. */
    void handshake(UI_Connect connect, int bt1Reply, Class<?> next) {
        // Each answer comes 100 ms after the last. The two tests show bt1Reply 1 leading to
        // UI_SelectMode and 0 leading to UI_Ready.
        for (byte[] frame : new byte[][]{{2, 5, 8, 0, 3}, {2, 5, 3, 0, 3}, {2, 5, 4, 0, 3}, {2, 5, 5, (byte) bt1Reply, 3}}) {
            kit.send(frame);
            TestLink.idle(100);
        }
        TestLink.idle(1500);
        for (int i = 0; i < 12; i++) {
            // Twelve frames 50 ms apart take 0.6 s. The force bytes are zero, and pressure bytes
            // 1, 0xF4 give 256 + 244 = 500, the breath base that TestLink.zeroed uses.
            kit.send(new byte[]{2, 20, 0x10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, (byte) 0xF4, 3});
            TestLink.idle(50);
        }
        // product check, accel, atm, BT1, D-value, start, stop: one write each (their bytes are not in the tree)
        assertEquals(7, kit.written.size());
        assertEquals(next.getName(), shadowOf(connect).getNextStartedActivity().getComponent().getClassName());
        // After starting the next screen, UI_Connect also finishes itself.
        assertTrue(connect.isFinishing());
    }

    /**
     * getLatestDialog returns a plain Dialog, hence the cast; idling after OK lets the dialog's
     * action run.
     */
    static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestLink.idle(100);
    }

    @Test
    public void pickedKitIsSavedAndSetUpForSelectMode() {
        kit = TestLink.kitOn();
        UI_Connect connect = openConnect();
        // No kit is stored yet, so the button opens EnumPort for a result, and the test builds
        // that activity from the recorded intent.
        connect.findViewById(R.id.connect_btn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(connect).getNextStartedActivityForResult();
        EnumPort port = Robolectric.buildActivity(EnumPort.class, pick.intent).setup().get();
        TestLink.idle(100);
        ListView list = port.findViewById(R.id.new_devices);
        // Refresh lists the bonded kits; the scan then finds the same kit once.
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        shadowOf(other).setName("Phone");
        // The device named "Phone" is bonded as well but is not listed.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(kit.device, other));
        port.findViewById(R.id.btn_refresh).performClick();
        assertEquals(1, list.getCount());
        kit.advertise();
        assertEquals(1, list.getCount());
        shadowOf(list).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(port).getResultCode());
        // Robolectric does not pass results between activities, so the picked kit is handed back
        // by hand.
        shadowOf(connect).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(port).getResultIntent());
        // Gives the screen time to connect and store the kit.
        TestLink.idle(1200);

        SettingsLoader loader = new SettingsLoader(RuntimeEnvironment.getApplication());
        // The bluetooth record's selected index points at the newly stored row.
        BtDeviceInfo saved = loader.getKit(loader.getBluetooth().getSIdx());
        // The kit advertises itself as "HS_B12345" but is stored as "12345".
        assertEquals("12345", saved.getName());
        assertEquals(kit.device.getAddress(), saved.getAddress());
        handshake(connect, 1, UI_SelectMode.class);
    }

    /** UI_Connect with a kit saved earlier, its connect button pressed: it searches for that kit. */
    UI_Connect searchSavedKit() {
        kit = TestLink.kitOn();
        SettingsLoader loader = new SettingsLoader(RuntimeEnvironment.getApplication());
        DeviceRecord record = loader.getBluetooth();
        // Stores the kit and marks it selected, so the connect button searches for it instead of
        // opening the picker.
        record.setSIdx(loader.insertKit(new BtDeviceInfo("12345", kit.device.getAddress(), -1, -1, -1)));
        loader.updateBluetooth(record);
        UI_Connect connect = openConnect();
        connect.findViewById(R.id.connect_btn).performClick();
        return connect;
    }

    @Test
    public void savedKitConnectsWithoutPickerAndKitDrivenReplyLeadsToReady() {
        UI_Connect connect = searchSavedKit();
        kit.advertise();
        TestLink.idle(1200);

        // No picker was opened.
        assertNull(shadowOf(connect).getNextStartedActivity());
        assertTrue(AppState.acsPrimary.connected);
        handshake(connect, 0, UI_Ready.class);
    }

    @Test
    public void savedKitNotFoundIn5sWarnsAndClosesScreen() {
        UI_Connect connect = searchSavedKit();
        // Just past 5 s with no advertisement.
        TestLink.idle(5100);
        assertEquals(AppState.strings.kitSearchFailed, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        confirm();
        TestLink.idle(1500);
        assertTrue(connect.isFinishing());
    }

    @Test
    public void unitReportedMissingClosesLinkAndOkSearchesAgain() {
        UI_Connect connect = searchSavedKit();
        kit.advertise();
        TestLink.idle(1200);
        // The left-unit answer carries 1 where handshake sends 0. The screen reports the
        // compression pad missing and closes the link.
        for (byte[] frame : new byte[][]{{2, 5, 8, 0, 3}, {2, 5, 3, 1, 3}, {2, 5, 4, 0, 3}}) {
            kit.send(frame);
            TestLink.idle(100);
        }
        assertEquals(AppState.strings.compressionPad + AppState.strings.notConnectedSingular, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(AppState.acsPrimary.connected);
        confirm();
        TestLink.idle(1500);
        // After OK and a pause the search runs again, so a new advertisement reconnects and the
        // screen stays open.
        kit.advertise();
        TestLink.idle(1200);
        assertTrue(AppState.acsPrimary.connected);
        assertFalse(connect.isFinishing());
    }

    /** Destroyed without finishActivity while setting the kit up: its timer resends nothing. */
    @Test
    public void screenDestroyedWhileConnectingStopsItsTimers() {
        searchSavedKit();
        kit.advertise();
        TestLink.idle(1200);
        int writes = kit.written.size();
        // Writes are counted after connecting. Destroying the screen without finishActivity must
        // stop its timers, so three seconds add no write.
        screen.pause().stop().destroy();
        TestLink.idle(3000);
        assertEquals(writes, kit.written.size());
    }

    @Test
    public void lostLinkLeadsBackToConnect() {
        kit = TestLink.linkedKit();
        UI_SelectMode select = Robolectric.buildActivity(UI_SelectMode.class).setup().get();
        // Dropping the link while UI_SelectMode is open shows the connection-lost dialog. OK leads
        // to UI_Connect and finishes UI_SelectMode.
        kit.drop();
        TestLink.idle(100);
        confirm();
        assertEquals(UI_Connect.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertTrue(select.isFinishing());
    }

    @Test
    public void backYesClosesEveryScreen() {
        kit = TestLink.kitOn();
        UI_Init init = Robolectric.buildActivity(UI_Init.class).setup().get();
        // Three seconds lets UI_Init open UI_Connect.
        TestLink.idle(3000);
        UI_Connect connect = Robolectric.buildActivity(UI_Connect.class, shadowOf(init).getNextStartedActivity()).setup().get();
        connect.onBackPressed();
        // Answering yes finishes both UI_Connect and UI_Init.
        confirm();
        assertTrue(init.isFinishing());
        assertTrue(connect.isFinishing());
    }
}
