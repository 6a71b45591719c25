/*
 * There are no setters here: every field is set in the constructor and read through a getter.
 * Changing a factor therefore means building a new instance, as ScoreFragment does on save.
 */
package com.melrafen.HS_Student;

/**
 * The single scoring_factor row: which parts of a session count towards its score (1 = counted),
 * and the weight ratio of compressions against breaths.
 */
public class ScoringFactor {
    int idx;
    /**
     * cPos, cRate, cDepth and cRecoil back ScoreFragment's compression checkboxes, and bVolume and
     * bRate back its breathing ones. Any value other than 1 shows as unticked there.
     */
    int cPos;
    int cRate;
    int cDepth;
    int cRecoil;
    int bVolume;
    int bRate;
    /**
     * ScoreFragment shows this value times 100 as a percent, so 0.7 appears as 70%.
     */
    double ratio;

    public ScoringFactor(int idx, int cPos, int cRate, int cDepth, int cRecoil, int bVolume, int bRate, double ratio) {
        this.idx = idx;
        this.cPos = cPos;
        this.cRate = cRate;
        this.cDepth = cDepth;
        this.cRecoil = cRecoil;
        this.bVolume = bVolume;
        this.bRate = bRate;
        this.ratio = ratio;
    }

    public int getIdx() {
        return idx;
    }

    public int getCPos() {
        return cPos;
    }

    public int getCRate() {
        return cRate;
    }

    public int getCDepth() {
        return cDepth;
    }

    public int getCRecoil() {
        return cRecoil;
    }

    public int getBVolume() {
        return bVolume;
    }

    public int getBRate() {
        return bRate;
    }

    public double getRatio() {
        return ratio;
    }
}
