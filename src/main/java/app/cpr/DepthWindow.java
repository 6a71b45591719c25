package app.cpr;

class DepthWindow {
  long timestamp;
  int startIndex;
  int endIndex;
  double maxValue;
  double minValue;
  int head;
  int fill;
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
  int offset;
  int pos;
  int span;
  int range;
  double sampleMean;
  double sampleSpread;

  public DepthWindow(int start, int end, int min, int max) {
    this.configure(start, end, min, max);
  }

  /**
   * Configures the window with start and end indices.
   * 
   * @param start the start index
   * @param end the end index
   * @param min the minimum value
   * @param max the maximum value
   */
  private void configure(int start, int end, int min, int max) {
    this.head = 0;
    this.fill = 0;
    this.ready = true;
    this.started = true;
    this.maxValue = 100;
    this.minValue = -100;
    this.endIndex = end;
    this.startIndex = start;
    this.pos = 0;
    this.armed = true;
    // The limits lie 100 outside the given bounds: min 0 and max 50 give -100 and 150. range is
    // then 50, and span is end - start.
    this.upperLimit = max + 100;
    this.lowerLimit = min - 100;
    this.offset = 0;
    this.span = end - start;
    this.range = max - min;
  }
}
