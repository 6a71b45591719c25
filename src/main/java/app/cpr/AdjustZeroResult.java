/*
 * Carries a zero-adjustment result: the constructor passes the phase to PhaseHolder and stores
 * four bounds, which the getters only return.
 */
package app.cpr;

/**
 * Immutable snapshot of the force and atmosphere bounds found by zero adjustment; every value is
 * set once in the constructor.
 */
public class AdjustZeroResult extends PhaseHolder {
    private final int lowBound;
    private final int highBound;
    private final int atmosphereLow;
    private final int atmosphereHigh;

    /**
     * Arguments come in the order low, high, atmosphere low, atmosphere high. All four are int, so
     * a swapped pair still compiles.
     */
    public AdjustZeroResult(PhaseType phase, int lowBound, int highBound, int atmosphereLow, int atmosphereHigh) {
        super(phase);
        this.lowBound = lowBound;
        this.highBound = highBound;
        this.atmosphereLow = atmosphereLow;
        this.atmosphereHigh = atmosphereHigh;
    }

    public int getAtmosphereHigh() {
        return atmosphereHigh;
    }

    public int getAtmosphereLow() {
        return atmosphereLow;
    }

    public int getHighBound() {
        return highBound;
    }

    public int getLowBound() {
        return lowBound;
    }
}
