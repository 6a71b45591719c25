package app.cpr;

/**
 * Immutable: every field is final and set only in the constructor.
 */
class CprEvent {
    final int minDepth, maxDepth, cycleIdx, eventIdx;
    final boolean rateOk, stageOk;

    public CprEvent(int minDepth, int maxDepth, boolean rateOk, boolean stageOk, int cycleIdx, int eventIdx) {
        this.minDepth = minDepth;
        this.maxDepth = maxDepth;
        this.rateOk = rateOk;
        this.stageOk = stageOk;
        this.cycleIdx = cycleIdx;
        this.eventIdx = eventIdx;
    }
}
