package app.cpr;

public class ResultBase extends PhaseHolder {
    private final CprResult result;
    private final double depthValue;
    private final double rateValue;

    /**
     * Package-private, so only classes in app.cpr can construct or extend it.
     */
    ResultBase(PhaseType phase, CprResult result, double depthValue, double rateValue) {
        super(phase);
        this.result = result;
        this.depthValue = depthValue;
        this.rateValue = rateValue;
    }

    public double getRateValue() {
        return rateValue;
    }

    public CprResult getResult() {
        return result;
    }

    public double getDepthValue() {
        return depthValue;
    }
}
