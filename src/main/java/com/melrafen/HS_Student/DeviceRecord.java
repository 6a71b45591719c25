/*
 * Plain holder for the stored bluetooth row. Only sIdx changes after construction. getIds returns
 * the very array the constructor stored, so a caller that edits it edits the record too.
 */
package com.melrafen.HS_Student;

/**
 * The single bluetooth row: sIdx is the idx of the kit last connected (-1 = none), ids the six
 * other kit slots.
 */
public class DeviceRecord {
    int idx;
    int[] ids;
    int sIdx;

    public DeviceRecord(int idx, int[] ids, int sIdx) {
        this.idx = idx;
        this.ids = ids;
        this.sIdx = sIdx;
    }

    public int getIdx() {
        return idx;
    }

    public int[] getIds() {
        return ids;
    }

    public int getSIdx() {
        return sIdx;
    }

    public void setSIdx(int sIdx) {
        this.sIdx = sIdx;
    }
}
