package app.cpr;

import java.util.ArrayList;

/**
 * Running tallies and averages for one cycle. Rates are per minute, computed from elapsed
 * milliseconds.
 */
public class CycleStats {
  private final int[] flagCounts = new int[4];
  private int compressionCount;
  int goodCompressionCount;
  int goodDepthCount;
  private int goodRateCount;
  private int goodRecoilCount;
  private int goodPositionCount;
  int breathCount;
  int goodBreathCount;

  private double average;
  private double rate;
  private double meanVolume;
  private double breathRate;

  double breathTime;

  double compressionTime;

  /**
   * Constructor
   */
  public CycleStats() {
    compressionCount = 0;
    goodCompressionCount = 0;
    for (int i = 0; i < 5; i++) {
      flagCounts[0] = 0;
    }
    goodDepthCount = 0;
    goodRateCount = 0;
    goodRecoilCount = 0;
    goodPositionCount = 0;
    breathCount = 0;
    goodBreathCount = 0;
    average = 0;
    rate = 0;
    meanVolume = 0;
    breathRate = 0.0D;
  }

  /**
   * Returns the good breath count
   * 
   * @return the good breath count
   */
  public int getGoodBreathCount() {
    return goodBreathCount;
  }

  /**
   * Sets the breath time
   * 
   * @param breathTime the breath time in seconds
   */
  public void setBreathTime(double breathTime) {
    this.breathTime = breathTime;
  }

  /**
   * Sets the average to the sum of the values divided by the valid count
   * 
   * @param values the values to update the average with
   */
  public void updateAverage(ArrayList<Double> values) {
    // Divides by goodPositionCount, not by the list length. An empty list or a goodPositionCount
    // of 0 gives 0.
    double sum = 0;
    for (double value : values) {
      sum += value;
    }
    if (goodPositionCount != 0)
      this.average = sum / goodPositionCount;
    else
      this.average = 0;

  }

  /**
   * Records one compression
   * 
   * @param good counted in the good compression count
   * @param positionFlags flags counted per index
   * @param depthOk counted in the good depth count
   * @param rateOk counted in the good rate count
   * @param recoilOk counted in the good recoil count
   * @param positionOk counted in the good position count and the depth average
   * @param depth the depth value
   * @param time the elapsed time in milliseconds
   */
  public void recordCompression(boolean good, boolean[] positionFlags, boolean depthOk, boolean rateOk, boolean recoilOk, boolean positionOk, double depth, long time) {
    compressionCount++;
    if (good)
      goodCompressionCount++;

    if (depthOk)
      goodDepthCount++;

    if (rateOk)
      goodRateCount++;

    if (recoilOk)
      goodRecoilCount++;

    if (positionOk)
      goodPositionCount++;

    // positionFlags needs at least four entries.
    for (int i = 0; i < 4; i++) {
      if (positionFlags[i]) {
        flagCounts[i]++;
      }
    }

    // Incremental mean over valid depths only: an average of 5.0 over two values, then 6.0, gives
    // (10.0 + 6.0) / 3 = 5.33.
    if (goodPositionCount != 0) {
      if (positionOk)
        average = (average * (goodPositionCount - 1) + depth) / goodPositionCount;
    } else {
      average = 0;
    }

    // The first call has no elapsed interval, so a fixed 110 is used. Later, 20 calls in 10000 ms
    // give 20 / 10 * 60 = 120.
    rate = 110.0D;
    if (compressionCount != 1) {
      rate = compressionCount / (time / 1000.0D) * 60.0D;
    }
  }

  /**
   * Records one breath
   * 
   * @param good counted in the good breath count
   * @param volume the breath volume
   * @param time the elapsed time in milliseconds
   */
  public void recordBreath(boolean good, double volume, long time) {
    breathCount++;
    // Averages every breath, good or not, unlike average in recordCompression.
    meanVolume = (meanVolume * (breathCount - 1) + volume) / breathCount;

    breathRate = 110.0D;
    if (breathCount != 1)
      breathRate = breathCount / (time / 1000.0D) * 60.0D;

    if (good)
      goodBreathCount++;
  }

  /**
   * Returns the compression count
   * 
   * @return the compression count
   */
  public int getCompressionCount() {
    return compressionCount;
  }

  /**
   * Returns the good compression count
   * 
   * @return the good compression count
   */
  public int getGoodCompressionCount() {
    return goodCompressionCount;
  }

  /**
   * Returns the breath count
   * 
   * @return the breath count
   */
  public int getBreathCount() {
    return breathCount;
  }

  /**
   * Returns the breath time
   * 
   * @return the breath time
   */
  public double getBreathTime() {
    return breathTime;
  }

  /**
   * @return the goodDepthCount
   */
  public int getGoodDepthCount() {
    return goodDepthCount;
  }

  /**
   * @return the goodPositionCount
   */
  public int getGoodPositionCount() {
    return goodPositionCount;
  }

  /**
   * @return the goodRateCount
   */
  public int getGoodRateCount() {
    return goodRateCount;
  }

  /**
   * @return the goodRecoilCount
   */
  public int getGoodRecoilCount() {
    return goodRecoilCount;
  }

  /**
   * @return the compressionTime
   */
  public double getCompressionTime() {
    return compressionTime;
  }

  /**
   * If the breath time is adequate.
   * 
   * @return true if the breath time is at least 2, false otherwise
   */
  public boolean isBreathTimeAdequate() {
    // 2.0f is exact in float, so this is the same as comparing with 2.0.
    return this.breathTime >= 2.0f;
  }
}
