package app.cpr;

import java.util.ArrayList;

class CprTracker {

	long startTime;
	long lastTime;
	long tickCount;
	long periodStart;
	double scaleDepth;
	double scaleRate;
	boolean active;
	ArrayList<CprEvent> events;
	boolean hasEvent;
	long checkpoint;
	long elapsed;
	long lastCheck;
	boolean paused;
	boolean fresh;
	int phase;
	int threshold;
	int strokeTally;
	int pauseTally;
	int holdCount;
	int minDepth;
	int maxDepth;
	boolean inCycle;
	int lastPhase;
	int windowN;
	int windowO;
	int windowA;
	int windowB;
	int windowC;
	boolean atStart;
	int minRate;
	int maxRate;
	int stage;
	double depthSum;
	double rateSum;
	double timeSum;
	double depthAvg;
	double rateAvg;
	DepthCorrection.CompressionAnalyzer analyzer;
	final boolean[] lastFlags = new boolean[4];
	final boolean[] sessionFlags = new boolean[4];
	boolean ready = false;
	boolean done = false;
	CprResult mode = CprResult.NONE;
	final CprLog log = new CprLog();
	CycleStats current;

	/**
	 * Initializes the CPR reader with values.
	 * 
	 * @param cycleTickCount the analyzer's base depth
	 * @param cycleMinRate the analyzer's threshold
	 * @param scale the analyzer's scale in percent
	 */
	public CprTracker(int cycleTickCount, double cycleMinRate, int scale) {
		// init with true skips logging, so no empty cycle is added first. current is then replaced
		// again below.
		init(true, cycleTickCount, cycleMinRate, scale);
		resetCounters();
		this.current = new CycleStats();
	}

	/**
	 * Resets the tally counters
	 */
	void resetCounters() {
		fresh = true;
		strokeTally = 0;
		pauseTally = 0;
		holdCount = 0;
		windowN = 3;
		windowO = 3;

		depthAvg = 0;
		rateAvg = 0;
	}

	/**
	 * Initializes the parser with values.
	 * 
	 * @param initialInit initial load
	 * @param cycleTickCount the analyzer's base depth
	 * @param cycleMinRate the analyzer's threshold
	 * @param scale the analyzer's scale in percent
	 */
	void init(boolean initialInit, int cycleTickCount, double cycleMinRate, int scale) {
		ready = false;
		active = true;

		for (int i = 0; i < 4; i++) {
			lastFlags[i] = false;
			sessionFlags[i] = false;
		}

		// scale is in percent, so 50 gives 0.5, and the window fraction is fixed at 0.05. A new
		// analyzer drops all buffered compressions.
		analyzer = new DepthCorrection.CompressionAnalyzer(cycleTickCount, cycleMinRate, scale / 100.0, 0.05);
		hasEvent = false;
		events = new ArrayList<>();
		phase = 0;
		threshold = 100;
		inCycle = false;
		lastPhase = -1;
		atStart = true;
		minRate = 0;
		maxRate = 0;
		stage = 0;
		windowA = 3;
		windowB = 3;
		windowC = 3;
		depthSum = 0;
		rateSum = 0;
		timeSum = 0;

		// If it is not the initial run, add the cycle to the log
		if (!initialInit) {
			// Must run before current is replaced, or the finished cycle would be lost.
			log.cycles.add(current);
		}

		current = new CycleStats();
		paused = false;
	}

	/**
	 * Clears the tallies and the breath peak after each breath.
	 */
	void resetTallies() {
		strokeTally = 0;
		pauseTally = 0;
		holdCount = 0;
	}

	/**
	 * Resets the phase state.
	 */
	void resetPhase() {
		// Clears phase state only. lastFlags, the analyzer and the logged cycles are kept.
		phase = 0;
		threshold = 100;

		for (int i = 0; i < 4; i++)
			sessionFlags[i] = false;

		this.stage = 0;
		this.atStart = true;
		this.maxRate = 0;
		this.minRate = 0;
		this.inCycle = false;
	}
}
