package app.cpr;

import java.util.ArrayList;

class CprMonitor extends CprContext {
    /**
     * Index of the first set flag among the first four, or -1 when none is set; flags must hold at
     * least four entries.
     */
    private int firstTrueIndex(boolean[] flags) {
        for (int i = 0; i < 4; ++i) {
            if (flags[i]) return i;
        }
        return -1;
    }

    /**
     * Odd slots need only pressure strictly above their target; even slots also need both ratios
     * at most 4. The result has four slots, so windowTargets must not be longer.
     */
    private boolean[] evaluateCompressions(int pressure, double ratioA, double ratioB) {
        boolean[] flags = new boolean[]{false, false, false, false};

        for (int i = 0; i < windowTargets.length; ++i) {
            if (i % 2 == 1) {
                // odd index: require only pressure > threshold
                if (pressure > windowTargets[i]) {
                    flags[i] = true;
                } else {
                    flags[i] = false;
                }
            } else {
                // even index: require pressure > threshold AND both ratio conditions
                if (pressure > windowTargets[i] && ratioA <= 4 && ratioB <= 4) {
                    flags[i] = true;
                } else {
                    flags[i] = false;
                }
            }
        }
        return flags;
    }

    /**
     * A zero denominator yields 5, just over the limit of 4, so even slots fail. Otherwise the
     * division is floating point: 3 and 2 give 1.5, not 1.
     */
    private double safeRatio(int numerator, int denominator) {
        if (denominator == 0) {
            return 5;
        }
        return (1.0 * numerator) / (1.0 * denominator);
    }

    /**
     * Seconds since the previous cycle, banded into minRate: below 0.5 is 1, 0.5 to 0.6 inclusive
     * is 0, above 0.6 is 2. With nothing counted yet, 0.55 forces band 0.
     */
    private double computeRate() {
        long currentTime = nowMillis;
        double interval = (currentTime - tracker.elapsed) / 1000.0;

        // default interval when nothing has been counted yet
        if (tracker.current.getCompressionCount() == 0) {
            interval = 0.55;
        }
        if (interval < 0.5) {
            tracker.minRate = 1;
        } else if (interval <= 0.6) {
            tracker.minRate = 0;
        } else {
            tracker.minRate = 2;
        }

        // Restart timing from now so the next call measures one cycle.
        tracker.lastCheck = tracker.elapsed = nowMillis;
        return interval;
    }

    /**
     * Stamps breath time on the last logged cycle, and only in the two ALL modes. Setting ready is
     * what keeps callers from running this twice.
     */
    private void finishPreviousCycle() {
        int cycleCount = tracker.log.cycleCount();
        CprMode outerMode = setting.mode;

        if ((outerMode == CprMode.ALL_FINITE || outerMode == CprMode.ALL_INFINITE) && cycleCount != 0) {
            CycleStats cycle = tracker.log.cycles.get(cycleCount - 1);
            cycle.setBreathTime((nowMillis - tracker.startTime) / 1000.0);
        }
        tracker.checkpoint = tracker.elapsed = nowMillis;
        tracker.ready = true;
    }

    private void recordCycle() {
        // Must run first, because it sets minRate, which windowA copies below. 60 / 0.55 gives
        // about 109 per minute; an interval of 0 gives infinity.
        double timeClamped = computeRate();
        tracker.timeSum = 60 / timeClamped;
        tracker.tickCount = tracker.periodStart = nowMillis;
        tracker.windowB = tracker.maxRate;
        tracker.windowA = tracker.minRate;
        tracker.windowC = tracker.stage;

        double depth;
        if (tracker.atStart) {
            depth = scaleValue((double) tracker.phase) / 10.0;
        } else {
            depth = 0;
        }
        tracker.depthSum = depth;

        double rate = tracker.timeSum;
        tracker.rateSum = rate;

        CprResult localMode = CprResult.NONE;
        boolean isGood;

        // Priority matters: no recoil beats depth, and depth beats rate. Any other combination,
        // such as stage 3, leaves NONE. Mode changes only while atStart, so Wrong_Position
        // survives.
        if (tracker.atStart) {
            if (tracker.stage == 1) {
                localMode = CprResult.Not_Recoil;
            } else if (tracker.maxRate == 1) {
                localMode = CprResult.Too_Weak;
            } else if (tracker.maxRate == 2) {
                localMode = CprResult.Too_Strong;
            } else if (tracker.minRate == 1) {
                localMode = CprResult.Too_Fast;
            } else if (tracker.minRate == 2) {
                localMode = CprResult.Too_Slow;
            } else if (tracker.maxRate == 0 && tracker.minRate == 0 && tracker.stage == 0) {
                localMode = CprResult.Good;
            }
            tracker.mode = localMode;
        }

        // Rate does not count against a good compression.
        isGood = tracker.maxRate == 0 && tracker.stage == 0;

        // log the compression and report it
        int depthVal = 0, recoilVal = 0;
        if (tracker.atStart) {
            depthVal = tracker.phase;
            recoilVal = tracker.threshold;
        }

        tracker.log.events.add(new ResultCprEvent(nowMillis, getCurrentSet(), getCycleCompressionCount(),
                depthVal, recoilVal, -1, rate, true, tracker.sessionFlags));

        // update current
        tracker.current.recordCompression(isGood, tracker.sessionFlags, tracker.maxRate == 0, tracker.minRate == 0,
                tracker.stage == 0, tracker.atStart, scaleValue((double) depthVal), nowMillis - tracker.checkpoint);

        tracker.paused = false;
    }

