/*
 * Turns the scaled atmosphere signal into breath events for the controller. Each breath runs in
 * two steps. While tracker.hasEvent is set, trackBreathPeak follows the rising level; once the
 * level drops more than 3 below its peak, it grades the volume and clears hasEvent. onBreath then
 * waits for the level to fall to 10, records the breath and sets hasEvent again. recordBreath
 * takes the rate from measureInterval and stamps periodStart, which the controller's breath-time
 * math reads. updateBreathTimers runs after each breath sample to refresh the clocks and clear
 * stale feedback.
 */
package app.cpr;

class CprTimingBase extends CprMonitor {
    /**
     * Returns seconds since the previous breath; the first breath of a cycle counts as 7.5 s. The
     * interval band is 1 below 5 s, 0 from 5 to 15 s and 2 above 15 s, so 7.5 gives 0.
     */
    private double measureInterval() {
        // Holds milliseconds until the next line divides them.
        double seconds = this.nowMillis - this.tracker.lastTime;
        seconds /= 1000.0d;
        if (this.tracker.current.getBreathCount() == 0) {
            seconds = 7.5d;
        }
        this.tracker.intervalBand = seconds < 5.0d ? 1 : seconds <= 15.0d ? 0 : 2;
        this.tracker.lastTime = this.nowMillis;
        return seconds;
    }

    private void recordBreath() {
        // Breaths per minute from the interval, so the first breath's 7.5 s gives 8.0.
        double breathsPerMinute = 60.0d / measureInterval();
        // periodStart marks the latest breath, so a cycle's breath time later ends here.
        this.tracker.feedbackTime = this.tracker.periodStart = this.nowMillis;
        this.tracker.lastVolumeBand = this.tracker.volumeBand;
        this.tracker.lastIntervalBand = this.tracker.intervalBand;
        this.tracker.lastVolume = scaleValue(this.tracker.breathPeak);
        this.tracker.lastBreathRate = breathsPerMinute;
        this.tracker.result = this.tracker.volumeBand == 1 ? CprResult.Too_Weak : this.tracker.volumeBand == 2 ? CprResult.Too_Strong : this.tracker.volumeBand == 0 ? CprResult.Good : CprResult.NONE;
        this.tracker.log.events.add(new ResultCprEvent(this.nowMillis, getCurrentSet(), getCycleBreathCount(), -1, -1, this.tracker.breathPeak, breathsPerMinute, false, new boolean[]{false, false, false, false}));
        this.tracker.current.recordBreath(this.tracker.volumeBand == 0, scaleValue(this.tracker.breathPeak), this.nowMillis - this.tracker.startTime);
    }

    void trackBreathPeak(int atmosphereLevel) {
        if (this.setting.mode == CprMode.BREATH_FINITE || this.setting.mode == CprMode.BREATH_INFINITE) {
            // Breath-only modes start the cycle clock at the first rise above the 10 floor.
            if (!this.tracker.inCycle && atmosphereLevel > 10) {
                this.tracker.startTime = this.tracker.lastTime = this.nowMillis;
                this.tracker.inCycle = true;
            }
        }
        // The peak counts as passed once the level falls more than 3 below it: a peak of 50 ends
        // at 46 but not at 47. Peaks below 35 grade weak and peaks above 70 grade strong.
        if (atmosphereLevel > 10 && atmosphereLevel + 3 < this.tracker.breathPeak) {
            this.tracker.hasEvent = false;
            if (this.tracker.breathPeak < 35) {
                this.tracker.volumeBand = 1;
            } else if (this.tracker.breathPeak > 70) {
                this.tracker.volumeBand = 2;
            } else {
                this.tracker.volumeBand = 0;
            }
        } else if (atmosphereLevel >= this.tracker.breathPeak) {
            this.tracker.breathPeak = atmosphereLevel;
        }
    }

    void onBreath(int atmosphereLevel) {
        // 10 is the clamp floor, so the breath is recorded when the signal returns to baseline.
        if (atmosphereLevel <= 10) {
            this.tracker.hasEvent = true;
            recordBreath();
            this.tracker.resetTallies();
            // In the last ALL_FINITE cycle, the second breath closes the cycle and ends the
            // session.
            if (this.setting.mode == CprMode.ALL_FINITE && this.tracker.current.getBreathCount() == 2 && this.tracker.log.cycleCount() == this.setting.cycleNum - 1) {
                this.tracker.current.breathTime = (this.tracker.periodStart - this.tracker.startTime) / 1000.0d;
                this.tracker.log.cycles.add(this.tracker.current);
                this.sensorState = SensorState.CPR_END;
            }
        }
    }

    void updateBreathTimers() {
        if (this.tracker.inCycle) {
            this.tracker.cycleTime = (this.nowMillis - this.tracker.startTime) / 1000.0d;
            this.tracker.handsOffTime = (this.nowMillis - this.tracker.startTime) / 1000.0d;
            // Breath-only modes leave BREATH_IDLE once the first breath has started the cycle.
            if (this.sensorState == SensorState.BREATH_IDLE) {
                this.sensorState = SensorState.BREATH;
            }
        } else {
            this.tracker.cycleTime = 0.0d;
            this.tracker.handsOffTime = 0.0d;
        }
        // No breath event for more than 400 ms: clear the feedback
        if (this.nowMillis - this.tracker.feedbackTime > 400) {
            this.tracker.result = CprResult.NONE;
            // 3 lies outside the 0..2 values the bands take, so it marks no result.
            this.tracker.lastIntervalBand = 3;
            this.tracker.lastVolumeBand = 3;
        }
    }
}
