package app.cpr;

public class CprOptions {
    boolean hasRateCheck, hasPauseCheck, hasDepthCheck, hasTimingCheck, hasCountCheck, hasFractionCheck;
    double ratioWeight;

    /**
     * Argument order matters: six check flags, then the ratio. The ventilation score is weighted
     * by 1 - ratio.
     */
    public CprOptions(boolean rate, boolean pause, boolean depth, boolean timing, boolean kountti, boolean fraction, double ratio) {
        this.hasRateCheck = rate;
        this.hasPauseCheck = pause;
        this.hasDepthCheck = depth;
        this.hasTimingCheck = timing;
        this.hasCountCheck = kountti;
        this.hasFractionCheck = fraction;
        this.ratioWeight = ratio;
    }
}
