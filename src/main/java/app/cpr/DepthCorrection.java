package app.cpr;

/**
 * Scales a raw depth by a factor from correctionTable. Rows are indexed by the whole part of the
 * depth and columns by a band derived from the rate.
 */
public class DepthCorrection {
	/**
	 * The table has eight rows and seven columns. The clamps in correctDepth keep row at most 6
	 * and column at most 5, so the i + 1 and j + 1 lookups stay inside the table.
	 */
	private static final double[][] correctionTable = { { 1.254, 1.297, 1.293, 1.274, 1.235, 1.238, 1.238 }, { 1.254, 1.297, 1.293, 1.274, 1.235, 1.238, 1.238 }, { 1.254, 1.297, 1.293, 1.274, 1.235, 1.238, 1.238 }, { 1.241, 1.248, 1.191, 1.206, 1.21, 1.238, 1.238 }, { 1.218, 1.212, 1.208, 1.206, 1.201, 1.191, 1.191 }, { 1.201, 1.154, 1.141, 1.15, 1.124, 1.131, 1.131 }, { 1.201, 1.071, 1.071, 1.062, 1.057, 1.059, 1.059 }, { 1.201, 1.071, 1.071, 1.062, 1.057, 1.059, 1.059 } };

	public DepthCorrection() {
	}

	public static double correctDepth(double depth, int rate) {
		// Maps rate to a column: 81 gives 0.0, 101 gives 2.0, 106 gives 2.5, and 131 or above
		// clamps to 5.0.
		double column = (rate - 1) / 10.0 - 8.0;
		double row = depth;
		if (row > 6.0)
			row = 6.0;
		if (column < 0.0)
			column = 0.0;
		if (column > 5.0)
			column = 5.0;
		// The whole parts pick the cell and the fractions pick the point inside it. At a whole row
		// and column both fractions are 0, and the factor is exactly that cell.
		int i = (int) row;
		int j = (int) column;
		double rowFraction = row - i;
		double columnFraction = column - j;
		double base = correctionTable[i][j];
		double neighbour;
		double rowWeight;
		double columnWeight;
		// Interpolate the factor on the triangle of table cells around (row, column)
		if (columnFraction > rowFraction) {
			// Above the diagonal, interpolation uses (i, j), (i, j + 1) and (i + 1, j + 1). The
			// weights make the divisor on the offset line +1.
			neighbour = correctionTable[i][(j + 1)];
			rowWeight = 0.0;
			columnWeight = 1.0;
		} else {
			// On or below the diagonal, interpolation uses (i, j), (i + 1, j) and (i + 1, j + 1).
			// The divisor becomes -1, so it is never zero.
			neighbour = correctionTable[(i + 1)][j];
			rowWeight = 1.0;
			columnWeight = 0.0;
		}
		double diagonalStep = correctionTable[i][j] - correctionTable[(i + 1)][(j + 1)];
		double neighbourStep = -1.0 * (correctionTable[i][j] - neighbour);
		// In the first case base - offset equals T[i][j] + (T[i][j+1] - T[i][j]) * columnFraction
		// + (T[i+1][j+1] - T[i][j+1]) * rowFraction. The second case swaps the roles of rows and
		// columns.
		double offset = ((neighbourStep - -columnWeight * diagonalStep) * rowFraction + (diagonalStep * -rowWeight - neighbourStep) * columnFraction) / (columnWeight * 1.0 - rowWeight * 1.0);
		// The factor multiplies the unclamped depth: depth 4.0 at rate 101 gives 1.208 * 4.0 =
		// 4.832.
		return (base - offset) * depth;
	}

