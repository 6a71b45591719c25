/*
 * Holds one raw event's depth, recoil, depth and release flags, and cycle and event indices in
 * final fields set once by the constructor.
 */
package app.cpr;

class CprEvent {
    final int rawDepth, rawRecoil, cycleIdx, eventIdx;
    final boolean depthOk, released;

    public CprEvent(int rawDepth, int rawRecoil, boolean depthOk, boolean released, int cycleIdx, int eventIdx) {
        this.rawDepth = rawDepth;
        this.rawRecoil = rawRecoil;
        this.depthOk = depthOk;
        this.released = released;
        this.cycleIdx = cycleIdx;
        this.eventIdx = eventIdx;
    }
}
