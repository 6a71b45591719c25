/*
 * Base for results and alarms, carrying the phase they belong to.
 */
package app.cpr;

class PhaseHolder {
    private final PhaseType phase;

    public PhaseHolder(PhaseType phase) {
        this.phase = phase;
    }

    public PhaseType getPhase() {
        return phase;
    }
}
