package app.cpr;

import android.util.Log;

/**
 * Drives a CPR session one sensor packet at a time. It moves sensorState between compression,
 * breath and end phases and keeps the latest result of each phase for the caller. The clock
 * advances only on accepted samples.
 */
public class CprController extends CprTimingBase {
    public CprController(CprSetting setting, int lowBound, int highBound, int atmosphereLow, int atmosphereHigh) {
        this.setting = setting;
        resetState();
        this.lowBound = lowBound;
        this.highBound = highBound;
        this.atmosphereLow = atmosphereLow;
        this.atmosphereHigh = atmosphereHigh;
        this.tracker = new CprTracker(this.lowBound, 0.5d, 10);
        // The breath-only modes begin waiting for a breath's peak, as the ALL modes do once
        // refreshCycleStats has run on entering BREATH.
        this.tracker.hasEvent = this.sensorState == SensorState.BREATH_IDLE;
        this.sampleIndex = 0;
        this.frameCount = 0;
        this.counters = new Counters();
        this.depthWindow = new DepthWindow(this.lowBound, this.highBound, this.atmosphereLow, this.atmosphereHigh);
    }

    /**
     * Checks phase transitions before the sample is handled. The arguments are: forceLevel, the
     * scaled force (10..100); atmosphereLevel, the scaled atmosphere; positionLow, whether the raw
     * position is below 240; and accDepthMax, the max acceleration depth. accDepthMax needs at
     * least three entries because index 2 is read.
     * A finite mode closes the cycle, adds it to history and moves to CPR_END. It closes at most
     * once, since CPR_END matches no case here.
     */
    private void updateCprEvents(int forceLevel, int atmosphereLevel, boolean positionLow, double[] accDepthMax) {
        int cycleCount = this.tracker.log.cycleCount();
        int compressionCount = this.tracker.current.getCompressionCount();
        int breathCount = this.tracker.current.getBreathCount();
        switch (this.setting.mode) {
            case BREATH_FINITE:
                switch (this.sensorState) {
                    case BREATH:
                        // Breath-only finite mode ends more than 9 s after periodStart, which each
                        // recorded breath resets. It only ends if at least one breath was
                        // recorded.
                        if ((this.nowMillis - this.tracker.periodStart) / 1000.0d > 9.0d && breathCount > 0) {
                            this.tracker.current.breathTime = (this.tracker.periodStart - this.tracker.startTime) / 1000.0d;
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
                        // not compressing. The compression time is checkpoint to last compression,
                        // e.g. 2000 to 32000 ms gives 30.0 s.
                        if (!this.tracker.compressing && (this.nowMillis - this.tracker.lastCheck) / 1000.0d >= 9.0d && compressionCount > 0) {
                            this.tracker.current.compressionTime = (this.tracker.lastCheck - this.tracker.checkpoint) / 1000.0d;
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
                        // quietSeconds is seconds since the last compression, e.g. 1500 ms gives 1.5.
                        double quietSeconds = (this.nowMillis - this.tracker.lastCheck) / 1000.0d;
                        // On the last cycle of a finite session, 3 s of quiet is enough to move to
                        // breaths, even with no breath signal.
                        if (!this.tracker.compressing && quietSeconds >= 3.0d && this.setting.mode == CprMode.ALL_FINITE && cycleCount + 1 == this.setting.cycleNum && compressionCount > 0) {
                            this.tracker.current.compressionTime = (this.tracker.lastCheck - this.tracker.checkpoint) / 1000.0d;
                            Log.e("Comp CPRTime" + getCurrentSet(), "" + this.tracker.current.compressionTime);
                            this.sensorState = SensorState.BREATH;
                            // Last cycle: the breath phase ends 9 s after the last compression
                            this.tracker.periodStart = this.tracker.lastCheck + 9000;
                        } else if (this.tracker.compressing || !(quietSeconds >= 1.0d) || atmosphereLevel <= forceLevel || compressionCount <= 0) {
                            // With no breath signal, the next cycle starts here without a breath
                            // phase. That needs at least 1 s of quiet and a new compression,
                            // meaning force above breath, or position plus acceleration index 2
                            // above 1.
                            if (this.tracker.compressing || !(quietSeconds >= 1.0d) || ((forceLevel <= atmosphereLevel && (!positionLow || !(accDepthMax[2] > 1.0d))) || compressionCount <= 0)) {
                                return;
                            }
                            // In finite mode the last cycle is not restarted here; it waits for
                            // the breath phase.
                            if (this.setting.mode != CprMode.ALL_INFINITE && cycleCount + 1 >= this.setting.cycleNum) {
                                return;
                            }
                            this.tracker.current.compressionTime = (this.tracker.lastCheck - this.tracker.checkpoint) / 1000.0d;
                            Log.e("Comp CPRTime" + getCurrentSet(), "" + this.tracker.current.compressionTime);
                            // startTime must move to lastCheck before breathTime is taken, so breathTime
                            // is the gap since the last compression. For example, lastCheck 10000
                            // and now 11500 give 1.5 s.
                            this.tracker.startTime = this.tracker.lastCheck;
                            this.tracker.current.breathTime = (this.nowMillis - this.tracker.startTime) / 1000.0d;
                            Log.e("Breath CPRTime" + getCurrentSet(), this.tracker.current.breathTime + "");
                            this.tracker.init(false, this.lowBound, 0.5d, 10);
                            return;
                        } else {
                            this.tracker.current.compressionTime = (this.tracker.lastCheck - this.tracker.checkpoint) / 1000.0d;
                            Log.e("Comp CPRTime" + getCurrentSet(), "" + this.tracker.current.compressionTime);
                            this.sensorState = SensorState.BREATH;
                            if (this.setting.mode == CprMode.ALL_FINITE && cycleCount + 1 == this.setting.cycleNum) {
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
                        // breathSeconds is seconds since the breath phase began at the last compression.
                        double breathSeconds = (this.nowMillis - this.tracker.startTime) / 1000.0d;
                        // The last finite cycle ends 9 s into the breath phase. Breath time runs to
                        // periodStart, which is either the 9 s mark set on entry or the time of
                        // the latest breath.
                        if (this.setting.mode == CprMode.ALL_FINITE && cycleCount + 1 == this.setting.cycleNum && breathSeconds > 9.0d) {
                            this.tracker.current.breathTime = (this.tracker.periodStart - this.tracker.startTime) / 1000.0d;
                            Log.e("Breath CPRTime" + getCurrentSet(), "" + this.tracker.current.breathTime);
                            this.tracker.log.cycles.add(this.tracker.current);
                            this.sensorState = SensorState.CPR_END;
                            return;
                        } else if (atmosphereLevel <= 10 && ((this.setting.mode == CprMode.ALL_INFINITE || cycleCount + 1 < this.setting.cycleNum) && breathSeconds >= 2.0d && (forceLevel > 20 || (positionLow && accDepthMax[2] > 1.0d)))) {
                            this.sensorState = SensorState.COMPRESSION;
                            this.tracker.current.breathTime = (this.nowMillis - this.tracker.startTime) / 1000.0d;
                            Log.e("Breath CPRTime" + getCurrentSet(), this.tracker.current.breathTime + "");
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
                if (this.counters.atmosphereCount < 10) {
                    if (Math.abs(this.counters.atmosphereRef - atmosphere) < 100) {
                        this.counters.atmosphereSum += atmosphere;
                        this.counters.atmosphereCount++;
                    } else {
                        this.counters.atmosphereSum = atmosphere;
                        this.counters.atmosphereCount = 1;
                        this.counters.atmosphereRef = atmosphere;
                    }
                }
                if (this.counters.forceCount < 10) {
                    if (Math.abs(this.counters.forceRef - force) < 100) {
                        this.counters.forceSum += force;
                        this.counters.forceCount++;
                    } else {
                        this.counters.forceSum = force;
                        this.counters.forceCount = 1;
                        this.counters.forceRef = force;
                    }
                }
                if (this.counters.atmosphereCount == 10 && this.counters.forceCount == 10) {
                    // Shift both ranges to the new zero points, keeping their widths
                    int newAtmosphereLow = this.counters.atmosphereSum / 10;
                    // Integer averages truncate. For example, atmosphereSum 5034 gives 503, and an
                    // old width of 200 makes the new atmosphereHigh 703.
                    int newAtmosphereHigh = newAtmosphereLow + (this.atmosphereHigh - this.atmosphereLow);
                    int newLowBound = this.counters.forceSum / 10;
                    int newHighBound = newLowBound + (this.highBound - this.lowBound);
                    this.atmosphereLow = newAtmosphereLow;
                    this.atmosphereHigh = newAtmosphereHigh;
                    this.lowBound = newLowBound;
                    this.highBound = newHighBound;
                    this.sensorState = SensorState.ADJUST_ZERO_END;
                    phaseHolder = new AdjustZeroResult(PhaseType.ADJUST_ZERO, this.lowBound, this.highBound, this.atmosphereLow, this.atmosphereHigh);
                    break;
                }
                break;
            // Once zeroing is done, every sample returns the same adjusted bounds.
            case ADJUST_ZERO_END:
                phaseHolder = new AdjustZeroResult(PhaseType.ADJUST_ZERO, this.lowBound, this.highBound, this.atmosphereLow, this.atmosphereHigh);
                break;
            default:
                break;
        }
        return phaseHolder;
    }

    /**
     * Force channels are scaled against the force bounds and atmosphere against the atmosphere
     * bounds, each clamped to 10..100. Transitions run first, so this sample is already handled by
     * the new phase.
     */
    private PhaseHolder processActiveSample(SensorPacket sensorPacket) {
        int force = sensorPacket.getForce();
        int forceUnclamped = calculateAdaptiveScale(sensorPacket.getForce(), this.lowBound, this.highBound, this.scale);
        int forceHighUnclamped = calculateAdaptiveScale(sensorPacket.getForceHigh(), this.lowBound, this.highBound, this.scale);
        int forceSmoothUnclamped = calculateAdaptiveScale(sensorPacket.getForceSmooth(), this.lowBound, this.highBound, this.scale);
        int forceLevel = clamp(forceUnclamped, 10, 100);
        int forceHighLevel = clamp(forceHighUnclamped, 10, 100);
        int forceSmoothLevel = clamp(forceSmoothUnclamped, 10, 100);
        boolean[] position = sensorPacket.getPosition();
        int posRaw = sensorPacket.getPosRaw();
        double[] accDepthMin = sensorPacket.getAccDepthMin();
        double[] accDepthMax = sensorPacket.getAccDepthMax();
        int atmosphereLevel = clamp(calculateAdaptiveScale(sensorPacket.getAtmosphere(), this.atmosphereLow, this.atmosphereHigh, 1.0d), 10, 100);
        boolean positionLow = posRaw < 240;
        updateCprEvents(forceLevel, atmosphereLevel, positionLow, accDepthMax);
        switch (this.sensorState) {
            case COMPRESSION:
            case COMPRESSION_IDLE:
                if (this.tracker.active) {
                    onPositionCheck(position, forceLevel, forceHighLevel, forceSmoothLevel, accDepthMax);
                    onCompressionSample(forceLevel, force, accDepthMax);
                } else {
                    onBreathSample(forceLevel, force);
                }
                // The analyzer result rewrites the force bounds on every compression sample, so
                // the next sample is scaled against the new base and depth. The analyzer takes the
                // last compression's rate per minute, narrowed to int.
                DepthCorrection.AnalysisResult analysis = this.tracker.analyzer.analyze(force, accDepthMin, accDepthMax, this.highBound - this.lowBound, (int) this.tracker.lastRate, this.tracker.current.getCompressionCount());
                DepthCorrection.CompressionSample sample = analysis.getSample();
                this.lowBound = sample.getBaseDepth();
                this.highBound = this.lowBound + sample.getDepth();
                updateTimers();
                return new CompressionMetrics(PhaseType.COMPRESSION, this.tracker.result, this.tracker.cycleTime, this.tracker.handsOffTime, forceLevel, this.tracker.lastFlags, this.tracker.lastDepth, this.tracker.lastRate, this.tracker.lastRateBand, this.tracker.lastDepthBand, this.tracker.lastRecoilBand, this.tracker.positionOk, this.tracker.current.getCompressionCount());
            case BREATH:
            case BREATH_IDLE:
                // When hasEvent is true, the code is tracking a breath's peak. When it is false,
                // it waits for the signal to fall back to 10 or below.
                if (this.tracker.hasEvent) {
                    trackBreathPeak(atmosphereLevel);
                } else {
                    onBreath(atmosphereLevel);
                }
                updateBreathTimers();
                return new CycleResult(PhaseType.BREATH, this.tracker.result, this.tracker.cycleTime, this.tracker.handsOffTime, atmosphereLevel, this.tracker.lastVolume, this.tracker.lastBreathRate, this.tracker.lastVolumeBand, this.tracker.lastIntervalBand, this.tracker.current.getBreathCount(), this.tracker.current.goodBreathCount);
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
        int atmosphere = sensorPacket.getAtmosphere();
        int level = clamp(calculateAdaptiveScale(atmosphere, this.atmosphereLow, this.atmosphereHigh, 1.0d), 10, 100);
        switch (this.sensorState) {
            case CALIBRATION_BREATH:
                onCalibrationBreath(atmosphere);
            case CALIBRATION_NORMAL:
            case CALIBRATION_COMPRESSION:
                return new CalibrationResult(PhaseType.CALIBRATION, level, this.depthWindow.breathCount, this.depthWindow.range);
            default:
                return new PhaseHolder(PhaseType.NORMAL);
        }
    }

    /**
     * Connection checks come first. A disconnected sample records an alarm and returns without
     * advancing the clock. While paused (tracker.halted), samples are dropped and time stands still.
     */
    public DisconnectType feedSample(SensorPacket sensorPacket) {
        if (!isCpConnected(sensorPacket.getAccRaw())) {
            this.alarmEvent = new AlarmEvent(PhaseType.ERROR, DisconnectType.CP_DISCONNECT);
            return DisconnectType.CP_DISCONNECT;
        } else if (!isBmConnected(sensorPacket.getAtmosphere())) {
            this.alarmEvent = new AlarmEvent(PhaseType.ERROR, DisconnectType.BM_DISCONNECT);
            return DisconnectType.BM_DISCONNECT;
        } else {
            if (!this.tracker.halted) {
                // Each sample advances the clock by 50 ms
                this.nowMillis += 50;
                PhaseHolder result;
                switch (this.setting.mode) {
                    case COMPRESSION_FINITE:
                    case COMPRESSION_INFINITE:
                    case BREATH_FINITE:
                    case BREATH_INFINITE:
                    case ALL_FINITE:
                    case ALL_INFINITE:
                        result = processActiveSample(sensorPacket);
                        // The casts rely on processActiveSample returning CycleResult for BREATH
                        // and CompressionMetrics for COMPRESSION. IDLE results are not stored.
                        switch (result.getPhase()) {
                            case BREATH:
                                this.breathResult = (CycleResult) result;
                                break;
                            case COMPRESSION:
                                this.compressionMetrics = (CompressionMetrics) result;
                                break;
                            case NORMAL:
                                this.normalResult = result;
                                break;
                            default:
                                break;
                        }
                        break;
                    case ADJUST_ZERO:
                        result = handleAdjustZero(sensorPacket);
                        // NORMAL results during collection are dropped, so adjustZeroResult keeps
                        // its earlier value until zeroing completes.
                        switch (result.getPhase()) {
                            case ADJUST_ZERO:
                                this.adjustZeroResult = (AdjustZeroResult) result;
                                break;
                            default:
                                break;
                        }
                        break;
                    case CALIBRATION:
                        result = processCalibrationSample(sensorPacket);
                        if (result.getPhase() == PhaseType.CALIBRATION) {
                            this.calibrationResult = (CalibrationResult) result;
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
        this.tracker.halted = true;
    }

    /**
     * Closes the open cycle on demand and does nothing once in CPR_END, so repeated calls add the
     * cycle only once. A compression cycle gets breath time 0. A breath cycle gets breath time 0 if
     * no breath was counted. In other states the cycle is added with both times unchanged.
     */
    public void recordCycle() {
        if (this.sensorState != SensorState.CPR_END) {
            switch (this.sensorState) {
                case COMPRESSION:
                    this.tracker.current.compressionTime = (this.tracker.lastCheck - this.tracker.checkpoint) / 1000.0d;
                    this.tracker.current.breathTime = 0.0d;
                    break;
                case BREATH:
                    double breathTime = 0.0d;
                    if (this.tracker.current.breathCount != 0) {
                        breathTime = (this.tracker.periodStart - this.tracker.startTime) / 1000.0d;
                    }
                    this.tracker.current.breathTime = breathTime;
                    break;
                default:
                    break;
            }
            this.tracker.log.cycles.add(this.tracker.current);
            this.sensorState = SensorState.CPR_END;
        }
    }

    public void resume() {
        this.tracker.halted = false;
    }
}
