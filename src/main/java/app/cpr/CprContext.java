package app.cpr;

/**
 * Getters return the held objects themselves, not copies, so callers see later changes and can
 * alter shared state.
 */
public class CprContext extends CprDefaults {
    int lowerLimit;
    int upperLimit;
    double depthScale;
    int depthLimit;
    int mode;
    long nowMillis;
    CprTracker session;
    Counters timing;
    DepthWindow sampler;
    int sampleIndex;
    int frameCount;
    CompressionMetrics recoilTracker;
    CycleResult cycleResults;
    CalibrationResult forceSamples;
    RateStats rateStats;
    AlarmEvent alarmEvent;
    PhaseHolder phaseHolder;
    CprSetting sensorPhase;
    SensorState sensorState;
    int forceStatus;
    int recoilStatus;
    double depthTolerance = 13.0;

    public int getUpperLimit() {
        return upperLimit;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSensorState(SensorState sensorState) {
        this.sensorState = sensorState;
    }

    public int getLowerLimit() {
        return lowerLimit;
    }

    public CprSetting getSensorPhase() {
        return sensorPhase;
    }

    int getCompressionCount() {
        return session.current.getSampleCount();
    }

    /**
     * Read from session.current.getCalls(); zero there makes computeRate use its default interval.
     */
    int getBreathCount() {
        return session.current.getCalls();
    }

    /**
     * Returns the number of logged cycles, not a PhaseType.
     */
    public int getPhase() {
        return session.log.cycleCount();
    }

    public SensorState getSensorState() {
        return sensorState;
    }

    public CprLog getLog() {
        return session.log;
    }

    public RateStats getRateStats() {
        return rateStats;
    }

    public CycleResult getCycleResults() {
        return cycleResults;
    }

    public CalibrationResult getForceSamples() {
        return forceSamples;
    }

    public CompressionMetrics getRecoilTracker() {
        return recoilTracker;
    }

    public AlarmEvent getAlarmEvent() {
        return alarmEvent;
    }
}
