/*
 * Carries one calibration sample. The package-private constructor passes the phase to PhaseHolder
 * and stores three values, so only app.cpr code creates samples, and the getters only return them.
 */
package app.cpr;

/**
 * One calibration sample: the breath level (10..100), the breaths measured so far and the
 * measured breath height above the base reading, in raw units.
 */
public class CalibrationResult extends PhaseHolder {
    private final int level;
    private final int count;
    private final int force;

    CalibrationResult(PhaseType phase, int level, int count, int force) {
        super(phase);
        this.level = level;
        this.count = count;
        this.force = force;
    }

    public int getLevel() {
        return level;
    }

    public int getCount() {
        return count;
    }

    public int getForce() {
        return force;
    }
}
