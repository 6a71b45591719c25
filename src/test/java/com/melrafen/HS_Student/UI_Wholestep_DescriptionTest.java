/*
 * Drives the scenario description screen. Its one-second ticks change the background while a
 * narration clip plays, and it opens the whole scenario when the clip ends or next is pressed.
 * `link` runs before each test: it links the kit, makes media last 17 s and sets app-driven
 * control. Kit-driven mode hides the buttons and follows the kit's frames. A dropped link leads
 * back to connect. Destroying the screen releases its narration.
 */
package com.melrafen.HS_Student;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class UI_Wholestep_DescriptionTest {
    KitStandIn kit;
    /**
     * Kept so the destroy test can drive the screen's lifecycle.
     */
    ActivityController<UI_Wholestep_Description> screen;

    @Before
    public void link() {
        kit = TestLink.linkedKit();
        // With a 17 s clip, the screen must still be waiting at tick 17 and may leave only after
        // the clip ends.
        TestLink.mediaLasts(17000);
        AppState.controlMode = 1; // as UI_SelectMode leaves it
    }

    UI_Wholestep_Description open() {
        screen = Robolectric.buildActivity(UI_Wholestep_Description.class,
                new Intent(RuntimeEnvironment.getApplication(), UI_Wholestep_Description.class)).setup();
        return screen.get();
    }

    int background(UI_Wholestep_Description screen) {
        // The resource id the background drawable was created from.
        return shadowOf(((ImageView) screen.findViewById(R.id.bg)).getDrawable()).getCreatedFromResId();
    }

    static void assertOpened(Class<?> screen, UI_Wholestep_Description from) {
        // Pops the next started intent, so each call checks a new start.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void narrationChangesBackgroundsAndEndsOnWholeScenario() {
        UI_Wholestep_Description screen = open();
        // 8.6 s is still before tick 9, so the first background is still shown.
        TestLink.idle(100 + 8500);
        assertEquals(R.drawable.bg_officee_scenario1, background(screen));
        TestLink.idle(1000); // tick 9
        assertEquals(R.drawable.bg_officee_scenario2, background(screen));
        TestLink.idle(2000); // tick 11
        assertEquals(R.drawable.bg_officee_scenario3, background(screen));
        TestLink.idle(4000); // tick 15
        // At tick 15 the background depends on the stored manikin direction: left when it is 1,
        // right otherwise.
        assertEquals(AppState.settings.manikinDir == 1 ? R.drawable.bg_school_step1_left : R.drawable.bg_school_step1_right, background(screen));
        TestLink.idle(2000); // tick 17: the 17 s clip is not over yet
        assertNull(shadowOf(screen).getNextStartedActivity());
        TestLink.idle(1000);
        assertOpened(UI_Wholestep_All.class, screen);
        // Leaving clears the shared playback timer.
        assertEquals(null, AppState.playbackTimer);
    }

    @Test
    public void pauseStopsTheTicksAndNextOpensWholeScenario() {
        UI_Wholestep_Description screen = open();
        screen.findViewById(R.id.next_btn).performClick(); // not wired before 0.5 s
        TestLink.idle(600);
        screen.findViewById(R.id.pause_btn).performClick();
        // The pause came at 0.6 s, before the first tick, so no seconds pass during the 30 s.
        TestLink.idle(30000);
        assertEquals(0, screen.elapsedSeconds);
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.findViewById(R.id.pause_btn).performClick();
        TestLink.idle(9000);
        // Once resumed, 9 s reaches tick 9 and the second background.
        assertEquals(R.drawable.bg_officee_scenario2, background(screen));
        screen.findViewById(R.id.next_btn).performClick();
        assertOpened(UI_Wholestep_All.class, screen);
    }

    @Test
    public void kitDrivenModeHidesButtonsAndFollowsTheKit() {
        AppState.controlMode = 2;
        UI_Wholestep_Description screen = open();
        // Kit-driven mode writes command code 5 when the screen opens.
        assertArrayEquals(new byte[] {2, 6, 0x11, 0x0a, 5, 3}, kit.written.get(kit.written.size() - 1));
        assertEquals(android.view.View.INVISIBLE, screen.findViewById(R.id.next_btn).getVisibility());
        // 17/5 opens the whole scenario.
        kit.send(new byte[] {2, 6, 17, 5, 10, 3});
        TestLink.idle(10);
        assertOpened(UI_Wholestep_All.class, screen);

        screen = open();
        // A 5/1 frame, here with an extra 0 byte, ends the session and returns to the mode choice.
        kit.send(new byte[] {2, 6, 5, 1, 0, 3});
        TestLink.idle(10);
        assertOpened(UI_SelectMode.class, screen);
    }

    @Test
    public void lostLinkLeadsBackToConnect() {
        UI_Wholestep_Description screen = open();
        kit.drop();
        TestLink.idle(10);
        // The screen leaves only after the dialog is confirmed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestLink.idle(10);
        assertOpened(UI_Connect.class, screen);
    }

    /** Destroyed by the system, not left through finishActivity: the narration is released. */
    @Test
    public void screenDestroyedBySystemReleasesItsNarration() {
        MediaPlayer narration = open().player;
        // Destroyed through the controller without a finish call. END means the narration was
        // released.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(narration).getState());
    }
}
