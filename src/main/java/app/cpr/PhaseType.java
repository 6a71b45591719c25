/*
 * Phase labels carried by PhaseHolder and its subclasses.
 */
package app.cpr;

public enum PhaseType {
    COMPRESSION,
    BREATH,
    CALIBRATION,
    ADJUST_ZERO,
    ERROR,
    NORMAL,
    IDLE
}
