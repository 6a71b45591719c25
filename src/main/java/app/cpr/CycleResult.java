package app.cpr;

/**
 * Cycle summary adding counts, averages and depth extremes to the result, depth and rate kept by
 * ResultBase. All fields are final, so an instance never changes.
 */
public class CycleResult extends ResultBase {
    private final int cycleCount;
    private final double avgDepth;
    private final double avgRate;
    private final int minDepth;
    private final int maxDepth;
    private final int lowCount;
    private final int highCount;

    public CycleResult(PhaseType phase, CprResult result, double phaseTime, double handsOffTime, int cycleCount, double avgDepth, double avgRate, int minDepth, int maxDepth, int lowCount, int highCount) {
        super(phase, result, phaseTime, handsOffTime);
        this.cycleCount = cycleCount;
        this.avgDepth = avgDepth;
        this.avgRate = avgRate;
        this.minDepth = minDepth;
        this.maxDepth = maxDepth;
        this.lowCount = lowCount;
        this.highCount = highCount;
    }

    public int getLowCount() {
        return lowCount;
    }

    public int getMaxDepth() {
        return maxDepth;
    }

    public int getMinDepth() {
        return minDepth;
    }

    public double getAvgDepth() {
        return avgDepth;
    }

    public double getAvgRate() {
        return avgRate;
    }

    public int getCycleCount() {
        return cycleCount;
    }
}