	/**
	 * Follows peaks and valleys of paired samples and keeps the last five accepted compressions in
	 * ring buffers indexed by count % bufferSize.
	 */
	public static class CompressionAnalyzer {
		private double minBound; // compression valley depth
		private double maxBound; // chest rise peak depth
		private boolean inPhase; // are we tracking the peak or valley
		private boolean compressing; // are we compressing
		private boolean started; // have we started compressing
		private boolean ended; // have we ended compressing
		/**
		 * target and window are recomputed from forceSpan on every analyze call.
		 */
		private int target;
		private int window;
		private final int bufferSize = 5;
		private final int[] amplitudes = new int[bufferSize];
		private final int[] peaks = new int[bufferSize];
		private final double[][] samples = new double[bufferSize][3];
		private final double[][] references = new double[bufferSize][3];
		private final double[] prevSample = new double[3];
		private final double[] deviation = new double[3];
		private final int[] rates = new int[bufferSize];
		private final double[][] pair = new double[2][3];
		private final int[] rateHistory = new int[bufferSize];
		private final double threshold;
		private final double scale;
		private final double fraction;
		private final int baseDepth;
		private int baseline;
		private int rate;
		private int depth;
		private int count;
		private boolean pending;
		private boolean ready;
		private double valueA;
		private double valueB;
		private int minSeen;
		private int maxSeen;
		private int quietCount;

		public CompressionAnalyzer(int baseDepth, double threshold, double scale, double fraction) {
			this.threshold = threshold;
			this.scale = scale;
			this.fraction = fraction;
			this.baseDepth = baseDepth;
			reset();
		}

		/**
		 * Drops the buffered compressions and tracking state, as the constructor sets them; baseline
		 * and rate are kept.
		 */
		void reset() {
			this.depth = baseDepth;

			for (int i = 0; i < bufferSize; i++) {
				amplitudes[i] = 0;
				peaks[i] = 0;

				for (int j = 0; j < 3; j++) {
					samples[i][j] = 0.0;
					references[i][j] = 0.0;
					prevSample[j] = 0.0;
					deviation[j] = 0.0;
				}

				rates[i] = 0;
				rateHistory[i] = 0;
			}

			count = 0;
			inPhase = false;
			valueA = 0.0;
			valueB = 0.0;
			// Sentinels, so the first force within plus or minus 100000 replaces them.
			minSeen = 100000;
			maxSeen = -100000;
			quietCount = 0;
			compressing = false;
			// Reversed sentinels, so any sample value inside (-100, 100) becomes the first
			// extreme. updateTracking resets the bounds to these same values.
			minBound = 100.0;
			maxBound = -100.0;
			started = false;
			ended = false;
			ready = false;
		}

		private void onSample(int force, int rateSample) {
			// The rate is stored in the current slot before the start and end checks run.
			recordRate(rateSample);

			if (!compressing) { // not compressing
				updateActive(force);
			} else {
				checkEnd(force);
			}

		}

		private void updateBounds(double[] values) {
			for (int i = 0; i < 3; i++) {
				// The slot value is the mean of the deviation taken at the turn and the distance
				// from this slot's stored reference.
				samples[index()][i] = (deviation[i] + Math.abs(references[index()][i] - values[i])) / 2.0;
			}

		}

		/**
		 * Orders the two samples into pair before tracking. In every branch valueA and valueB end
		 * up equal: to secondValues[2] when inPhase is false and to firstValues[2] when it is
		 * true.
		 */
		private void sortPair(double[] firstValues, double[] secondValues) {
			if (!inPhase) { // if not tracking peak
				if (valueA <= firstValues[2]) {
					for (int i = 0; i < 3; i++) {
						pair[0][i] = firstValues[i];
						pair[1][i] = secondValues[i];
					}

					valueB = secondValues[2];
					valueA = secondValues[2];
				} else {
					for (int i = 0; i < 3; i++) {
						pair[0][i] = secondValues[i];
						pair[1][i] = firstValues[i];
					}

					valueB = secondValues[2];
					valueA = secondValues[2];
				}
			} else { // if tracking peak
				if (valueB >= secondValues[2]) {
					for (int i = 0; i < 3; i++) {
						pair[0][i] = secondValues[i];
						pair[1][i] = firstValues[i];
					}

					valueB = firstValues[2];
					valueA = firstValues[2];
				} else {
					for (int i = 0; i < 3; i++) {
						pair[0][i] = firstValues[i];
						pair[1][i] = secondValues[i];
					}

					valueB = firstValues[2];
					valueA = firstValues[2];
				}
			}

		}

