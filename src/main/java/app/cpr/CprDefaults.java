/*
 * Fixed tuning constants that CprContext and CprMonitor inherit; the constructor sets every field
 * once and none can change after.
 */
package app.cpr;

class CprDefaults {
    final boolean debugMode;
    final double rateMinRatio;
    final double rateMaxRatio;
    final int sampleWindow;
    /**
     * Four pressure thresholds, one per position slot; evaluateCompressions also requires both
     * force ratios at most 4 on even slots 0 and 2.
     */
    final int[] windowTargets;
    final int minDepthStep;
    final double depthRatio;
    final double depthMin;
    final double depthMax;
    final int rateLow;
    final int rateHigh;
    final int timeoutCount;
    final int settleCount;
    final double recoilSpeedMax;
    final int altGoodDepthLow;
    final int altGoodDepthHigh;
    /**
     * resetState uses this pair as the good depth band for patient types other than 2, and the alt
     * pair for type 2.
     */
    final int goodDepthLow;
    final int goodDepthHigh;
    final double releaseSpeed;
    final double releaseLimit;
    final int minInterval;
    final int minCount;

    CprDefaults() {
        debugMode = false;
        rateMinRatio = 0.5;
        rateMaxRatio = 0.6;
        sampleWindow = 10;
        windowTargets = new int[]{40, 20, 55, 20};
        minDepthStep = 10;
        depthRatio = 0.5;
        depthMin = 5.0;
        depthMax = 15.0;
        rateLow = 35;
        rateHigh = 70;
        timeoutCount = 3;
        settleCount = 10;
        recoilSpeedMax = 13.0;
        altGoodDepthLow = 45;
        altGoodDepthHigh = 65;
        goodDepthLow = 58;
        goodDepthHigh = 84;
        releaseSpeed = 13.0;
        releaseLimit = 12.0;
        minInterval = 15;
        minCount = 5;
    }

}
