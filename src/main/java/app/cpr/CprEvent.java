package app.cpr;

/**
 * Immutable: every field is final and set only in the constructor.
 */
class CprEvent {
    final int eventTime, cycleNum, depth, rate;
    final boolean complete, recoilOk;

    public CprEvent(int eventTime, int cycleNum, boolean complete, boolean recoilOk, int depth, int rate) {
        this.eventTime = eventTime;
        this.cycleNum = cycleNum;
        this.complete = complete;
        this.recoilOk = recoilOk;
        this.depth = depth;
        this.rate = rate;
    }
}
