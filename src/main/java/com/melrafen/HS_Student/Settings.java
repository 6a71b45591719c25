/*
 * Holds one row of the setting table, filled by SettingsLoader.getSettings and written back by
 * updateSettings. It turns its cpr and cycleNum values into a CprMode and a cycle count. A cpr of
 * 1 or 2 gives the compression or breath mode, and a cpr of 3 gives the combined mode. The For
 * variants also take a command code, which can force an unlimited mode.
 */
package com.melrafen.HS_Student;

import app.cpr.CprMode;

public class Settings {
    // Content of table
    int idx;
    int mode;
    /**
     * Only 1, 2 and 3 are mapped; any other value gives ALL_INFINITE and a cycle limit of 1 from
     * every method below.
     */
    int cpr;
    int patient;
    int rescuer;
    /**
     * When cpr is 3 this is the cycle limit, except that 6 means no limit; SettingsLoader seeds 6.
     */
    int cycleNum;
    int manikinDir;
    int compressionGuide;
    int manikinAdult;
    int manikinChild;
    int manikinInfant;
    String language;
    int guideline;
    int date;
    /** Not a column: the stored guideline ids are those of the settings screen's 10-entry list. */
    int guidelineSet = 1;

    public Settings(int idx, int mode, int cpr, int patient, int rescuer, int cycleNum, int manikinDir, int compressionGuide, int manikinAdult, int manikinChild, int manikinInfant, String language, int guideline, int date) {
        this.idx = idx;
        this.mode = mode;
        this.cpr = cpr;
        this.patient = patient;
        this.rescuer = rescuer;
        this.cycleNum = cycleNum;
        this.manikinDir = manikinDir;
        this.compressionGuide = compressionGuide;
        this.manikinAdult = manikinAdult;
        this.manikinChild = manikinChild;
        this.manikinInfant = manikinInfant;
        this.language = language;
        this.guideline = guideline;
        this.date = date;
    }

    @Override
    public String toString() {
        // Leaves out idx and guidelineSet and joins the rest with spaces in column order; a null
        // language prints as null.
        return String.format("%d %d %d %d %d %d %d %d %d %d %s %d %d", mode, cpr, patient, rescuer, cycleNum, manikinDir, compressionGuide, manikinAdult, manikinChild, manikinInfant, language, guideline, date);
    }

    public int getMode() {
        return mode;
    }

    public int getCpr() {
        return cpr;
    }

    public int getPatient() {
        return patient;
    }

    public int getRescuer() {
        return rescuer;
    }

    public int getCycleNum() {
        return cycleNum;
    }

    public int getManikinDir() {
        return manikinDir;
    }

    public int getCompressionGuide() {
        return compressionGuide;
    }

    public int getManikinAdult() {
        return manikinAdult;
    }

    public int getManikinChild() {
        return manikinChild;
    }

    public int getManikinInfant() {
        return manikinInfant;
    }

    public String getLanguage() {
        return language;
    }

    public int getDate() {
        return date;
    }

    public int getIdx() {
        return idx;
    }

    /**
     * Starts from ALL_INFINITE so unknown cpr values need no default branch; for example, cpr 3
     * with cycleNum 4 gives ALL_FINITE, and with cycleNum 6 it gives ALL_INFINITE.
     */
    public CprMode getCprMode() {
        CprMode cprMode = CprMode.ALL_INFINITE;

        switch (cpr) {
            case 1:
                cprMode = CprMode.COMPRESSION_FINITE;
                break;
            case 2:
                cprMode = CprMode.BREATH_FINITE;
                break;
            case 3:
                if (cycleNum != 6) {
                    cprMode = CprMode.ALL_FINITE;
                }
                else {
                    cprMode = CprMode.ALL_INFINITE;
                }
                break;
        }

        return cprMode;
    }

    /**
     * Commands 16 and 17 give the unlimited mode for each cpr, for example COMPRESSION_INFINITE
     * rather than COMPRESSION_FINITE for cpr 1. Commands 9 and 10 match getCprMode, and any other
     * command gives ALL_INFINITE.
     */
    public CprMode getCprModeFor(int command) {
        CprMode cprMode = CprMode.ALL_INFINITE;
        switch (command) {
            case 16:
            case 17:
                switch (cpr) {
                    case 1:
                        cprMode = CprMode.COMPRESSION_INFINITE;
                        break;
                    case 2:
                        cprMode = CprMode.BREATH_INFINITE;
                        break;
                    case 3:
                        cprMode = CprMode.ALL_INFINITE;
                        break;
                }
                break;
            case 9:
            case 10:
                switch (cpr) {
                    case 1:
                        cprMode = CprMode.COMPRESSION_FINITE;
                        break;
                    case 2:
                        cprMode = CprMode.BREATH_FINITE;
                        break;
                    case 3:
                        if (cycleNum != 6) {
                            cprMode = CprMode.ALL_FINITE;
                        }
                        else {
                            cprMode = CprMode.ALL_INFINITE;
                        }
                        break;
                }
                break;
        }

        return cprMode;
    }

    /**
     * Starts at 1 and returns cycleNum only for cpr 3 with a cycleNum other than 6. For example,
     * cpr 3 with cycleNum 4 gives 4, and cpr 1 with cycleNum 4 gives 1. A cycleNum of 0 under cpr
     * 3 comes back as 0.
     */
    public int getCycleLimit() {
        int cycle = 1;
        switch (cpr) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                if (cycleNum != 6)
                    cycle = cycleNum;
                break;
        }

        return cycle;
    }

    /**
     * Commands 9 and 10 match getCycleLimit; 16, 17 and any other command give 1, whatever cpr and
     * cycleNum hold.
     */
    public int getCycleLimitFor(int command) {
        int cycle = 1;
        switch (command) {
            case 16:
            case 17:
                switch (cpr) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                }
                break;
            case 9:
            case 10:
                switch (cpr) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        if (cycleNum != 6) {
                            cycle = cycleNum;
                        }
                        break;
                }
                break;
        }

        return cycle;
    }
}
