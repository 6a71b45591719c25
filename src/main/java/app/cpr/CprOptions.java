/*
 * Carries the six check switches and the weight that CprScoreCalculator copies into its own fields
 * when it is constructed.
 */
package app.cpr;

public class CprOptions {
    boolean hasPositionCheck, hasCompressionRateCheck, hasDepthCheck, hasRecoilCheck, hasVolumeCheck, hasBreathRateCheck;
    /**
     * In the ALL modes the compression score is weighted by ratioWeight and the breath score by 1
     * - ratioWeight.
     */
    double ratioWeight;

    public CprOptions(boolean position, boolean compressionRate, boolean depth, boolean recoil, boolean volume, boolean breathRate, double ratio) {
        this.hasPositionCheck = position;
        this.hasCompressionRateCheck = compressionRate;
        this.hasDepthCheck = depth;
        this.hasRecoilCheck = recoil;
        this.hasVolumeCheck = volume;
        this.hasBreathRateCheck = breathRate;
        this.ratioWeight = ratio;
    }
}
