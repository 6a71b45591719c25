/*
 * Pairs a phase with the disconnect alarm raised in it, both fixed at construction.
 */
package app.cpr;

public class AlarmEvent extends PhaseHolder {
    private final DisconnectType alarm;

    public AlarmEvent(PhaseType phase, DisconnectType alarm) {
        super(phase);
        this.alarm = alarm;
    }

    public DisconnectType getAlarm() {
        return alarm;
    }
}
