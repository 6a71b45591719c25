/*
 * Adds a verdict and two times to the phase, all final, so an instance never changes; CycleResult
 * extends it with breath data.
 */
package app.cpr;

public class ResultBase extends PhaseHolder {
    private final CprResult result;
    private final double phaseTime;
    private final double handsOffTime;

    /**
     * Package-private, so only app.cpr classes build these.
     */
    ResultBase(PhaseType phase, CprResult result, double phaseTime, double handsOffTime) {
        super(phase);
        this.result = result;
        this.phaseTime = phaseTime;
        this.handsOffTime = handsOffTime;
    }

    public double getHandsOffTime() {
        return handsOffTime;
    }

    public CprResult getResult() {
        return result;
    }

    public double getPhaseTime() {
        return phaseTime;
    }
}
