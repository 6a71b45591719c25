/*
 * Exercises SettingsLoader against the app's database under Robolectric. The settings, kit,
 * bluetooth and scoring rows are each read, changed, written with one loader and read back through
 * a new loader. Every check therefore shows that the change reached storage, not only one object's
 * memory.
 */
package com.melrafen.HS_Student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsLoaderTest {
    /**
     * A fresh device: the database folder does not exist yet. The seeded rows are read, changed,
     * saved and read back through new loaders on the same file.
     */
    @Test
    public void savesSettingsKitAndScoringAndReadsThemBack() {
        Context context = RuntimeEnvironment.getApplication();

        // The seeded defaults are language "en" and guideline 8.
        Settings settings = new SettingsLoader(context).getSettings();
        assertEquals("en", settings.getLanguage());
        assertEquals(8, settings.guideline);
        settings.cycleNum = 3;
        settings.language = "de";
        settings.guideline = 2;
        settings.date = 3;
        new SettingsLoader(context).updateSettings(settings);
        // The whole row is compared as one space-separated toString, so any other field that moves
        // on save fails the check too.
        assertEquals("1 3 1 2 3 1 1 1 1 1 de 2 3", new SettingsLoader(context).getSettings().toString());

        SettingsLoader loader = new SettingsLoader(context);
        // insertKit returns the new row's index. Here -1 marks all three calibration values as
        // unset, and the same index is the key for getKit and for the bluetooth record below.
        int idx = loader.insertKit(new BtDeviceInfo("12345", "00:11:22:33:44:55", -1, -1, -1));
        BtDeviceInfo kit = loader.getKitByAddress("00:11:22:33:44:55");
        assertEquals(idx, kit.getIdx());
        kit.setChildCal(4);
        loader.updateKit(kit);
        // The summary is the index, name and address followed by the three calibration values,
        // with the child value 4 in the middle.
        assertEquals(idx + " 12345 00:11:22:33:44:55 -1 4 -1", new SettingsLoader(context).getKit(idx).getSummary());
        // An index with no row gives null.
        assertNull(loader.getKit(idx + 1));

        DeviceRecord record = loader.getBluetooth();
        // The seeded record holds -1, meaning no kit is selected yet.
        assertEquals(-1, record.getSIdx());
        record.setSIdx(idx);
        loader.updateBluetooth(record);
        assertEquals(idx, new SettingsLoader(context).getBluetooth().getSIdx());

        ScoringFactor factor = loader.getScoring();
        assertEquals(0.75, factor.getRatio(), 0);
        // The factor's own index is reused so that the update replaces the seeded row. The reads
        // below pin which constructor argument feeds which getter.
        loader.updateScoring(new ScoringFactor(factor.getIdx(), 0, 1, 1, 0, 1, 1, 0.5));
        ScoringFactor read = new SettingsLoader(context).getScoring();
        assertEquals(0, read.getCPos());
        assertEquals(0, read.getCRecoil());
        assertEquals(1, read.getBRate());
        assertEquals(0.5, read.getRatio(), 0);
    }
}
