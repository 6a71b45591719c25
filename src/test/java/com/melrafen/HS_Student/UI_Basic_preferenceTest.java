/*
 * Drives UI_Basic_preference with the link already connected. The language spinner relabels the
 * screen, and the complete button saves the settings row. The score panel saves the scoring row,
 * and kit frames reach the screen's listener. Completing without a link goes back to UI_Connect.
 * Results are read back through a new SettingsLoader and through AppState.
 */
package com.melrafen.HS_Student;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UI_Basic_preferenceTest {
    /**
     * Builds the screen and idles, so work posted on start runs before the test reads any views.
     */
    static UI_Basic_preference open() {
        UI_Basic_preference screen = Robolectric.buildActivity(UI_Basic_preference.class,
                new Intent(RuntimeEnvironment.getApplication(), UI_Basic_preference.class)).setup().get();
        TestLink.idle(100);
        return screen;
    }

    static String next(UI_Basic_preference screen) {
        // Returns the class name of the next activity the screen started. It throws if the screen
        // started none.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void germanLabelsAndNewOptionsAreSavedOnComplete() {
        TestLink.linkedKit();
        UI_Basic_preference screen = open();
        assertEquals("English", screen.languageValueText.getText().toString());

        // Position 1 is German: the title, the complete label and the score panel's save button
        // all switch to the German table.
        screen.languageSpinner.setSelection(1);
        TestLink.idle(100);
        assertEquals(AppState.german.generalSettings, screen.titleText.getText().toString());
        assertEquals(AppState.german.finished, screen.completeText.getText().toString());
        assertEquals(AppState.german.save, screen.scoreFragment.saveButton.getText().toString());

        // Spinner positions are stored as they are, so guideline position 2 shows "ERC 5~6cm" and
        // is saved as 2.
        screen.cprGuidelineSpinner.setSelection(2);
        screen.compressionGuideSpinner.setSelection(2);
        TestLink.idle(100);
        assertEquals("ERC 5~6cm", screen.cprGuidelineValueText.getText().toString());
        screen.completeButton.performClick();

        assertEquals(UI_SelectMode.class.getName(), next(screen));
        Settings saved = new SettingsLoader(screen).getSettings();
        assertEquals("de", saved.language);
        assertEquals(2, saved.guideline);
        assertEquals(2, saved.compressionGuide);
        // Complete also updates the in-memory settings, not only the database.
        assertEquals(2, AppState.settings.guideline);
    }

    @Test
    public void scorePanelSavesAChangedFactor() {
        TestLink.linkedKit();
        UI_Basic_preference screen = open();
        screen.scoreButton.performClick();
        assertEquals(View.VISIBLE, screen.scoreLayout.getVisibility());
        ScoreFragment panel = screen.scoreFragment;
        assertEquals(false, panel.breathRateCheck.isChecked());
        // The seeded ratio 0.75 is shown as a percentage.
        assertEquals("Compression ratio score 75%", panel.ratioText.getText().toString());

        // Breath rate goes from unchecked to checked and is saved as 1. The other factors keep
        // their seeded values.
        panel.breathRateCheck.performClick();
        panel.saveButton.performClick();

        assertEquals(View.INVISIBLE, screen.scoreLayout.getVisibility());
        ScoringFactor saved = new SettingsLoader(screen).getScoring();
        assertEquals(1, saved.getBRate());
        assertEquals(1, saved.getCPos());
        assertEquals(0.75, saved.getRatio(), 1e-9);
        assertEquals(1, AppState.scoringFactor.getBRate());
    }

    /** The listener is registered: the kit's screen switch arrives. */
    @Test
    public void kitFramesReachTheScreen() {
        KitStandIn kit = TestLink.linkedKit();
        UI_Basic_preference screen = open();
        // The screen leaves for UI_Ready only if its listener on the link receives this frame.
        kit.send(new byte[]{2, 6, 0x11, 5, 12, 3});
        TestLink.idle(100);
        assertEquals(UI_Ready.class.getName(), next(screen));
    }

    @Test
    public void completeWithoutLinkGoesToConnect() {
        KitStandIn kit = TestLink.linkedKit();
        // Drops the link and idles, so the disconnect is handled before the screen opens.
        kit.drop();
        TestLink.idle(100);
        UI_Basic_preference screen = open();
        screen.completeButton.performClick();
        assertEquals(UI_Connect.class.getName(), next(screen));
    }
}
