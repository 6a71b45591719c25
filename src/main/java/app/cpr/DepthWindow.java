package app.cpr;

class DepthWindow {
  long timestamp;
  int lowBound;
  int highBound;
  double maxValue;
  double minValue;
  int head;
  int breathCount;
  /**
   * Two banks of 100 entries, each holding three values.
   */
  final double[][][] buffer = new double[2][100][3];
  final int[][] indices = new int[2][100];
  final double[] samples = new double[100];
  int sampleIndex;
  boolean ready;
  boolean started;
  int lowerLimit;
  int upperLimit;
  boolean armed;
  int peakSum;
  int breathPeak;
  int span;
  int range;
  double sampleMean;
  double sampleSpread;

  public DepthWindow(int lowBound, int highBound, int atmosphereLow, int atmosphereHigh) {
    this.configure(lowBound, highBound, atmosphereLow, atmosphereHigh);
  }

  /**
   * Configures the window with the force and atmosphere bounds.
   * 
   * @param lowBound the low force bound
   * @param highBound the high force bound
   * @param atmosphereLow the low atmosphere bound
   * @param atmosphereHigh the high atmosphere bound
   */
  private void configure(int lowBound, int highBound, int atmosphereLow, int atmosphereHigh) {
    this.head = 0;
    this.breathCount = 0;
    this.ready = true;
    this.started = true;
    this.maxValue = 100;
    this.minValue = -100;
    this.highBound = highBound;
    this.lowBound = lowBound;
    this.breathPeak = 0;
    this.armed = true;
    // The limits lie 100 outside the given bounds: atmosphereLow 0 and atmosphereHigh 50 give -100
    // and 150. range is then 50, and span is highBound - lowBound.
    this.upperLimit = atmosphereHigh + 100;
    this.lowerLimit = atmosphereLow - 100;
    this.peakSum = 0;
    this.span = highBound - lowBound;
    this.range = atmosphereHigh - atmosphereLow;
  }
}
