/*
 * Holds a kit's stored fields. idx is -1 until the kit is saved. Only the three calibration values
 * can be changed through methods, and getSummary writes all six fields on one line.
 */
package com.melrafen.HS_Student;

/**
 * One row of the kit table: a sensor kit's name and address, and the breath level calibrated for
 * each patient type (-1 = not calibrated).
 */
public class BtDeviceInfo {
    int idx;
    String name;
    String address;
    int adultCal;
    int childCal;
    int infantCal;

    public BtDeviceInfo(int idx, String name, String address, int adultCal, int childCal, int infantCal) {
        this.idx = idx;
        this.name = name;
        this.address = address;
        this.adultCal = adultCal;
        this.childCal = childCal;
        this.infantCal = infantCal;
    }

    /**
     * A kit not stored yet; insertKit gives it its idx.
     */
    public BtDeviceInfo(String name, String address, int adultCal, int childCal, int infantCal) {
        this(-1, name, address, adultCal, childCal, infantCal);
    }

    public int getIdx() {
        return idx;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getAdultCal() {
        return adultCal;
    }

    public int getChildCal() {
        return childCal;
    }

    public int getInfantCal() {
        return infantCal;
    }

    public void setAdultCal(int adultCal) {
        this.adultCal = adultCal;
    }

    public void setChildCal(int childCal) {
        this.childCal = childCal;
    }

    public void setInfantCal(int infantCal) {
        this.infantCal = infantCal;
    }

    public String getSummary() {
        // The fields are separated by spaces. For example, idx 2, name "K1", address "A" and
        // levels 50, -1, -1 give "2 K1 A 50 -1 -1".
        return String.format("%d %s %s %d %d %d", idx, name, address, adultCal, childCal, infantCal);
    }
}