    void onBreathSample(int pressure, int filteredPressure) {
        if (!tracker.atStart) {
            // not started, ignore
        } else if (pressure > 10 && pressure - 10 <= tracker.threshold) {
            // within tolerance... update threshold / depth if lower
            if (pressure <= tracker.threshold) {
                tracker.threshold = pressure;
                tracker.maxDepth = filteredPressure;
            }
        } else {
            tracker.active = true;
            int localThreshold = 0;
            // Example: threshold 20, pressure 50 (outside the 10 tolerance), phase 60 leave
            // threshold 20, phase 60 and stage 1, reported as Not_Recoil.
            if (pressure > 10 && tracker.threshold > 10) {
                int lowest = Math.min(pressure, tracker.threshold);
                if (lowest > 100) lowest = 100;
                localThreshold = Math.min(lowest, tracker.phase);
                int highest = Math.max(lowest, tracker.phase);
                tracker.threshold = localThreshold;
                tracker.phase = highest;
                tracker.stage = 1;
            } else {
                // Pressure at or below 10 counts as full release, so stage 0.
                tracker.threshold = 0;
                tracker.stage = 0;
            }
            // Only before refreshCycleStats sets hasEvent. The event is created before
            // recordCycle, so log.eventCount() is the index of the record recordCycle adds next.
            if (!tracker.hasEvent) {
                tracker.maxDepth = Math.min(tracker.maxDepth, filteredPressure);
                tracker.events.add(new CprEvent(tracker.minDepth, tracker.maxDepth, tracker.maxRate == 0,
                        tracker.stage == 0, tracker.log.cycleCount(), tracker.log.eventCount()));
            }
            recordCycle();
            tracker.resetPhase();
        }
    }

    void onCompressionSample(int pressure, int filteredPressure, double[] ref) {
        if (!tracker.atStart) {
            return;
        }
        // ref needs at least three entries.
        if (!tracker.ready && pressure > 10 && ref[2] > 1.0) {
            finishPreviousCycle();
        }
        if (!tracker.paused && pressure > 10) {
            tracker.paused = true;
        }
        if (tracker.phase > 10 || pressure > 10) {
            final int existingPhase = tracker.phase;
            // Falling below the recorded peak classifies it: 1 below lowerLimit, 2 above
            // upperLimit, else 0; recordCycle reports these as Too_Weak and Too_Strong. Returning
            // keeps the peak.
            if (pressure < existingPhase) {
                int newPhase;
                tracker.active = false;
                if (existingPhase < lowerLimit) {
                    newPhase = 1;
                } else if (existingPhase > upperLimit) {
                    newPhase = 2;
                } else newPhase = 0;
                tracker.maxRate = newPhase;
                return;
            }
        }
        // Still rising: track the peak and its filtered value.
        if (pressure >= tracker.phase) {
            tracker.phase = pressure;
            tracker.minDepth = filteredPressure;
        }
    }

