/*
 * Holds one sensor reading: forces, accelerometer depth ranges, the breath unit's atmosphere level
 * and four position flags. Arrays are stored and returned as given, not copied, so changing one
 * outside changes the packet.
 */
package app.cpr;

import java.util.Arrays;

public class SensorPacket {
    private double[] accDepthMin = new double[3];
    /**
     * CprMonitor reads index 2 against a 1.0 threshold, so this needs at least three entries.
     */
    private double[] accDepthMax = new double[3];
    /**
     * Four slots, matched index by index with windowTargets in onPositionCheck.
     */
    private boolean[] position = new boolean[4];
    /**
     * isCpConnected treats all three bytes reading zero as a missing chest unit.
     */
    private byte[] accRaw = new byte[3];
    private double[] acc = new double[3];
    /**
     * onPositionCheck uses forceHigh and forceSmooth as ratios of each other; a zero in either
     * keeps the even position slots false.
     */
    private int forceHigh;
    private int forceSmooth;
    private int force;
    /**
     * Zero means the breath unit is missing, per isBmConnected.
     */
    private int atmosphere;
    private int posRaw;

    /**
     * The array initializers above are replaced here, so passing null leaves that field null.
     */
    public SensorPacket(int forceHigh, int forceSmooth, int force, double[] accDepthMin, double[] accDepthMax, int atmosphere, int posRaw, boolean[] position, byte[] accRaw, double[] acc) {
        this.forceHigh = forceHigh;
        this.forceSmooth = forceSmooth;
        this.force = force;
        this.accDepthMin = accDepthMin;
        this.accDepthMax = accDepthMax;
        this.atmosphere = atmosphere;
        this.posRaw = posRaw;
        this.position = position;
        this.accRaw = accRaw;
        this.acc = acc;
    }

    public double[] getAccDepthMax() {
        return accDepthMax;
    }

    public double[] getAccDepthMin() {
        return accDepthMin;
    }

    public byte[] getAccRaw() {
        return accRaw;
    }

    public int getAtmosphere() {
        return atmosphere;
    }

    public int getForce() {
        return force;
    }

    public int getForceHigh() {
        return forceHigh;
    }

    public int getForceSmooth() {
        return forceSmooth;
    }

    public boolean[] getPosition() {
        return position;
    }

    public int getPosRaw() {
        return posRaw;
    }

    @Override
    public String toString() {
        // Keys use short snake_case names rather than the field names.
        return "SensorPacket [force_h=" + forceHigh + ", force_s=" + forceSmooth + ", force=" + force
                + ", acc_depth_min=" + Arrays.toString(accDepthMin)
                + ", acc_depth_max=" + Arrays.toString(accDepthMax) + ", atm=" + atmosphere
                + ", pos_raw=" + posRaw + ", pos=" + Arrays.toString(position)
                + ", acc_raw=" + Arrays.toString(accRaw) + ", acc=" + Arrays.toString(acc)
                + "]";
    }
}
