package app.cpr;

class Counters {

  int strokeCount;
  int cycleCount;
  int depthSum;
  int rateSum;
  int maxValue;
  int minValue;

  public Counters() {
    reset();
  }

  /**
   * Resets the stroke, cycle, depth and rate counters
   */
  private void reset() {
    // maxValue and minValue are not reset and stay at 0.
    strokeCount = 0;
    cycleCount = 0;
    depthSum = 0;
    rateSum = 0;
  }
}
