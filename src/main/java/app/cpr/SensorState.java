/*
 * resetState picks the first state from the mode; updateTimers moves COMPRESSION_IDLE on.
 */
package app.cpr;

public enum SensorState {
    NONE,
    COMPRESSION,
    COMPRESSION_IDLE,
    BREATH,
    BREATH_IDLE,
    IDLE,
    CPR_END,
    ADJUSTING_ZERO,
    ADJUST_ZERO_END,
    CALIBRATION_COMPRESSION,
    CALIBRATION_BREATH,
    CALIBRATION_NORMAL
}
