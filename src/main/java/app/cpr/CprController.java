package app.cpr;

import android.util.Log;

/**
 * Drives a CPR session one sensor packet at a time. It moves sensorState between compression,
 * breath and end phases and keeps the latest result of each phase for the caller. The clock
 * advances only on accepted samples.
 */
public class CprController extends CprTimingBase {
    public CprController(CprSetting setting, int i, int i2, int i3, int i4) {
        this.setting = setting;
        resetState();
        this.lowBound = i;
        this.highBound = i2;
        this.depthLow = i3;
        this.depthHigh = i4;
        this.tracker = new CprTracker(this.lowBound, 0.5d, 10);
        // The breath-only modes begin waiting for a breath's peak, as the ALL modes do once
        // refreshCycleStats has run on entering BREATH.
        this.tracker.hasEvent = this.sensorState == SensorState.BREATH_IDLE;
        this.sampleIndex = 0;
        this.frameCount = 0;
        this.counters = new Counters();
        this.depthWindow = new DepthWindow(this.lowBound, this.highBound, this.depthLow, this.depthHigh);
    }

    /**
     * Checks phase transitions before the sample is handled. The arguments are: i, the scaled
     * force (10..100); i2, the scaled atmosphere; z, whether the raw position is below 240; and
     * dArr, the max acceleration depth. dArr needs at least three entries because index 2 is read.
     * A finite mode closes the cycle, adds it to history and moves to CPR_END. It closes at most
     * once, since CPR_END matches no case here.
     */
    private void updateCprEvents(int i, int i2, boolean z, double[] dArr) {
        int size = this.tracker.log.cycleCount();
        int calls = this.tracker.current.getCalls();
        int sampleCount = this.tracker.current.getSampleCount();
        switch (this.setting.mode) {
            case BREATH_FINITE:
                switch (this.sensorState) {
                    case BREATH:
                        // Breath-only finite mode ends more than 9 s after periodStart, which each
                        // recorded breath resets. It only ends if at least one breath was
                        // recorded.
                        if ((this.nowMillis - this.tracker.periodStart) / 1000.0d > 9.0d && sampleCount > 0) {
                            this.tracker.current.recoil = (this.tracker.periodStart - this.tracker.startTime) / 1000.0d;
                            this.tracker.log.cycles.add(this.tracker.current);
                            this.sensorState = SensorState.CPR_END;
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case COMPRESSION_FINITE:
                switch (this.sensorState) {
                    case COMPRESSION:
                        // Compression-only finite mode ends after 9 s without compressions while
                        // not paused. The ratio is checkpoint to last compression, e.g. 2000 to
                        // 32000 ms gives 30.0 s.
                        if (!this.tracker.paused && (this.nowMillis - this.tracker.lastCheck) / 1000.0d >= 9.0d && calls > 0) {
                            this.tracker.current.ratio = (this.tracker.lastCheck - this.tracker.checkpoint) / 1000.0d;
                            this.tracker.log.cycles.add(this.tracker.current);
                            this.sensorState = SensorState.CPR_END;
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case ALL_FINITE:
            case ALL_INFINITE:
                switch (this.sensorState) {
                    case COMPRESSION:
                        // d is seconds since the last compression, e.g. 1500 ms gives 1.5.
                        double d = (this.nowMillis - this.tracker.lastCheck) / 1000.0d;
                        // On the last cycle of a finite session, 3 s of quiet is enough to move to
                        // breaths, even with no breath signal.
                        if (!this.tracker.paused && d >= 3.0d && this.setting.mode == CprMode.ALL_FINITE && size + 1 == this.setting.cycleNum && calls > 0) {
                            this.tracker.current.ratio = (this.tracker.lastCheck - this.tracker.checkpoint) / 1000.0d;
                            Log.e("Comp CPRTime" + getCurrentSet(), "" + this.tracker.current.ratio);
                            this.sensorState = SensorState.BREATH;
                            // Last cycle: the breath phase ends 9 s after the last compression
                            this.tracker.periodStart = this.tracker.lastCheck + 9000;
                        } else if (this.tracker.paused || !(d >= 1.0d) || i2 <= i || calls <= 0) {
                            // With no breath signal, the next cycle starts here without a breath
                            // phase. That needs at least 1 s of quiet and a new compression,
                            // meaning force above breath, or position plus acceleration index 2
                            // above 1.
                            if (this.tracker.paused || !(d >= 1.0d) || ((i <= i2 && (!z || !(dArr[2] > 1.0d))) || calls <= 0)) {
                                return;
                            }
                            // In finite mode the last cycle is not restarted here; it waits for
                            // the breath phase.
                            if (this.setting.mode != CprMode.ALL_INFINITE && size + 1 >= this.setting.cycleNum) {
                                return;
                            }
                            this.tracker.current.ratio = (this.tracker.lastCheck - this.tracker.checkpoint) / 1000.0d;
                            Log.e("Comp CPRTime" + getCurrentSet(), "" + this.tracker.current.ratio);
                            // startTime must move to lastCheck before recoil is taken, so recoil
                            // is the gap since the last compression. For example, lastCheck 10000
                            // and now 11500 give 1.5 s.
                            this.tracker.startTime = this.tracker.lastCheck;
                            this.tracker.current.recoil = (this.nowMillis - this.tracker.startTime) / 1000.0d;
                            Log.e("Breath CPRTime" + getCurrentSet(), this.tracker.current.recoil + "");
                            this.tracker.init(false, this.lowBound, 0.5d, 10);
                            return;
                        } else {
                            this.tracker.current.ratio = (this.tracker.lastCheck - this.tracker.checkpoint) / 1000.0d;
                            Log.e("Comp CPRTime" + getCurrentSet(), "" + this.tracker.current.ratio);
                            this.sensorState = SensorState.BREATH;
                            if (this.setting.mode == CprMode.ALL_FINITE && size + 1 == this.setting.cycleNum) {
                                this.tracker.periodStart = this.tracker.lastCheck + 9000;
                            }
                        }
                        // Both switches to BREATH fall through here, so breath timing starts at
                        // the last compression rather than at this sample. inCycle runs the breath
                        // timers, as the first breath does in the breath-only modes.
                        this.tracker.startTime = this.tracker.lastCheck;
                        this.tracker.inCycle = true;
                        refreshCycleStats();
                        return;
                    case BREATH:
                        // d2 is seconds since the breath phase began at the last compression.
                        double d2 = (this.nowMillis - this.tracker.startTime) / 1000.0d;
                        // The last finite cycle ends 9 s into the breath phase. Recoil runs to
                        // periodStart, which is either the 9 s mark set on entry or the time of
                        // the latest breath.
                        if (this.setting.mode == CprMode.ALL_FINITE && size + 1 == this.setting.cycleNum && d2 > 9.0d) {
                            this.tracker.current.recoil = (this.tracker.periodStart - this.tracker.startTime) / 1000.0d;
                            Log.e("Breath CPRTime" + getCurrentSet(), "" + this.tracker.current.recoil);
                            this.tracker.log.cycles.add(this.tracker.current);
                            this.sensorState = SensorState.CPR_END;
                            return;
                        } else if (i2 <= 10 && ((this.setting.mode == CprMode.ALL_INFINITE || size + 1 < this.setting.cycleNum) && d2 >= 2.0d && (i > 20 || (z && dArr[2] > 1.0d)))) {
                            this.sensorState = SensorState.COMPRESSION;
                            this.tracker.current.recoil = (this.nowMillis - this.tracker.startTime) / 1000.0d;
                            Log.e("Breath CPRTime" + getCurrentSet(), this.tracker.current.recoil + "");
                            this.tracker.init(false, this.lowBound, 0.5d, 10);
                            return;
                        } else {
                            return;
                        }
                    default:
                        return;
                }
            default:
                return;
        }
    }

    /**
     * Collects 10 atmosphere and 10 force readings, each within 100 of the first reading of its
     * run. A reading off by 100 or more restarts that run with itself as the new reference. A
     * finished run stops at 10 while the other catches up.
     */
    private PhaseHolder handleAdjustZero(SensorPacket sensorPacket) {
        PhaseHolder phaseHolder = new PhaseHolder(PhaseType.NORMAL);
        int force = sensorPacket.getForce();
        int atmosphere = sensorPacket.getAtmosphere();
        switch (this.sensorState) {
            case ADJUSTING_ZERO:
                if (this.counters.strokeCount < 10) {
                    if (Math.abs(this.counters.maxValue - atmosphere) < 100) {
                        this.counters.depthSum += atmosphere;
                        this.counters.strokeCount++;
                    } else {
                        this.counters.depthSum = atmosphere;
                        this.counters.strokeCount = 1;
                        this.counters.maxValue = atmosphere;
                    }
                }
                if (this.counters.cycleCount < 10) {
                    if (Math.abs(this.counters.minValue - force) < 100) {
                        this.counters.rateSum += force;
                        this.counters.cycleCount++;
                    } else {
                        this.counters.rateSum = force;
                        this.counters.cycleCount = 1;
                        this.counters.minValue = force;
                    }
                }
                if (this.counters.strokeCount == 10 && this.counters.cycleCount == 10) {
                    // Shift both ranges to the new zero points, keeping their widths
                    int newDepthLow = this.counters.depthSum / 10;
                    // Integer averages truncate. For example, depthSum 5034 gives 503, and an old
                    // width of 200 makes the new depthHigh 703.
                    int newDepthHigh = newDepthLow + (this.depthHigh - this.depthLow);
                    int newLowBound = this.counters.rateSum / 10;
                    int newHighBound = newLowBound + (this.highBound - this.lowBound);
                    this.depthLow = newDepthLow;
                    this.depthHigh = newDepthHigh;
                    this.lowBound = newLowBound;
                    this.highBound = newHighBound;
                    this.sensorState = SensorState.ADJUST_ZERO_END;
                    phaseHolder = new RateStats(PhaseType.ADJUST_ZERO, this.lowBound, this.highBound, this.depthLow, this.depthHigh);
                    break;
                }
                break;
            // Once zeroing is done, every sample returns the same adjusted bounds.
            case ADJUST_ZERO_END:
                phaseHolder = new RateStats(PhaseType.ADJUST_ZERO, this.lowBound, this.highBound, this.depthLow, this.depthHigh);
                break;
            default:
                break;
        }
        return phaseHolder;
    }

    /**
     * Force channels are scaled against the force bounds and atmosphere against the depth bounds,
     * each clamped to 10..100. Transitions run first, so this sample is already handled by the new
     * phase.
     */
    private PhaseHolder processActiveSample(SensorPacket sensorPacket) {
        int force = sensorPacket.getForce();
        int calculateAdaptiveScale = calculateAdaptiveScale(sensorPacket.getForce(), this.lowBound, this.highBound, this.scale);
        int calculateAdaptiveScale2 = calculateAdaptiveScale(sensorPacket.getForceHigh(), this.lowBound, this.highBound, this.scale);
        int calculateAdaptiveScale3 = calculateAdaptiveScale(sensorPacket.getForceSmooth(), this.lowBound, this.highBound, this.scale);
        int clamp = clamp(calculateAdaptiveScale, 10, 100);
        int clamp2 = clamp(calculateAdaptiveScale2, 10, 100);
        int clamp3 = clamp(calculateAdaptiveScale3, 10, 100);
        boolean[] position = sensorPacket.getPosition();
        int posRaw = sensorPacket.getPosRaw();
        double[] accDepthMin = sensorPacket.getAccDepthMin();
        double[] accDepthMax = sensorPacket.getAccDepthMax();
        int clamp4 = clamp(calculateAdaptiveScale(sensorPacket.getAtmosphere(), this.depthLow, this.depthHigh, 1.0d), 10, 100);
        boolean z = posRaw < 240;
        updateCprEvents(clamp, clamp4, z, accDepthMax);
        switch (this.sensorState) {
            case COMPRESSION:
            case COMPRESSION_IDLE:
                if (this.tracker.active) {
                    onPositionCheck(position, clamp, clamp2, clamp3, accDepthMax);
                    onCompressionSample(clamp, force, accDepthMax);
                } else {
                    onBreathSample(clamp, force);
                }
                // The analyzer result rewrites the force bounds on every compression sample, so
                // the next sample is scaled against the new base and depth. The analyzer takes the
                // last compression's rate per minute, narrowed to int.
                DepthCorrection.AnalysisResult analyze = this.tracker.analyzer.analyze(force, accDepthMin, accDepthMax, this.highBound - this.lowBound, (int) this.tracker.rateSum, this.tracker.current.getCalls());
                DepthCorrection.CompressionSample sample = analyze.getSample();
                this.lowBound = sample.getBaseDepth();
                this.highBound = this.lowBound + sample.getDepth();
                updateTimers();
                return new CompressionMetrics(PhaseType.COMPRESSION, this.tracker.mode, this.tracker.scaleDepth, this.tracker.scaleRate, clamp, this.tracker.lastFlags, this.tracker.depthSum, this.tracker.rateSum, this.tracker.windowA, this.tracker.windowB, this.tracker.windowC, this.tracker.atStart, this.tracker.current.getCalls());
            case BREATH:
            case BREATH_IDLE:
                // When hasEvent is true, the code is tracking a breath's peak. When it is false,
                // it waits for the signal to fall back to 10 or below.
                if (this.tracker.hasEvent) {
                    onCompressionDepth(clamp4);
                } else {
                    onBreath(clamp4);
                }
                computeRate();
                return new CycleResult(PhaseType.BREATH, this.tracker.mode, this.tracker.scaleDepth, this.tracker.scaleRate, clamp4, this.tracker.depthAvg, this.tracker.rateAvg, this.tracker.windowN, this.tracker.windowO, this.tracker.current.getSampleCount(), this.tracker.current.compressions);
            case IDLE:
                return new PhaseHolder(PhaseType.IDLE);
            default:
                return new PhaseHolder(PhaseType.NORMAL);
        }
    }

    /**
     * Results come only from the three calibration states; any other state returns a plain NORMAL
     * holder.
     */
    private PhaseHolder processCalibrationSample(SensorPacket sensorPacket) {
        PhaseHolder phaseHolder = new PhaseHolder(PhaseType.NORMAL);
        int atmosphere = sensorPacket.getAtmosphere();
        int clamp2 = clamp(calculateAdaptiveScale(atmosphere, this.depthLow, this.depthHigh, 1.0d), 10, 100);
        switch (this.sensorState) {
            case CALIBRATION_BREATH:
                onCalibrationBreath(atmosphere);
            case CALIBRATION_NORMAL:
            case CALIBRATION_COMPRESSION:
                return new CalibrationResult(PhaseType.CALIBRATION, clamp2, this.depthWindow.fill, this.depthWindow.range);
            default:
                return phaseHolder;
        }
    }

    /**
     * Connection checks come first. A disconnected sample records an alarm and returns without
     * advancing the clock. While paused (tracker.done), samples are dropped and time stands still.
     */
    public DisconnectType feedSample(SensorPacket sensorPacket) {
        if (!isCpConnected(sensorPacket.getAccRaw())) {
            this.alarmEvent = new AlarmEvent(PhaseType.ERROR, DisconnectType.CP_DISCONNECT);
            return DisconnectType.CP_DISCONNECT;
        } else if (!isBmConnected(sensorPacket.getAtmosphere())) {
            this.alarmEvent = new AlarmEvent(PhaseType.ERROR, DisconnectType.BM_DISCONNECT);
            return DisconnectType.BM_DISCONNECT;
        } else {
            if (!this.tracker.done) {
                // Each sample advances the clock by 50 ms
                this.nowMillis += 50;
                PhaseHolder processActiveSample;
                switch (this.setting.mode) {
                    case COMPRESSION_FINITE:
                    case COMPRESSION_INFINITE:
                    case BREATH_FINITE:
                    case BREATH_INFINITE:
                    case ALL_FINITE:
                    case ALL_INFINITE:
                        processActiveSample = processActiveSample(sensorPacket);
                        // The casts rely on processActiveSample returning CycleResult for BREATH
                        // and CompressionMetrics for COMPRESSION. IDLE results are not stored.
                        switch (processActiveSample.getPhase()) {
                            case BREATH:
                                this.breathResult = (CycleResult) processActiveSample;
                                break;
                            case COMPRESSION:
                                this.compressionMetrics = (CompressionMetrics) processActiveSample;
                                break;
                            case NORMAL:
                                this.normalResult = processActiveSample;
                                break;
                            default:
                                break;
                        }
                        break;
                    case ADJUST_ZERO:
                        processActiveSample = handleAdjustZero(sensorPacket);
                        // NORMAL results during collection are dropped, so rateStats keeps
                        // its earlier value until zeroing completes.
                        switch (processActiveSample.getPhase()) {
                            case ADJUST_ZERO:
                                this.rateStats = (RateStats) processActiveSample;
                                break;
                            default:
                                break;
                        }
                        break;
                    case CALIBRATION:
                        processActiveSample = processCalibrationSample(sensorPacket);
                        if (processActiveSample.getPhase() == PhaseType.CALIBRATION) {
                            this.calibrationResult = (CalibrationResult) processActiveSample;
                        }
                        break;
                    default:
                        break;
                }
            }
            return DisconnectType.NONE;
        }
    }

    /**
     * Stops feedSample from processing until resume is called.
     */
    public void pause() {
        this.tracker.done = true;
    }

    /**
     * Closes the open cycle on demand and does nothing once in CPR_END, so repeated calls add the
     * cycle only once. A compression cycle gets recoil 0. A breath cycle gets recoil 0 if no
     * breath was counted. In other states the cycle is added with ratio and recoil unchanged.
     */
    public void recordCycle() {
        if (this.sensorState != SensorState.CPR_END) {
            double d = 0.0d;
            switch (this.sensorState) {
                case COMPRESSION:
                    CycleStats cycleStats = this.tracker.current;
                    CycleStats cycleStats2 = this.tracker.current;
                    double d2 = (double) (this.tracker.lastCheck - this.tracker.checkpoint);
                    cycleStats2.ratio = d2 / 1000.0d;
                    cycleStats.recoil = 0.0d;
                    break;
                case BREATH:
                    double d3 = d;
                    CycleStats cycleStats3 = this.tracker.current;
                    double d4 = (double) (this.tracker.periodStart - this.tracker.startTime);
                    if (this.tracker.current.sampleCount != 0) {
                        d3 = d4 / 1000.0d;
                    }
                    cycleStats3.recoil = d3;
                    break;
                default:
                    break;
            }
            this.tracker.log.cycles.add(this.tracker.current);
            this.sensorState = SensorState.CPR_END;
        }
    }

    public void resume() {
        this.tracker.done = false;
    }
}
