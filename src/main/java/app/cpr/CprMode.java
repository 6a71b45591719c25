package app.cpr;

/**
 * finishPreviousCycle records breath time only in ALL_FINITE and ALL_INFINITE.
 */
public enum CprMode {
    NONE,
    COMPRESSION_INFINITE,
    BREATH_INFINITE,
    ALL_INFINITE,
    COMPRESSION_FINITE,
    BREATH_FINITE,
    ALL_FINITE,
    CALIBRATION,
    ADJUST_ZERO
}
