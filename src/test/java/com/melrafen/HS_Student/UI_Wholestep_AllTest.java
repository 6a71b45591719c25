package com.melrafen.HS_Student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UI_Wholestep_AllTest {
    /** The scenario screen as UI_Wholestep_Description opens it, after UI_SelectMode saved full CPR for the given cycles. */
    static ActivityController<UI_Wholestep_All> screen;

    /**
     * `controlMode` 1 is app-driven and 2 is kit-driven. The result test also uses this method to
     * reach its result screen.
     */
    static UI_Wholestep_All open(int controlMode, int cycles) {
        AppState.settings.mode = 2;
        AppState.settings.cpr = 3;
        AppState.settings.cycleNum = cycles;
        AppState.controlMode = controlMode;
        TestLink.zeroed();
        screen = Robolectric.buildActivity(UI_Wholestep_All.class,
                new Intent(RuntimeEnvironment.getApplication(), UI_Wholestep_All.class)).setup();
        UI_Wholestep_All ws = screen.get();
        TestLink.idle(600);
        return ws;
    }

    /** Compressions at the level, 1 s still, two breaths. */
    static void cycle(KitStandIn kit, int level, int presses) {
        for (int i = 0; i < presses; i++) TestLink.press(kit, level);
        TestLink.rest(kit, 20);
        TestLink.breathe(kit, 55);
        TestLink.rest(kit, 10);
        TestLink.breathe(kit, 55);
    }

    @Test
    public void twoCyclesMeasuredLiveEndInTheCountdownToTheResult() {
        KitStandIn kit = TestLink.linkedKit();
        UI_Wholestep_All ws = open(1, 2);
        // Shown until the first press arrives.
        assertEquals(View.VISIBLE, ws.startCprText.getVisibility());
        kit.send(new byte[]{2, (byte) 0x88, 9, 0, 3});

        TestLink.press(kit, 71);
        assertEquals(View.VISIBLE, ws.compressionLayout.getVisibility());
        // "1/2" counts cycles, this being the first of two.
        assertEquals("1/2", ws.compressionSetText.getText().toString());
        assertEquals(AppState.strings.good, ws.compressionMessageText.getText().toString());
        cycle(kit, 71, 29);
        assertEquals(View.VISIBLE, ws.breathLayout.getVisibility());
        assertEquals("1/2", ws.breathSetText.getText().toString());
        // The second breath bar is visible once both breaths of the cycle are in.
        assertEquals(View.VISIBLE, ws.breathCounterBars[1].getVisibility());
        assertNotEquals("", ws.breathAmountValue.getText().toString());

        TestLink.rest(kit, 20);
        // The rest ends the breath phase, and a weak press opens cycle two with Too Weak, at the
        // same 109 per minute.
        TestLink.press(kit, 40);
        assertEquals(View.VISIBLE, ws.compressionLayout.getVisibility());
        assertEquals("2/2", ws.compressionSetText.getText().toString());
        assertEquals(AppState.strings.tooWeak, ws.compressionMessageText.getText().toString());
        assertEquals("109/" + AppState.strings.unitMinutes, ws.compressionRateValue.getText().toString());
        // the last cycle ends at its second breath: the AED step and the countdown
        cycle(kit, 40, 29);
        assertEquals(View.VISIBLE, ws.normalLayout.getVisibility());
        assertEquals(View.VISIBLE, ws.normalSkipButton.getVisibility());
        // The seventh lifecycle icon is fully opaque at the end step.
        assertEquals(1.0f, ws.lifecycleIcons[6].getAlpha(), 0);
        // Nothing has started yet. The result opens only once the countdown has run, and its
        // `state` extra is 1.
        assertNull(shadowOf(ws).getNextStartedActivity());
        TestLink.idle(8000);
        Intent result = shadowOf(ws).getNextStartedActivity();
        assertEquals(UI_Result.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("state", -1));
    }

    @Test
    public void kitDrivenEndWaitsForTheKitAndCountsEachGoodCycleOnce() {
        KitStandIn kit = TestLink.linkedKit();
        UI_Wholestep_All ws = open(2, 1);
        TestLink.press(kit, 71);
        cycle(kit, 71, 29);
        assertEquals(View.VISIBLE, ws.normalLayout.getVisibility());
        // Sent after the end step appears. The write count is taken after it, so the later check
        // covers only what follows.
        kit.send(new byte[]{2, (byte) 0x88, 9, 1, 3});
        TestLink.idle(100);
        int writes = kit.written.size();
        // the end runs once (no STOP resent, no count added) and starts no countdown: the kit sends the scores
        TestLink.rest(kit, 10);
        TestLink.idle(9000);
        // No new writes and no result intent after 9 s: the end ran once and started no countdown.
        assertEquals(writes, kit.written.size());
        assertNull(shadowOf(ws).getNextStartedActivity());
        kit.send(new byte[]{2, 9, 0x11, 6, 80, 70, 90, 60, 3});
        TestLink.idle(100);
        Intent result = shadowOf(ws).getNextStartedActivity();
        assertEquals(UI_Result.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("state", -1));
        // The kit sends each score plus one, so the 80 sent is stored as a total of 79.
        assertEquals(79, AppState.kitScores.total);
    }

    @Test
    public void kitOpensTheStepItAsksFor() {
        KitStandIn kit = TestLink.linkedKit();
        UI_Wholestep_All ws = open(2, 1);
        // 17/5 with 3 opens step-by-step at position 3.
        kit.send(new byte[]{2, 6, 0x11, 5, 3, 3});
        TestLink.idle(100);
        Intent step = shadowOf(ws).getNextStartedActivity();
        assertEquals(UI_Stepbystep_All.class.getName(), step.getComponent().getClassName());
        assertEquals(3, step.getIntExtra("curr_position", -1));
    }

    /** Destroyed by the system, not left through finishActivity: its timer no longer resends START. */
    @Test
    public void screenDestroyedBySystemStopsItsTimers() {
        KitStandIn kit = TestLink.linkedKit();
        open(1, 2);
        int writes = kit.written.size();
        // The lifecycle is ended through the controller, not through the screen finishing itself.
        screen.pause().stop().destroy();
        TestLink.idle(3000);
        // In 3 s any live timer would have written START again. An unchanged count means the
        // timers stopped with the screen.
        assertEquals(writes, kit.written.size());
    }
}