		private boolean isImplausible(double depth, int compressionCount) {
			// Rates 80 through 133 and depths 3.0 through 7.0 are accepted, bounds included. A
			// compressionCount of 1 rejects regardless.
			return rates[index()] < 80 || rates[index()] > 133 || depth < 3.0 || depth > 7.0 || compressionCount == 1;
		}

		/**
		 * Returns the current index
		 * 
		 * @return the current index
		 */
		private int index() {
			// Assumes count is non-negative. Slots are reused after five accepted samples.
			return count % bufferSize;
		}

		/**
		 * Builds a result from the buffered samples
		 * 
		 * @param elapsed not used
		 * @return the result
		 */
		private CompressionSample buildResult(int elapsed) {
			// count was just advanced, so (count - 1) % bufferSize is the slot just filled.
			// keepBest may collapse the buffer to that one slot.
			keepBest((count - 1) % bufferSize);

			double totalCorrected = 0.0;
			double totalAmplitude = 0.0;
			int size = Math.min(count, bufferSize);
			for (int i = 0; i < size; i++) {
				// A slot whose correction throws is left out of both totals but still counts in
				// size for the averages below.
				try {
					double corrected = DepthCorrection.correctDepth(samples[i][2], rates[i]);
					int amplitude = amplitudes[i];
					totalCorrected += corrected;
					totalAmplitude += amplitude;
				} catch (Exception exception) {
				}
			}

			// Example: a total amplitude of 500 over a total corrected depth of 5.0 gives 500 * 100
			// / 5.0 / 13 = 769. A zero total makes the division infinite before the int cast.
			int duty = (int) ((totalAmplitude * 100.0) / totalCorrected / 13.0);
			// rate keeps the raw value, before the baseline blend and the clamp below.
			this.rate = duty;

			// Adjust baseline based on recent rates
			if (count > bufferSize) {
				int avgRate = 0;
				for (int i = 0; i < bufferSize; i++) {
					avgRate += rateHistory[i];
				}

				avgRate = avgRate / bufferSize;
				if ((baseline * 0.95) > avgRate) {
					baseline = avgRate;
				} else {
					if (avgRate > (baseline * 1.05)) {
						baseline = avgRate;
					}
				}
			}

			rateHistory[(count - 1) % bufferSize] = duty;
			// Blend current duty with baseline when it is close to it
			if (((baseline * 0.9) > duty) || (duty > (baseline * 1.1))) {
				baseline = duty;
			} else {
				// The halves are taken separately in integer arithmetic: baseline 1000 and duty
				// 1051 give 525 + 500 = 1025.
				baseline = ((duty / 2) + (baseline / 2));
				duty = baseline;
			}

			// Clamped to 340..3220, so (duty - 20) / 32 in analyze ranges from 10 to 100.
			if (duty < 340) {
				duty = 340;
			}

			if (duty > 3220) {
				duty = 3220;
			}

			// The duty goes into the sample's depth field, which getDepth returns. size is at
			// least 1 because count was advanced. totalAmplitude is cast to int before the
			// division.
			return new CompressionSample(depth, duty, totalCorrected / size, (int) totalAmplitude / size);
		}

		private void storeReference(double[] values) {
			for (int i = 0; i < 3; i++) {
				references[index()][i] = values[i];
			}

		}

