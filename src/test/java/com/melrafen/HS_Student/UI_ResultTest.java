/*
 * Builds result screens in two ways and checks their scores, detail panel and navigation. The
 * first way runs a real training cycle through the scenario screen; the second uses a score frame
 * sent by the kit in kit-driven mode. `train` reuses the scenario test's helpers and then builds
 * the result from the intent that screen started, so the result is always scored from frames that
 * were actually sent. The scoring factors are read from `AppState.scoringFactor` when a result is
 * built. Changing them and rebuilding from the same intent therefore changes the score.
 */
package com.melrafen.HS_Student;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UI_ResultTest {
    /**
     * One cycle of full CPR (as UI_SelectMode saves it: one cycle) on the scenario screen: 10
     * compressions at the force level, 1 s still, two breaths; the screen's countdown then opens
     * the result, which is built here from that intent.
     */
    static UI_Result train(KitStandIn kit, int level) {
        // Control mode 1 with one cycle, matching what the mode choice saves for full CPR.
        UI_Wholestep_All ws = UI_Wholestep_AllTest.open(1, 1);
        // The same 0x88 frame the scenario tests send before any presses.
        kit.send(new byte[]{2, (byte) 0x88, 9, 0, 3});
        UI_Wholestep_AllTest.cycle(kit, level, 10);
        // 9 s is longer than the scenario screen's countdown (the scenario test waits 8 s), so the
        // result intent has been started by the time it is read.
        TestLink.idle(9000);
        return open(shadowOf(ws).getNextStartedActivity());
    }

    static UI_Result open(Intent intent) {
        // Checks the intent's target first, so a wrong screen fails here and not inside
        // `buildActivity`.
        assertEquals(UI_Result.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(UI_Result.class, intent).setup().get();
    }

    static int percent(android.widget.TextView text) {
        // Strips the percent sign and parses. It is meant only for percentage texts: a "-" (an
        // unscored breath) would make `Integer.parseInt` throw `NumberFormatException`.
        return Integer.parseInt(text.getText().toString().replace("%", ""));
    }

    @Test
    public void scoreAndCyclesFollowTheTrainedFramesAndTheScoringFactors() {
        KitStandIn kit = TestLink.linkedKit();
        // Level 71 gives full-depth presses, so the depth check reads 100%. The weak run at level
        // 40 reads 0%.
        UI_Result good = train(kit, 71);
        int goodTotal = percent(good.totalScoreText);
        good.overallDetailButton.performClick();
        assertEquals(View.VISIBLE, good.detailResultLayout.getVisibility());
        // The detail panel stays hidden until the button is clicked, which is why the visibility
        // check comes first.
        assertEquals(AppState.strings.cycle + "1", good.detailCycleText.getText().toString());
        assertEquals(AppState.strings.compression + " 10/10", good.detailCompressionText.getText().toString());
        assertEquals("100%", good.compressionDepthText.getText().toString());
        assertEquals(AppState.strings.breath + " 2/2", good.breathText.getText().toString());

        // The same kit is reused. `train` calls `UI_Wholestep_AllTest.open`, which zeroes the
        // state before the second run.
        UI_Result weak = train(kit, 40);
        // The weak intent is kept so that two more results can be built from the same trained
        // frames once the factors change.
        Intent weakIntent = weak.getIntent();
        int weakTotal = percent(weak.totalScoreText);
        int weakCompression = percent(weak.compressionScoreText);
        assertTrue(goodTotal + " > " + weakTotal, goodTotal > weakTotal);
        weak.overallDetailButton.performClick();
        assertEquals("0%", weak.compressionDepthText.getText().toString());

        // the score panel turns the depth check off (SettingsLoader row, read back as it does)
        SettingsLoader loader = new SettingsLoader(RuntimeEnvironment.getApplication());
        ScoringFactor f = AppState.scoringFactor;
        // The fourth constructor argument is the one set to 0, while every other factor is copied
        // from the current one. It is saved through the loader and read back, so the result uses
        // the stored row rather than the object built here.
        loader.updateScoring(new ScoringFactor(f.getIdx(), f.getCPos(), f.getCRate(), 0, f.getCRecoil(), f.getBVolume(), f.getBRate(), f.getRatio()));
        AppState.scoringFactor = loader.getScoring();
        UI_Result noDepth = open(weakIntent);
        // With the depth check off, the 0% depth of the weak presses no longer pulls the
        // compression score down, so both compression and total scores rise above the weak run's.
        assertTrue(percent(noDepth.compressionScoreText) > weakCompression);
        assertTrue(percent(noDepth.totalScoreText) > weakTotal);

        noDepth.overallRepeatButton.performClick();
        assertEquals(UI_Wholestep_Description.class.getName(), shadowOf(noDepth).getNextStartedActivity().getComponent().getClassName());
        // A fresh result is built because `noDepth` has already started the description screen,
        // and its next started intent has been consumed.
        UI_Result again = open(weakIntent);
        again.overallCompleteButton.performClick();
        // Complete only asks for confirmation. The positive button is what leaves for the mode
        // choice and finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestLink.idle(100);
        assertEquals(UI_SelectMode.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void kitDrivenResultShowsTheKitsScoresAndLeavesOnItsFrames() {
        KitStandIn kit = TestLink.linkedKit();
        // Control mode 2 is kit-driven. The result takes the kit's scores instead of computing its
        // own.
        UI_Wholestep_All ws = UI_Wholestep_AllTest.open(2, 1);
        // 17/6: total 81, compression 75, breath 0 (not scored), flow 90, each sent plus one
        kit.send(new byte[]{2, 9, 17, 6, 82, 76, 0, 91, 3});
        TestLink.idle(100);
        // Clearing the list makes index 0 the result screen's first write, which is command code
        // 5.
        kit.written.clear();
        UI_Result result = open(shadowOf(ws).getNextStartedActivity());
        assertArrayEquals(new byte[]{2, 6, 0x11, 0x0a, 5, 3}, kit.written.get(0));
        assertEquals("81%", result.totalScoreText.getText().toString());
        assertEquals("75%", result.compressionScoreText.getText().toString());
        // The breath byte was sent as 0, one below zero after removing the extra one, so the
        // screen shows "-" instead of a percentage.
        assertEquals("-", result.breathScoreText.getText().toString());
        assertEquals("90%", result.flowFractionText.getText().toString());
        // Both buttons are hidden in kit-driven mode, so only kit frames can move the session on.
        assertEquals(View.INVISIBLE, result.overallRepeatButton.getVisibility());
        assertEquals(View.INVISIBLE, result.overallCompleteButton.getVisibility());

        // the kit's 5/1 ends the session: back to the mode choice
        kit.send(new byte[]{2, 5, 5, 1, 3});
        TestLink.idle(100);
        assertEquals(UI_SelectMode.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        // a lost link: dialog, then UI_Connect
        UI_Result lost = open(new Intent(RuntimeEnvironment.getApplication(), UI_Result.class));
        kit.drop();
        TestLink.idle(100);
        // The dialog on a dropped link must be confirmed before the screen leaves for
        // `UI_Connect`.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestLink.idle(100);
        assertEquals(UI_Connect.class.getName(), shadowOf(lost).getNextStartedActivity().getComponent().getClassName());
    }
}
