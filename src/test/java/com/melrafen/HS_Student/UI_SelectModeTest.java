/*
 * Checks that the mode choice screen saves the buttons and spinner picked into settings, and then
 * opens the training screen for that mode. Each test reads the saved values back through a fresh
 * `SettingsLoader`, so it checks what was stored rather than what is in memory. A second test
 * traces how the patient's calibration sets `AppState.atmosphereHigh`. A third checks that the
 * option button leaves without saving.
 */
package com.melrafen.HS_Student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UI_SelectModeTest {
    static String nextScreen(UI_SelectMode screen) {
        // `getNextStartedActivity` pops the intent, so calling this twice in one test reads two
        // separate starts in order.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void completeSavesTheChoiceAndOpensItsTraining() {
        // The screen needs a linked kit, even though this test sends no frames.
        TestLink.linkedKit();
        UI_SelectMode screen = Robolectric.buildActivity(UI_SelectMode.class).setup().get();
        screen.findViewById(R.id.selectmode_mode_fullcpr_btn).performClick();
        // Breath and then all are both clicked. The last click wins, giving `cpr` 3.
        screen.findViewById(R.id.selectmode_cpr_breath_btn).performClick();
        screen.findViewById(R.id.selectmode_cpr_all_btn).performClick();
        screen.findViewById(R.id.selectmode_patient_child_btn).performClick();
        ((Spinner) screen.findViewById(R.id.selectmode_cyclenum_btn)).setSelection(2);
        TestLink.idle(100);
        screen.findViewById(R.id.selectmode_complete_btn).performClick();

        Settings saved = new SettingsLoader(screen).getSettings();
        assertEquals(2, saved.mode);
        assertEquals(3, saved.cpr);
        assertEquals(2, saved.patient);
        assertEquals(3, saved.cycleNum);
        // the stored adult guideline 8 is folded onto its child counterpart 7
        assertEquals(7, saved.guideline);
        assertEquals(UI_Wholestep_Description.class.getName(), nextScreen(screen));

        // Switching to specific mode on the same screen overwrites the saved mode with 1 and opens
        // step-by-step.
        screen.findViewById(R.id.selectmode_mode_specific_btn).performClick();
        screen.findViewById(R.id.selectmode_complete_btn).performClick();
        assertEquals(1, new SettingsLoader(screen).getSettings().mode);
        assertEquals(UI_Stepbystep_All.class.getName(), nextScreen(screen));
    }

    @Test
    public void completeSetsTheBreathBoundFromTheChosenPatientsCalibration() {
        TestLink.linkedKit();
        // Zeroed first, so only the two calibrations set here are in the stored kit row when the
        // screen is created.
        TestLink.zeroed();
        AppState.kit.setAdultCal(30);
        AppState.kit.setChildCal(60);
        new SettingsLoader(RuntimeEnvironment.getApplication()).updateKit(AppState.kit);
        UI_SelectMode screen = Robolectric.buildActivity(UI_SelectMode.class).setup().get();
        // The screen opens with the adult patient, so the bound uses the adult calibration: 500 +
        // 30 × 10 + 50 = 850.
        assertEquals(500 + 30 * 10 + 50, AppState.atmosphereHigh);

        screen.findViewById(R.id.selectmode_patient_child_btn).performClick();
        screen.findViewById(R.id.selectmode_complete_btn).performClick();
        // With the child chosen, complete recomputes the bound from the child calibration: 500 +
        // 60 × 10 + 50 = 1150.
        assertEquals(500 + 60 * 10 + 50, AppState.atmosphereHigh);
    }

    @Test
    public void optionLeavesForTheSettingsWithoutSaving() {
        TestLink.linkedKit();
        UI_SelectMode screen = Robolectric.buildActivity(UI_SelectMode.class).setup().get();
        screen.findViewById(R.id.selectmode_mode_fullcpr_btn).performClick();
        // Full CPR is clicked before leaving, to show that the option path discards the choice.
        screen.findViewById(R.id.option_btn).performClick();

        assertEquals(UI_Basic_preference.class.getName(), nextScreen(screen));
        assertTrue(screen.isFinishing());
        // The stored mode stays 1, not the 2 that full CPR would have saved.
        assertEquals(1, new SettingsLoader(screen).getSettings().mode);
    }
}
