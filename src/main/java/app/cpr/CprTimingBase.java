package app.cpr;

/**
 * Breath timing and grading for CprController, on the same millisecond clock.
 */
class CprTimingBase extends CprMonitor {
    /**
     * Returns seconds since the previous breath; the first breath of a cycle counts as 7.5 s. The
     * pause tally is 1 below 5 s, 0 from 5 to 15 s and 2 above 15 s, so 7.5 gives 0.
     */
    private double measureInterval() {
        double seconds = this.nowMillis - this.tracker.lastTime;
        seconds /= 1000.0d;
        if (this.tracker.current.getBreathCount() == 0) {
            seconds = 7.5d;
        }
        this.tracker.pauseTally = seconds < 5.0d ? 1 : seconds <= 15.0d ? 0 : 2;
        this.tracker.lastTime = this.nowMillis;
        return seconds;
    }

    private void recordBreath() {
        // Breaths per minute: a 6 s interval gives 10, and a first breath gives 60 / 7.5 = 8.
        double breathsPerMinute = 60.0d / measureInterval();
        this.tracker.tickCount = this.tracker.periodStart = this.nowMillis;
        this.tracker.windowN = this.tracker.strokeTally;
        this.tracker.windowO = this.tracker.pauseTally;
        this.tracker.depthAvg = scaleValue(this.tracker.holdCount);
        this.tracker.rateAvg = breathsPerMinute;
        this.tracker.mode = this.tracker.strokeTally == 1 ? CprResult.Too_Weak : this.tracker.strokeTally == 2 ? CprResult.Too_Strong : this.tracker.strokeTally == 0 ? CprResult.Good : CprResult.NONE;
        this.tracker.log.events.add(new ResultCprEvent(this.nowMillis, getCurrentSet(), getCycleBreathCount(), -1, -1, this.tracker.holdCount, breathsPerMinute, false, new boolean[]{false, false, false, false}));
        this.tracker.current.recordBreath(this.tracker.strokeTally == 0, scaleValue(this.tracker.holdCount), this.nowMillis - this.tracker.startTime);
    }

    void trackBreathPeak(int atmosphereLevel) {
        if (this.setting.mode == CprMode.BREATH_FINITE || this.setting.mode == CprMode.BREATH_INFINITE) {
            if (!this.tracker.inCycle && atmosphereLevel > 10) {
                this.tracker.startTime = this.tracker.lastTime = this.nowMillis;
                this.tracker.inCycle = true;
            }
        }
        // A fall of more than 3 below the peak grades it: under 35 is weak, over 70 strong,
        // otherwise good. For example, a peak of 50 followed by 46 is graded good.
        if (atmosphereLevel > 10 && atmosphereLevel + 3 < this.tracker.holdCount) {
            this.tracker.hasEvent = false;
            if (this.tracker.holdCount < 35) {
                this.tracker.strokeTally = 1;
            } else if (this.tracker.holdCount > 70) {
                this.tracker.strokeTally = 2;
            } else {
                this.tracker.strokeTally = 0;
            }
        } else if (atmosphereLevel >= this.tracker.holdCount) {
            this.tracker.holdCount = atmosphereLevel;
        }
    }

    void onBreath(int atmosphereLevel) {
        if (atmosphereLevel <= 10) {
            this.tracker.hasEvent = true;
            recordBreath();
            this.tracker.resetTallies();
            // On the last finite cycle the session ends at the second recorded breath.
            if (this.setting.mode == CprMode.ALL_FINITE && this.tracker.current.getBreathCount() == 2 && this.tracker.log.cycleCount() == this.setting.cycleNum - 1) {
                this.tracker.current.breathTime = (this.tracker.periodStart - this.tracker.startTime) / 1000.0d;
                this.tracker.log.cycles.add(this.tracker.current);
                this.sensorState = SensorState.CPR_END;
            }
        }
    }

    void updateBreathTimers() {
        if (this.tracker.inCycle) {
            this.tracker.scaleDepth = (this.nowMillis - this.tracker.startTime) / 1000.0d;
            this.tracker.scaleRate = (this.nowMillis - this.tracker.startTime) / 1000.0d;
            if (this.sensorState == SensorState.BREATH_IDLE) {
                this.sensorState = SensorState.BREATH;
            }
        } else {
            this.tracker.scaleDepth = 0.0d;
            this.tracker.scaleRate = 0.0d;
        }
        // No breath event for more than 400 ms: clear the feedback
        if (this.nowMillis - this.tracker.tickCount > 400) {
            this.tracker.mode = CprResult.NONE;
            // 3 lies outside the 0..2 values the tallies take, so it marks no result.
            this.tracker.windowO = 3;
            this.tracker.windowN = 3;
        }
    }
}
