package com.melrafen.HS_Student;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import app.cpr.CprController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class UI_Stepbystep_AllTest {
    /** The step screen as UI_SelectMode opens it (settings mode 1, app-driven), for a guideline. */
    static ActivityController<UI_Stepbystep_All> screen;

    /**
     * The explicit intent has no `curr_position` extra, so the screen starts on its first step.
     * The 500 ms idle lets its opening work finish.
     */
    static UI_Stepbystep_All open(int guideline) {
        AppState.settings.mode = 1;
        AppState.settings.guideline = guideline;
        AppState.controlMode = 1;
        AppState.muted = false;
        TestLink.zeroed();
        screen = Robolectric.buildActivity(UI_Stepbystep_All.class,
                new Intent(RuntimeEnvironment.getApplication(), UI_Stepbystep_All.class)).setup();
        UI_Stepbystep_All step = screen.get();
        TestLink.idle(500);
        return step;
    }

    static int picture(ImageView view) {
        // Only drawables created from a resource id can be compared this way.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static void tap(View view) {
        // Each click is followed by 500 ms, so the step's images and texts have been updated
        // before they are read.
        view.performClick();
        TestLink.idle(500);
    }

    @Test
    public void sevenStepsThenCompressionsWithLiveFeedbackPauseAndMute() {
        KitStandIn kit = TestLink.linkedKit();
        // guideline 3: the menu holds all seven steps, danger first
        UI_Stepbystep_All step = open(3);
        assertEquals(R.drawable.pic_info_checkdanger, picture(step.infoImage));
        assertEquals(AppState.strings.checkDanger, step.infoTitle.getText().toString());
        assertEquals(AppState.strings.checkDangerDetail, step.infoText.getText().toString());
        // Menu indices 1, 2, 3, 4 and 6 are the information steps. Index 0 (danger) is already
        // shown on opening, and index 5 (compressions) is tapped separately below.
        int[] menu = {1, 2, 3, 4, 6};
        int[] pictures = {R.drawable.pic_info_awareness, R.drawable.pic_info_emergency, R.drawable.pic_info_airway,
                R.drawable.pic_info_checkbreath, R.drawable.pic_info_aed1};
        String[] titles = {AppState.strings.confirmAwareness, AppState.strings.emergencyServiceRequest,
                AppState.strings.openAirway, AppState.strings.checkBreathing, AppState.strings.aed_alt};
        // Only four texts are listed: the AED step's text is checked after the loop by its
        // beginning.
        String[] texts = {AppState.strings.confirmResponsiveness, AppState.strings.chooseCaller,
                AppState.strings.openAirwayDetail, AppState.strings.breathing_check_detail};
        for (int i = 0; i < menu.length; i++) {
            tap(step.menuButtons[menu[i]]);
            // The tapped step's button turns red.
            assertEquals(R.drawable.menu_step_red_btn, picture(step.menuButtons[menu[i]]));
            assertEquals(pictures[i], picture(step.infoImage));
            assertEquals(titles[i], step.infoTitle.getText().toString());
            if (i < texts.length) assertEquals(texts[i], step.infoText.getText().toString());
        }
        assertTrue(step.infoText.getText().toString().startsWith(AppState.strings.aed_power_on_early));

        // step 7: compressions, measured live from the kit's frames
        tap(step.menuButtons[5]);
        assertEquals(R.drawable.pic_info_compression, picture(step.infoImage));
        assertEquals(AppState.strings.compressionAlt, step.infoTitle.getText().toString());
        assertEquals(View.VISIBLE, step.compressionLayout.getVisibility());
        // The same 0x88 frame the scenario tests send before pressing.
        kit.send(new byte[]{2, (byte) 0x88, 9, 0, 3});
        for (int i = 0; i < 4; i++) TestLink.press(kit, 71);
        assertEquals(AppState.strings.good, step.compressionMessageText.getText().toString());
        // The rate comes from the pace that `TestLink.press` keeps. The scenario test reads the
        // same 109 per minute.
        assertEquals("109/" + AppState.strings.unitMinutes, step.compressionRateValue.getText().toString());
        // The information picture is hidden while compressions are being measured.
        assertEquals(View.INVISIBLE, step.infoImage.getVisibility());

        // the kit pauses (17/7 on) and gets its reply; frames while paused change nothing
        kit.send(new byte[]{2, 6, 17, 7, 1, 3});
        TestLink.idle(50);
        // Pause on (17/7) is answered with command code 7.
        assertArrayEquals(new byte[]{2, 6, 0x11, 0x0a, 7, 3}, kit.written.get(kit.written.size() - 1));
        assertEquals(R.drawable.btn_unpause, picture(step.pauseButton));
        TestLink.press(kit, 40);
        // The weak level-40 press while paused leaves the message at Good, which shows the frame
        // was ignored.
        assertEquals(AppState.strings.good, step.compressionMessageText.getText().toString());

        // the pause button resumes; a weak press now reads Too Weak
        tap(step.pauseButton);
        assertEquals(R.drawable.btn_pause, picture(step.pauseButton));
        TestLink.press(kit, 40);
        // After resuming, the same level-40 press is measured and reads Too Weak.
        assertEquals(AppState.strings.tooWeak, step.compressionMessageText.getText().toString());

        tap(step.muteButton);
        assertTrue(AppState.muted);
        assertEquals(R.drawable.btn_mute, picture(step.muteButton));
    }

    @Test
    public void unpluggedUnitAsksThenRestartsThePractice() {
        KitStandIn kit = TestLink.linkedKit();
        UI_Stepbystep_All step = open(3);
        tap(step.menuButtons[5]);
        for (int i = 0; i < 2; i++) TestLink.press(kit, 71);
        // The controller in use before the dialog, so the restart can be proved to have replaced
        // it.
        CprController before = step.controller;

        byte[] noChestUnit = TestLink.sensorFrame(100, 0, 500);
        // With byte 16 of an otherwise normal sensor frame set to 0, the screen reports the
        // compression pad as not connected.
        noChestUnit[16] = 0;
        kit.send(noChestUnit);
        TestLink.idle(50);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(AppState.strings.compressionPad + AppState.strings.notConnectedSingular,
                shadowOf(dialog).getMessage().toString());
        // Confirming restarts the practice. The two idles let the dialog close and the restart run
        // before the controller is compared.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestLink.idle(10);
        TestLink.idle(500);
        assertNotSame(before, step.controller);
        assertEquals("", step.compressionMessageText.getText().toString());
        // After the restart the message is empty and the current command is back to START.
        assertEquals(CommandActivity.CommandCode.START_CODE, step.currentCommand);

        // A 0 third argument gives the breath-module dialog instead.
        byte[] noBreathUnit = TestLink.sensorFrame(100, 0, 0);
        kit.send(noBreathUnit);
        TestLink.idle(50);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(AppState.strings.breathModule + AppState.strings.notConnectedSingular,
                shadowOf(dialog).getMessage().toString());
        before = step.controller;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestLink.idle(10);
        TestLink.idle(500);
        assertNotSame(before, step.controller);
        TestLink.press(kit, 71);
        // A full press after the second restart shows compressions again, so the practice still
        // works.
        assertEquals(View.VISIBLE, step.compressionLayout.getVisibility());
    }

    @Test
    public void pulseCheckGuideAndBack() {
        TestLink.linkedKit();
        // the stored guideline 8 with a trained rescuer: five steps, the third is the pulse check
        UI_Stepbystep_All step = open(8);
        assertEquals(View.INVISIBLE, step.menuButtons[0].getVisibility());
        tap(step.menuButtons[3]);
        assertEquals(R.drawable.pic_info_checkpulse, picture(step.infoImage));
        assertEquals(AppState.strings.checkBreathingAndPulse, step.infoTitle.getText().toString());

        tap(step.guideButton);
        Intent guide = shadowOf(step).getNextStartedActivity();
        // The guide opens the trainer URL as a plain view intent rather than another screen of the
        // app.
        assertEquals(Intent.ACTION_VIEW, guide.getAction());
        assertEquals(AppState.strings.trainerUrl, guide.getDataString());

        step.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(AppState.strings.confirmReturnMenu, shadowOf(dialog).getMessage().toString());
        // The back dialog pauses the screen while it is open. The negative button resumes it, and
        // the positive one finishes the screen.
        assertTrue(step.paused);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestLink.idle(10);
        assertFalse(step.paused);
        step.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestLink.idle(10);
        assertTrue(step.isFinishing());
    }

    // Byte 7's upper bits set = no hand on the pad: chest travel alone then starts no compression.
    @Test
    public void travelWithoutHandsOnThePadKeepsTheBreathPhase() {
        KitStandIn kit = TestLink.linkedKit();
        UI_Stepbystep_All step = open(3);
        tap(step.menuButtons[5]);
        // Three presses, a rest and a breath bring the screen to the breath phase, which is the
        // state this test must hold.
        for (int i = 0; i < 3; i++) TestLink.press(kit, 71);
        TestLink.rest(kit, 20);
        TestLink.breathe(kit, 55);
        assertEquals(View.VISIBLE, step.breathLayout.getVisibility());
        TestLink.rest(kit, 10);
        for (int i = 0; i < 5; i++) {
            // A second argument of 2 gives frames with chest travel 100 but no hand on the pad.
            // None of the five may switch the screen back to compressions.
            kit.send(TestLink.sensorFrame(100, 2, 500));
            TestLink.idle(50);
        }
        assertEquals(View.VISIBLE, step.breathLayout.getVisibility());
        assertEquals(View.INVISIBLE, step.compressionLayout.getVisibility());
    }

    /** Destroyed by the system, not left through finishActivity: the step's narration is released. */
    @Test
    public void screenDestroyedBySystemReleasesItsNarration() {
        TestLink.linkedKit();
        // The screen's player is captured before the controller destroys the screen without a
        // finish call. END means it was released.
        MediaPlayer narration = open(3).player;
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(narration).getState());
    }
}