    /**
     * lowerLimit and upperLimit here are the parameters, not the fields. If either is zero,
     * safeRatio gives 5 and even slots stay false; 30 and 5 give a ratio of 6 with the same
     * effect.
     */
    void onPositionCheck(boolean[] newFlags, int pressure, int lowerLimit, int upperLimit, double[] ref) {
        boolean[] previousFlags = evaluateCompressions(pressure, safeRatio(lowerLimit, upperLimit), safeRatio(upperLimit, lowerLimit));
        for (int i = 0; i < 4; i++) {
            // A position flag newly raised while the pressure check does not raise it marks wrong
            // position; tickCount holds off the 400 ms reset in updateTimers.
            if (newFlags[i] && !previousFlags[i] && ref[2] > 1.0) {
                tracker.lastFlags[i] = true;
                tracker.sessionFlags[i] = true;
                tracker.atStart = false;
                tracker.tickCount = nowMillis;
                tracker.mode = CprResult.Wrong_Position;
                if (!tracker.ready) {
                    finishPreviousCycle();
                }
                if (!tracker.paused) {
                    tracker.paused = true;
                }
                // Only the first flag of a cycle is tracked.
                if (!tracker.inCycle) {
                    tracker.inCycle = true;
                    tracker.lastPhase = i;
                }
            } else {
                tracker.lastFlags[i] = false;
                // check transitions
                if (tracker.lastPhase == i && pressure <= 10) {
                    tracker.lastPhase = firstTrueIndex(newFlags);
                    if (tracker.lastPhase == -1) {
                        tracker.analyzer.reset();
                        tracker.stage = 3;
                        tracker.maxRate = 3;
                        recordCycle();
                        tracker.resetPhase();
                    }
                }
            }
        }
    }

    void updateTimers() {
        if (tracker.ready) {
            tracker.scaleDepth = (nowMillis - tracker.checkpoint) / 1000.0;
            // The rate timer reads zero while paused.
            if (!tracker.paused) {
                tracker.scaleRate = (nowMillis - tracker.lastCheck) / 1000.0;
            } else {
                tracker.scaleRate = 0.0;
            }
            if (sensorState == SensorState.COMPRESSION_IDLE) {
                sensorState = SensorState.COMPRESSION;
            }
        } else {
            tracker.scaleDepth = 0.0;
            tracker.scaleRate = 0.0;
        }
        // 400 ms without a cycle or position event clears the result; 3 lies outside every band
        // value set above.
        if (nowMillis - tracker.tickCount > 400) {
            tracker.mode = CprResult.NONE;
            tracker.windowA = 3;
            tracker.windowB = 3;
            tracker.windowC = 3;
        }
    }

    void refreshCycleStats() {
        final ArrayList<Double> depthList = new ArrayList<>();

        for (CprEvent evt : tracker.events) {
            // Calibrated values are clamped to 10..100 before the limit check.
            int depth = calculateAdaptiveScale(evt.minDepth, lowBound, highBound, scale);
            int recoil = calculateAdaptiveScale(evt.maxDepth, lowBound, highBound, scale);
            depth = clamp(depth, 10, 100);
            recoil = clamp(recoil, 10, 100);

            boolean rateOk = (depth >= lowerLimit && depth <= upperLimit);
            boolean isAtStart = evt.rateOk;
            boolean noRecoil = evt.stageOk;

            if (noRecoil) {
                recoil = 0;
            }

            // Compare the stored verdict (maxRate was 0) with the recalibrated one. Newly in range
            // adds to goodDepthCount, newly out of range subtracts, and an unchanged verdict leaves
            // counts alone. goodCompressionCount moves with it only when stageOk.
            int checkRateNotOk = !isAtStart && rateOk ? 1 : 0;
            int checkRateOk = isAtStart && !rateOk ? 1 : 0;

            int cycleIdx = evt.cycleIdx;
            int eventIdx = evt.eventIdx;

            if (checkRateNotOk != 0) {
                // cycleIdx equal to the current count means the cycle still in progress.
                if (tracker.log.cycleCount() == cycleIdx) {
                    if (noRecoil) {
                        tracker.current.goodCompressionCount++;
                    }
                    tracker.current.goodDepthCount++;
                } else {
                    if (noRecoil) {
                        tracker.log.cycles.get(cycleIdx).goodCompressionCount++;
                    }
                    tracker.log.cycles.get(cycleIdx).goodDepthCount++;
                }
            } else if (checkRateOk != 0) {
                if (tracker.log.cycleCount() == cycleIdx) {
                    if (noRecoil) {
                        tracker.current.goodCompressionCount--;
                    }
                    tracker.current.goodDepthCount--;
                } else {
                    if (noRecoil) {
                        tracker.log.cycles.get(cycleIdx).goodCompressionCount--;
                    }
                    tracker.log.cycles.get(cycleIdx).goodDepthCount--;
                }
            }

            // update events with adjusted values
            tracker.log.events.get(eventIdx).depth = depth;
            tracker.log.events.get(eventIdx).recoil = recoil;

            depthList.add(scaleValue(depth));
        }

        // update aggregated state
        tracker.current.updateAverage(depthList);
        tracker.hasEvent = true; // consider event processed
    }
}
