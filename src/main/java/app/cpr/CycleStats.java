package app.cpr;

import java.util.ArrayList;

/**
 * Running tallies and averages for one cycle. Rates are per minute, computed from elapsed
 * milliseconds.
 */
public class CycleStats {
  private final int[] flagCounts = new int[4];
  private int calls;
  int activeCount;
  int flagOneCount;
  private int flagTwoCount;
  private int flagThreeCount;
  private int validCount;
  int sampleCount;
  int compressions;

  private double average;
  private double rate;
  private double meanDepth;
  private double cycleRate;

  double recoil;

  double ratio;

  /**
   * Constructor
   */
  public CycleStats() {
    calls = 0;
    activeCount = 0;
    for (int i = 0; i < 5; i++) {
      flagCounts[0] = 0;
    }
    flagOneCount = 0;
    flagTwoCount = 0;
    flagThreeCount = 0;
    validCount = 0;
    sampleCount = 0;
    compressions = 0;
    average = 0;
    rate = 0;
    meanDepth = 0;
    cycleRate = 0.0D;
  }

  /**
   * Returns the compressions
   * 
   * @return the compressions
   */
  public int getCompressions() {
    return compressions;
  }

  /**
   * Sets the recoil value
   * 
   * @param recoil the recoil value
   */
  public void setRecoil(double recoil) {
    this.recoil = recoil;
  }

  /**
   * Sets the average to the sum of the values divided by the valid count
   * 
   * @param values the values to update the average with
   */
  public void updateAverage(ArrayList<Double> values) {
    // Divides by validCount, not by the list length. An empty list or a validCount of 0 gives 0.
    double sum = 0;
    for (double value : values) {
      sum += value;
    }
    if (validCount != 0)
      this.average = sum / validCount;
    else
      this.average = 0;

  }

  /**
   * Records one cycle
   * 
   * @param active counted in the active count
   * @param mbooleans flags counted per index
   * @param upright counted in the first flag count
   * @param recoil counted in the second flag count
   * @param pause counted in the third flag count
   * @param valid counted in the valid count and the depth average
   * @param depth the depth value
   * @param time the elapsed time in milliseconds
   */
  public void recordCycle(boolean active, boolean[] mbooleans, boolean upright, boolean recoil, boolean pause, boolean valid, double depth, long time) {
    calls++;
    if (active)
      activeCount++;

    if (upright)
      flagOneCount++;

    if (recoil)
      flagTwoCount++;

    if (pause)
      flagThreeCount++;

    if (valid)
      validCount++;

    // mbooleans needs at least four entries.
    for (int i = 0; i < 4; i++) {
      if (mbooleans[i]) {
        flagCounts[i]++;
      }
    }

    // Incremental mean over valid depths only: an average of 5.0 over two values, then 6.0, gives
    // (10.0 + 6.0) / 3 = 5.33.
    if (validCount != 0) {
      if (valid)
        average = (average * (validCount - 1) + depth) / validCount;
    } else {
      average = 0;
    }

    // The first call has no elapsed interval, so a fixed 110 is used. Later, 20 calls in 10000 ms
    // give 20 / 10 * 60 = 120.
    rate = 110.0D;
    if (calls != 1) {
      rate = calls / (time / 1000.0D) * 60.0D;
    }
  }

  /**
   * Records one sample
   * 
   * @param active counted in the compressions
   * @param depth the depth value
   * @param time the elapsed time in milliseconds
   */
  public void recordSample(boolean active, double depth, long time) {
    sampleCount++;
    // Averages every sample, valid or not, unlike average in recordCycle.
    meanDepth = (meanDepth * (sampleCount - 1) + depth) / sampleCount;

    cycleRate = 110.0D;
    if (sampleCount != 1)
      cycleRate = sampleCount / (time / 1000.0D) * 60.0D;

    if (active)
      compressions++;
  }

  /**
   * Returns the calls
   * 
   * @return the calls
   */
  public int getCalls() {
    return calls;
  }

  /**
   * Returns the active count
   * 
   * @return the active count
   */
  public int getActiveCount() {
    return activeCount;
  }

  /**
   * Returns the sample count
   * 
   * @return the sample count
   */
  public int getSampleCount() {
    return sampleCount;
  }

  /**
   * Returns the recoil
   * 
   * @return the recoil
   */
  public double getRecoil() {
    return recoil;
  }

  /**
   * @return the flagOneCount
   */
  public int getFlagOneCount() {
    return flagOneCount;
  }

  /**
   * @return the validCount
   */
  public int getValidCount() {
    return validCount;
  }

  /**
   * @return the flagTwoCount
   */
  public int getFlagTwoCount() {
    return flagTwoCount;
  }

  /**
   * @return the flagThreeCount
   */
  public int getFlagThreeCount() {
    return flagThreeCount;
  }

  /**
   * @return the ratio
   */
  public double getRatio() {
    return ratio;
  }

  /**
   * If the recoil value is adequate.
   * 
   * @return true if the recoil value is at least 2, false otherwise
   */
  public boolean isRecoilAdequate() {
    // 2.0f is exact in float, so this is the same as comparing with 2.0.
    return this.recoil >= 2.0f;
  }
}
