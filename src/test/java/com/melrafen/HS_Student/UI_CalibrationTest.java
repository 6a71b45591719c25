/*
 * Runs UI_Calibration against a connected kit with the zeroed force and breath bounds. START is
 * resent every second until the kit answers with argument 0. Five breaths then show the load
 * panel, and confirming sends STOP. The kit's answer with argument 1 returns to
 * UI_Basic_preference, and the level is saved only if the breaths were completed.
 */
package com.melrafen.HS_Student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UI_CalibrationTest {
    /**
     * Holds the lifecycle controller of the last opened screen, so a test can pause, stop and
     * destroy it itself.
     */
    static ActivityController<UI_Calibration> screen;

    /** Calibration as the settings screen opens it, after UI_Connect's zeroing (breath base 500). */
    static UI_Calibration open() {
        // Sets the bounds UI_Connect leaves before the screen is built. With base 500, a breath
        // pressure of 590 reads as level 90.
        TestLink.zeroed();
        screen = Robolectric.buildActivity(UI_Calibration.class,
                new Intent(RuntimeEnvironment.getApplication(), UI_Calibration.class)).setup();
        UI_Calibration calibration = screen.get();
        TestLink.idle(100);
        return calibration;
    }

    static void confirm() {
        // Clicks OK on the newest alert dialog and idles so that the step it starts can run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestLink.idle(100);
    }

    @Test
    public void fiveBreathsSaveTheRpLevelForThePatientType() {
        KitStandIn kit = TestLink.linkedKit();
        UI_Calibration calibration = open();
        // This is the kit's answer to START, with argument 0; no START is resent after it.
        kit.send(new byte[]{2, (byte) 0x88, 9, 0, 3});
        // Each breath peaks at level 90 (pressure 590), with two rest frames between breaths.
        for (int i = 0; i < 5; i++) {
            TestLink.breathe(kit, 90);
            TestLink.rest(kit, 2);
        }
        assertEquals(View.VISIBLE, calibration.loadLayout.getVisibility());
        // The level is the pressure above the base: 590 − 500 = 90.
        assertEquals(90, calibration.rpValue);

        calibration.loadCompleteButton.performClick();
        confirm();
        // STOP sent; the kit's answer with argument 1 returns to the settings screen
        kit.send(new byte[]{2, (byte) 0x88, 9, 1, 3});
        TestLink.idle(100);
        assertEquals(UI_Basic_preference.class.getName(),
                shadowOf(calibration).getNextStartedActivity().getComponent().getClassName());
        BtDeviceInfo row = new SettingsLoader(calibration).getKit(AppState.kit.getIdx());
        // The level is stored as 4 in the adult column, and the child column keeps -1.
        assertEquals(4, row.getAdultCal());
        assertEquals(-1, row.getChildCal());
    }

    /** START is resent every second until the kit answers (the timer exists before the first START). */
    @Test
    public void startIsResentUntilAnswered() {
        KitStandIn kit = TestLink.linkedKit();
        open();
        int sent = kit.written.size();
        TestLink.idle(2000);
        // Two seconds at one START per second adds two writes.
        assertEquals(sent + 2, kit.written.size());
        kit.send(new byte[]{2, (byte) 0x88, 9, 0, 3});
        TestLink.idle(3000);
        // After the answer, three more seconds add no write.
        assertEquals(sent + 2, kit.written.size());
    }

    /** Destroyed by the system, not left through finishActivity: START is no longer resent. */
    @Test
    public void screenDestroyedBySystemStopsResending() {
        KitStandIn kit = TestLink.linkedKit();
        open();
        int sent = kit.written.size();
        // The screen is destroyed without finishActivity, and its resend timer must stop with it.
        screen.pause().stop().destroy();
        TestLink.idle(3000);
        assertEquals(sent, kit.written.size());
    }

    /** Back while waiting for the breaths: STOP, then the settings screen, nothing saved. */
    @Test
    public void backWhileWaitingLeavesWithoutSaving() {
        KitStandIn kit = TestLink.linkedKit();
        UI_Calibration calibration = open();
        kit.send(new byte[]{2, (byte) 0x88, 9, 0, 3});
        TestLink.breathe(kit, 90);
        calibration.onBackPressed();
        confirm();
        // No screen starts until the kit answers the STOP.
        assertNull(shadowOf(calibration).getNextStartedActivity());
        kit.send(new byte[]{2, (byte) 0x88, 9, 1, 3});
        TestLink.idle(100);
        assertEquals(UI_Basic_preference.class.getName(),
                shadowOf(calibration).getNextStartedActivity().getComponent().getClassName());
        // Leaving before the breaths are done keeps the row uncalibrated.
        assertEquals(-1, new SettingsLoader(calibration).getKit(AppState.kit.getIdx()).getAdultCal());
    }

    /** A frame without the breath unit shows its error. */
    @Test
    public void missingBreathUnitIsReported() {
        KitStandIn kit = TestLink.linkedKit();
        open();
        // With pressure 0, both breath bytes are zero, and the screen shows the breath-unit
        // message.
        kit.send(TestLink.sensorFrame(100, 0, 0));
        TestLink.idle(100);
        assertEquals(AppState.strings.breathModule + AppState.strings.notConnectedSingular,
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
