package app.cpr;

import java.util.ArrayList;

class CprTracker {

	long startTime;
	long lastTime;
	long feedbackTime;
	long periodStart;
	double cycleTime;
	double handsOffTime;
	boolean active;
	ArrayList<CprEvent> events;
	boolean hasEvent;
	long checkpoint;
	long elapsed;
	long lastCheck;
	boolean compressing;
	boolean fresh;
	int peakLevel;
	int releaseLevel;
	int volumeBand;
	int intervalBand;
	int breathPeak;
	int peakForce;
	int releaseForce;
	boolean inCycle;
	int trackedFlag;
	int lastVolumeBand;
	int lastIntervalBand;
	int lastRateBand;
	int lastDepthBand;
	int lastRecoilBand;
	boolean positionOk;
	int rateBand;
	int depthBand;
	int recoilBand;
	double lastDepth;
	double lastRate;
	double compressionRate;
	double lastVolume;
	double lastBreathRate;
	DepthCorrection.CompressionAnalyzer analyzer;
	final boolean[] lastFlags = new boolean[4];
	final boolean[] sessionFlags = new boolean[4];
	boolean ready = false;
	boolean halted = false;
	CprResult result = CprResult.NONE;
	final CprLog log = new CprLog();
	CycleStats current;

	/**
	 * Initializes the CPR reader with values.
	 * 
	 * @param baseDepth the analyzer's base depth
	 * @param threshold the analyzer's threshold
	 * @param scale the analyzer's scale in percent
	 */
	public CprTracker(int baseDepth, double threshold, int scale) {
		// init with true skips logging, so no empty cycle is added first. current is then replaced
		// again below.
		init(true, baseDepth, threshold, scale);
		resetCounters();
		this.current = new CycleStats();
	}

	/**
	 * Resets the breath bands and results
	 */
	void resetCounters() {
		fresh = true;
		volumeBand = 0;
		intervalBand = 0;
		breathPeak = 0;
		lastVolumeBand = 3;
		lastIntervalBand = 3;

		lastVolume = 0;
		lastBreathRate = 0;
	}

	/**
	 * Initializes the parser with values.
	 * 
	 * @param initialInit initial load
	 * @param baseDepth the analyzer's base depth
	 * @param threshold the analyzer's threshold
	 * @param scale the analyzer's scale in percent
	 */
	void init(boolean initialInit, int baseDepth, double threshold, int scale) {
		ready = false;
		active = true;

		for (int i = 0; i < 4; i++) {
			lastFlags[i] = false;
			sessionFlags[i] = false;
		}

		// scale is in percent, so 50 gives 0.5, and the window fraction is fixed at 0.05. A new
		// analyzer drops all buffered compressions.
		analyzer = new DepthCorrection.CompressionAnalyzer(baseDepth, threshold, scale / 100.0, 0.05);
		hasEvent = false;
		events = new ArrayList<>();
		peakLevel = 0;
		releaseLevel = 100;
		inCycle = false;
		trackedFlag = -1;
		positionOk = true;
		rateBand = 0;
		depthBand = 0;
		recoilBand = 0;
		lastRateBand = 3;
		lastDepthBand = 3;
		lastRecoilBand = 3;
		lastDepth = 0;
		lastRate = 0;
		compressionRate = 0;

		// If it is not the initial run, add the cycle to the log
		if (!initialInit) {
			// Must run before current is replaced, or the finished cycle would be lost.
			log.cycles.add(current);
		}

		current = new CycleStats();
		compressing = false;
	}

	/**
	 * Clears the breath bands and the breath peak after each breath.
	 */
	void resetTallies() {
		volumeBand = 0;
		intervalBand = 0;
		breathPeak = 0;
	}

	/**
	 * Resets the phase state.
	 */
	void resetPhase() {
		// Clears phase state only. lastFlags, the analyzer and the logged cycles are kept.
		peakLevel = 0;
		releaseLevel = 100;

		for (int i = 0; i < 4; i++)
			sessionFlags[i] = false;

		this.recoilBand = 0;
		this.positionOk = true;
		this.depthBand = 0;
		this.rateBand = 0;
		this.inCycle = false;
	}
}