		private void updateTracking(double[] firstValues, double[] secondValues) {
			sortPair(firstValues, secondValues);

			for (int i = 0; i < 2; i++) {
				if (!inPhase) {
					// While inPhase is false the peak is followed. A value more than threshold
					// below maxBound switches to following the valley.
					if (pair[i][2] + threshold >= maxBound) {
						if (pair[i][2] > maxBound) {
							maxBound = pair[i][2];
							storeReference(pair[i]);
						}
					} else {
						inPhase = true;
						computeDeviation();
					}
				} else if (pair[i][2] - threshold <= minBound) {
					if (pair[i][2] < minBound) {
						minBound = pair[i][2];
						updateBounds(pair[i]);
						storePrev(pair[i]);
					}
				} else {
					inPhase = false;
					ready = true;
					minBound = 100.0;
					maxBound = -100.0;
				}
			}

		}

		private double estimate() {
			return DepthCorrection.correctDepth(samples[index()][2], rates[index()]);
		}

		private void checkEnd(int force) {
			// Ends once the force rises more than target above the lowest value seen, or
			// after 10 values below target.
			if ((force - target > minSeen || quietCount >= 10)) {
				compressing = false;
				ended = true;
				// The amplitude is the recorded peak, the highest value before compression, minus
				// the lowest value.
				recordAmplitude(minSeen);
				// The depth is taken only when the minimum is below baseDepth + window.
				if (minSeen < (baseDepth + window)) {
					depth = minSeen;
				}
				maxSeen = -100000;
				minSeen = 100000;
				quietCount = 0;
			} else {
				if (force < target) {
					quietCount++;
				}

				if (force <= minSeen) {
					minSeen = force;
				}

			}
		}

		private void storePrev(double[] values) {
			for (int i = 0; i < 3; i++) {
				prevSample[i] = values[i];
			}

		}

		private int amplitude() {
			return amplitudes[index()];
		}

		private void updateActive(int force) {
			if (force >= target && !started) {
				started = true;
			}
			// Compression begins once the force drops more than target below the highest
			// value seen. Until then the maximum is tracked.
			boolean nearMax = (force + target) >= maxSeen;
			if (!nearMax) {
				compressing = true;
				recordPeak(maxSeen);
			} else {
				if (force >= maxSeen) {
					maxSeen = force;
				}
			}
		}

		private void advance() {
			count++;
		}

		private void recordAmplitude(int valley) {
			// Peak and amplitude are written to the same slot, so count must not change between
			// recordPeak and recordAmplitude.
			amplitudes[index()] = peaks[index()] - valley;
		}

		private void computeDeviation() {
			for (int i = 0; i < 3; i++) {
				deviation[i] = Math.abs(references[index()][i] - prevSample[i]);
			}

		}

		private void recordPeak(int peak) {
			peaks[index()] = peak;
		}

		private void recordRate(int value) {
			rates[index()] = value;
		}

		/**
		 * Analyzes one pair of samples and returns the current state.
		 */
		public AnalysisResult analyze(int force, double[] accDepthMin, double[] accDepthMax, int forceSpan, int compressionRate, int compressionCount) {
			// Example: scale 0.5, fraction 0.05 and forceSpan 200 give target 100 and window 10.
			target = (int) (scale * forceSpan);
			window = (int) (fraction * forceSpan);
			int staticPosition = (forceSpan - 20) / 32;
			CompressionSample sample = new CompressionSample(depth, forceSpan, 0.0, 0);

			// Tracking runs before the start and end checks, so ready, started and ended all
			// reflect this pair when tested below.
			updateTracking(accDepthMin, accDepthMax);

			onSample(force, compressionRate);

			double value = 0.0;
			double valuePeak = 0.0;
			int amplitude = 0;
			boolean ok = false;
			// Snapshots are taken before the flags are cleared, so the result reports the state
			// that triggered the decision.
			boolean snapshotStarted = started;
			boolean snapshotEnded = ended;
			boolean snapshotPending = pending;
			boolean snapshotReady = ready;

			// A result needs ready, plus either both started and ended, or pending without a
			// start.
			if (((snapshotStarted && snapshotEnded) || (!started && pending)) && ready) {
				value = estimate();
				valuePeak = samples[index()][2];
				amplitude = amplitude();
				// A pending result or an implausible value clears the flags without advancing, so
				// this slot is overwritten next time.
				if (!isImplausible(value, compressionCount) && !pending) {
					advance();
					sample = buildResult(forceSpan);
					staticPosition = (sample.getDepth() - 20) / 32;
				}

				started = false;
				ended = false;
				pending = false;
				ready = false;
				ok = true;
			}

			// Uses the unclamped rate from the last buildResult, so unlike staticPosition it is
			// not limited to 10..100.
			int dynamicPosition = (rate - 20) / 32;

			return new AnalysisResult(sample, value, valuePeak, amplitude, staticPosition, dynamicPosition, ok, count, snapshotStarted, snapshotEnded, snapshotPending,
					snapshotReady);
		}

