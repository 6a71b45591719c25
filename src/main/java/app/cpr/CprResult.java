/*
 * Per-compression verdicts; updateTimers returns the result to NONE after 400 ms.
 */
package app.cpr;

public enum CprResult {
    NONE,
    Wrong_Position,
    Too_Weak,
    Too_Strong,
    Not_Recoil,
    Good,
    Too_Fast,
    Too_Slow
}
