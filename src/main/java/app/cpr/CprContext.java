package app.cpr;

/**
 * Getters return the held objects themselves, not copies, so callers see later changes and can
 * alter shared state.
 */
public class CprContext extends CprDefaults {
    int lowerLimit;
    int upperLimit;
    double scale = 1.0d;
    int depthLimit;
    int mode;
    long nowMillis;
    CprTracker tracker;
    Counters counters;
    DepthWindow depthWindow;
    int sampleIndex;
    int frameCount;
    CompressionMetrics compressionMetrics;
    CycleResult breathResult;
    CalibrationResult calibrationResult;
    AdjustZeroResult adjustZeroResult;
    AlarmEvent alarmEvent;
    PhaseHolder normalResult;
    CprSetting setting;
    SensorState sensorState;
    int lowBound;
    int highBound;
    int atmosphereLow;
    int atmosphereHigh;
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

    public CprSetting getSetting() {
        return setting;
    }

    int getCycleBreathCount() {
        return tracker.current.getBreathCount();
    }

    /**
     * Read from tracker.current.getCompressionCount(); zero there makes computeRate use its default
     * interval.
     */
    int getCycleCompressionCount() {
        return tracker.current.getCompressionCount();
    }

    /**
     * Returns the number of logged cycles.
     */
    public int getCurrentSet() {
        return tracker.log.cycleCount();
    }

    public SensorState getSensorState() {
        return sensorState;
    }

    public CprLog getLog() {
        return tracker.log;
    }

    public AdjustZeroResult getAdjustZeroResult() {
        return adjustZeroResult;
    }

    public CycleResult getCycleResult() {
        return breathResult;
    }

    public CalibrationResult getCalibrationResult() {
        return calibrationResult;
    }

    public CompressionMetrics getCompressionMetrics() {
        return compressionMetrics;
    }

    public AlarmEvent getAlarmEvent() {
        return alarmEvent;
    }

    /**
     * Sets the first state of the mode, and the good depth band of the patient type (the band
     * evaluateCpr scores as good); standards 4, 5, 6, 8 and 10 have no upper limit, as in the score.
     */
    void resetState() {
        switch (setting.mode) {
            case BREATH_FINITE:
            case BREATH_INFINITE:
                sensorState = SensorState.BREATH_IDLE;
                break;
            case ADJUST_ZERO:
                sensorState = SensorState.ADJUSTING_ZERO;
                break;
            case CALIBRATION:
                sensorState = SensorState.CALIBRATION_BREATH;
                break;
            default:
                sensorState = SensorState.COMPRESSION_IDLE;
                break;
        }
        lowerLimit = setting.patientType != 2 ? goodDepthLow : altGoodDepthLow;
        upperLimit = setting.patientType != 2 ? goodDepthHigh : altGoodDepthHigh;
        switch (setting.standard) {
            case 4:
            case 5:
            case 6:
            case 8:
            case 10:
                upperLimit = 100;
                break;
        }
    }

    int clamp(int value, int low, int high) {
        return Math.max(low, Math.min(high, value));
    }

    /**
     * Maps a raw reading from low..high onto 0..100, times scale.
     */
    int calculateAdaptiveScale(int raw, int low, int high, double scale) {
        return (int) ((raw - low) * 100.0d / (high - low) * scale);
    }

    /**
     * A scaled peak (10..100) as a depth in mm, on the scale evaluateCpr scores.
     */
    double scaleValue(double value) {
        return CprScoreCalculator.depthInMm(setting.patientType, value);
    }

    /**
     * A chest unit that reads all three raw bytes as 0 is not there.
     */
    boolean isCpConnected(byte[] accRaw) {
        return accRaw[0] != 0 || accRaw[1] != 0 || accRaw[2] != 0;
    }

    /**
     * A breath unit that reads 0 is not there.
     */
    boolean isBmConnected(int atmosphere) {
        return atmosphere != 0;
    }

    /**
     * Calibration breaths: each breath's highest reading above atmosphereLow is kept until the level
     * falls back to 10; after five breaths their mean height becomes depthWindow.range and the
     * state moves to CALIBRATION_NORMAL.
     */
    void onCalibrationBreath(int atmosphere) {
        if (clamp(calculateAdaptiveScale(atmosphere, atmosphereLow, atmosphereHigh, 1.0d), 10, 100) > 10) {
            depthWindow.breathPeak = Math.max(depthWindow.breathPeak, atmosphere - atmosphereLow);
        } else if (depthWindow.breathPeak > 0) {
            depthWindow.peakSum += depthWindow.breathPeak;
            depthWindow.breathPeak = 0;
            if (++depthWindow.breathCount == 5) {
                depthWindow.range = depthWindow.peakSum / 5;
                sensorState = SensorState.CALIBRATION_NORMAL;
            }
        }
    }
}
