/*
 * An immutable holder for four scores. Only code in app.cpr can build one, because the constructor
 * is package-private, and the getters return the stored values unchanged.
 */
package app.cpr;

/**
 * The scores evaluateCpr gives a session, each in 0..1; -1 marks a score that does not apply to
 * the mode.
 */
public class ScoreSummary {
    private final double totalScore;
    private final double compressionScore;
    private final double breathScore;
    private final double flowScore;

    /**
     * The arguments go in the order total, compression, breath, flow. All four are doubles, so a
     * swapped pair still compiles.
     */
    ScoreSummary(double totalScore, double compressionScore, double breathScore, double flowScore) {
        this.totalScore = totalScore;
        this.compressionScore = compressionScore;
        this.breathScore = breathScore;
        this.flowScore = flowScore;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public double getCompressionScore() {
        return compressionScore;
    }

    public double getBreathScore() {
        return breathScore;
    }

    /**
     * The compression fraction score (pause curve).
     */
    public double getFlowScore() {
        return flowScore;
    }
}
