package app.cpr;

class Counters {

  int atmosphereCount;
  int forceCount;
  int atmosphereSum;
  int forceSum;
  int atmosphereRef;
  int forceRef;

  public Counters() {
    reset();
  }

  /**
   * Resets the atmosphere and force counts and sums
   */
  private void reset() {
    // atmosphereRef and forceRef are not reset and stay at 0.
    atmosphereCount = 0;
    forceCount = 0;
    atmosphereSum = 0;
    forceSum = 0;
  }
}