		/**
		 * Sets the pending flag
		 */
		public void markPending() {
			pending = true;
		}

		/**
		 * Moves the given slot to the start of the buffer when its rate deviates
		 * from the baseline by more than 20 percent
		 * 
		 * @param slot the buffer slot
		 */
		void keepBest(int slot) {
			double corrected = DepthCorrection.correctDepth(samples[slot][2], rates[slot]);
			double amplitude = amplitudes[slot];
			double computed = (int) ((amplitude * 100.0) / corrected / 13.0);
			// With baseline 0, any positive computed value triggers the move.
			if (baseline * 0.8 > computed || computed > baseline * 1.2) {
				amplitudes[0] = amplitudes[slot];
				peaks[0] = peaks[slot];

				for (int i = 0; i < 3; i++) {
					samples[0][i] = samples[slot][i];
					references[0][i] = references[slot][i];
				}

				rates[0] = rates[slot];
				// Setting count to 1 discards the other slots. rateHistory is not copied.
				count = 1;
			}

		}
	}

	public static class AnalysisResult {
		private CompressionSample sample;
		private double depthEstimate;
		private double peakValue;
		private int amplitude;
		private int staticPosition;
		private int dynamicPosition;
		private boolean valid;

		private int count;
		private boolean hadCompression;
		private boolean wasEnded;

		private boolean wasPending;
		private boolean wasReady;

		/**
		 * analyze passes the corrected depth as depthEstimate and the uncorrected one as
		 * peakValue.
		 */
		public AnalysisResult(CompressionSample sample, double depthEstimate, double peakValue, int amplitude, int staticPosition, int dynamicPosition, boolean valid, int count, boolean hadCompression,
				boolean wasEnded, boolean wasPending, boolean wasReady) {
			this.sample = sample;
			this.depthEstimate = depthEstimate;
			this.peakValue = peakValue;
			this.amplitude = amplitude;
			this.staticPosition = staticPosition;
			this.dynamicPosition = dynamicPosition;
			this.valid = valid;

			this.count = count;
			this.hadCompression = hadCompression;
			this.wasEnded = wasEnded;
			this.wasPending = wasPending;
			this.wasReady = wasReady;
		}

		/**
		 * @return the count
		 */
		public int getCount() {
			return count;
		}

		/**
		 * Returns the compression sample
		 * 
		 * @return the compression sample
		 */
		public CompressionSample getSample() {
			return sample;
		}
	}

	/**
	 * analyze stores either forceSpan or the clamped duty in depth.
	 */
	public static class CompressionSample {
		private int baseDepth;
		private int depth;
		private double average;
		private int amplitude;

		public CompressionSample(int baseDepth, int depth, double average, int amplitude) {
			this.baseDepth = baseDepth;
			this.depth = depth;
			this.average = average;
			this.amplitude = amplitude;
		}

		/**
		 * @return the depth
		 */
		public int getDepth() {
			return depth;
		}

		/**
		 * @return the base depth
		 */
		public int getBaseDepth() {
			return baseDepth;
		}
	}
}
