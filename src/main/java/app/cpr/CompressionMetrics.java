/*
 * Packs one live compression sample for display. The constructor hands phase, result and the two
 * timings to ResultBase and keeps the rest, and the getters return them unchanged. Bands are small
 * int codes rather than enums, so a reader switches on the numbers listed at each getter, where 3
 * marks that nothing was scored. Because the constructor is package-private, samples come only
 * from code in app.cpr.
 */
package app.cpr;

/**
 * Live compression feedback. ResultBase holds the phase time (getPhaseTime, seconds since the
 * compressions of the cycle began) and the hands-off time (getHandsOffTime, seconds since the last
 * compression).
 */
public class CompressionMetrics extends ResultBase {
    private final int position;
    private final boolean[] arrows;
    private final double depth;
    private final double rate;
    private final int rateBand;
    private final int depthBand;
    private final int recoilBand;
    private final boolean centerOn;
    private final int compressionCount;

    /**
     * Thirteen positional arguments, several of the same type. depth and rate are both double, and
     * the three band codes are all int, so a swapped pair compiles and shows the wrong feedback.
     */
    CompressionMetrics(PhaseType phase, CprResult result, double phaseTime, double handsOffTime, int position, boolean[] arrows, double depth, double rate, int rateBand, int depthBand, int recoilBand, boolean centerOn, int compressionCount) {
        super(phase, result, phaseTime, handsOffTime);
        this.position = position;
        this.arrows = arrows;
        this.depth = depth;
        this.rate = rate;
        this.rateBand = rateBand;
        this.depthBand = depthBand;
        this.recoilBand = recoilBand;
        this.centerOn = centerOn;
        this.compressionCount = compressionCount;
    }

    /**
     * The scaled force of this sample, 10..100.
     */
    public int getPosition() {
        return position;
    }

    /**
     * The four wrong-position flags; the tracker's own array, so later samples change it.
     */
    public boolean[] getArrows() {
        return arrows;
    }

    /**
     * Depth of the last compression in cm.
     */
    public double getDepth() {
        return depth;
    }

    /**
     * Rate of the last compression per minute.
     */
    public double getRate() {
        return rate;
    }

    /**
     * Rate band of the last compression: 0 good, 1 fast, 2 slow, 3 none.
     */
    public int getRateBand() {
        return rateBand;
    }

    /**
     * Depth band of the last compression: 0 good, 1 weak, 2 strong, 3 none.
     */
    public int getDepthBand() {
        return depthBand;
    }

    /**
     * Recoil band of the last compression: 0 released, 1 not released, 3 none.
     */
    public int getRecoilBand() {
        return recoilBand;
    }

    /**
     * True while no wrong position was seen in the current compression.
     */
    public boolean isCenterOn() {
        return centerOn;
    }

    /**
     * The number of compressions counted so far, exactly as the creator passed it; nothing is
     * derived here.
     */
    public int getCompressionCount() {
        return compressionCount;
    }
}
