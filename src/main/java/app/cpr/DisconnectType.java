/*
 * Which sensor unit an AlarmEvent reports as disconnected, if any.
 */
package app.cpr;

public enum DisconnectType {
    NONE,
    CP_DISCONNECT,
    BM_DISCONNECT
}
