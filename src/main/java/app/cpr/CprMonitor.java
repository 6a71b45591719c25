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
     * Seconds since the previous cycle, banded into rateBand: below 0.5 is 1, 0.5 to 0.6 inclusive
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
            tracker.rateBand = 1;
        } else if (interval <= 0.6) {
            tracker.rateBand = 0;
        } else {
            tracker.rateBand = 2;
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
        CprMode cprMode = setting.mode;

        if ((cprMode == CprMode.ALL_FINITE || cprMode == CprMode.ALL_INFINITE) && cycleCount != 0) {
            CycleStats cycle = tracker.log.cycles.get(cycleCount - 1);
            cycle.setBreathTime((nowMillis - tracker.startTime) / 1000.0);
        }
        tracker.checkpoint = tracker.elapsed = nowMillis;
        tracker.ready = true;
    }

    private void recordCycle() {
        // Must run first, because it sets rateBand, which lastRateBand copies below. 60 / 0.55 gives
        // about 109 per minute; an interval of 0 gives infinity.
        double interval = computeRate();
        tracker.compressionRate = 60 / interval;
        tracker.feedbackTime = tracker.periodStart = nowMillis;
        tracker.lastDepthBand = tracker.depthBand;
        tracker.lastRateBand = tracker.rateBand;
        tracker.lastRecoilBand = tracker.recoilBand;

        double depth;
        if (tracker.positionOk) {
            depth = scaleValue(tracker.peakLevel) / 10.0;
        } else {
            depth = 0;
        }
        tracker.lastDepth = depth;

        double rate = tracker.compressionRate;
        tracker.lastRate = rate;

        CprResult localMode = CprResult.NONE;
        boolean isGood;

        // Priority matters: no recoil beats depth, and depth beats rate. Any other combination,
        // such as recoilBand 3, leaves NONE. Result changes only while positionOk, so Wrong_Position
        // survives.
        if (tracker.positionOk) {
            if (tracker.recoilBand == 1) {
                localMode = CprResult.Not_Recoil;
            } else if (tracker.depthBand == 1) {
                localMode = CprResult.Too_Weak;
            } else if (tracker.depthBand == 2) {
                localMode = CprResult.Too_Strong;
            } else if (tracker.rateBand == 1) {
                localMode = CprResult.Too_Fast;
            } else if (tracker.rateBand == 2) {
                localMode = CprResult.Too_Slow;
            } else if (tracker.depthBand == 0 && tracker.rateBand == 0 && tracker.recoilBand == 0) {
                localMode = CprResult.Good;
            }
            tracker.result = localMode;
        }

        // Rate does not count against a good compression.
        isGood = tracker.depthBand == 0 && tracker.recoilBand == 0;

        // log the compression and report it
        int depthVal = 0, recoilVal = 0;
        if (tracker.positionOk) {
            depthVal = tracker.peakLevel;
            recoilVal = tracker.releaseLevel;
        }

        tracker.log.events.add(new ResultCprEvent(nowMillis, getCurrentSet(), getCycleCompressionCount(),
                depthVal, recoilVal, -1, rate, true, tracker.sessionFlags));

        // update current
        tracker.current.recordCompression(isGood, tracker.sessionFlags, tracker.depthBand == 0, tracker.rateBand == 0,
                tracker.recoilBand == 0, tracker.positionOk, scaleValue(depthVal), nowMillis - tracker.checkpoint);

        tracker.compressing = false;
    }

    void onBreathSample(int pressure, int filteredPressure) {
        if (!tracker.positionOk) {
            // not started, ignore
        } else if (pressure > 10 && pressure - 10 <= tracker.releaseLevel) {
            // within tolerance... update releaseLevel / releaseForce if lower
            if (pressure <= tracker.releaseLevel) {
                tracker.releaseLevel = pressure;
                tracker.releaseForce = filteredPressure;
            }
        } else {
            tracker.active = true;
            int localThreshold = 0;
            // Example: releaseLevel 20, pressure 50 (outside the 10 tolerance), peakLevel 60 leave
            // releaseLevel 20, peakLevel 60 and recoilBand 1, reported as Not_Recoil.
            if (pressure > 10 && tracker.releaseLevel > 10) {
                int lowest = Math.min(pressure, tracker.releaseLevel);
                if (lowest > 100) lowest = 100;
                localThreshold = Math.min(lowest, tracker.peakLevel);
                int highest = Math.max(lowest, tracker.peakLevel);
                tracker.releaseLevel = localThreshold;
                tracker.peakLevel = highest;
                tracker.recoilBand = 1;
            } else {
                // Pressure at or below 10 counts as full release, so recoilBand 0.
                tracker.releaseLevel = 0;
                tracker.recoilBand = 0;
            }
            // Only before refreshCycleStats sets hasEvent. The event is created before
            // recordCycle, so log.eventCount() is the index of the record recordCycle adds next.
            if (!tracker.hasEvent) {
                tracker.releaseForce = Math.min(tracker.releaseForce, filteredPressure);
                tracker.events.add(new CprEvent(tracker.peakForce, tracker.releaseForce, tracker.depthBand == 0,
                        tracker.recoilBand == 0, tracker.log.cycleCount(), tracker.log.eventCount()));
            }
            recordCycle();
            tracker.resetPhase();
        }
    }

    void onCompressionSample(int pressure, int filteredPressure, double[] accDepthMax) {
        if (!tracker.positionOk) {
            return;
        }
        // accDepthMax needs at least three entries.
        if (!tracker.ready && pressure > 10 && accDepthMax[2] > 1.0) {
            finishPreviousCycle();
        }
        if (!tracker.compressing && pressure > 10) {
            tracker.compressing = true;
        }
        if (tracker.peakLevel > 10 || pressure > 10) {
            final int peak = tracker.peakLevel;
            // Falling below the recorded peak classifies it: 1 below lowerLimit, 2 above
            // upperLimit, else 0; recordCycle reports these as Too_Weak and Too_Strong. Returning
            // keeps the peak.
            if (pressure < peak) {
                int depthBand;
                tracker.active = false;
                if (peak < lowerLimit) {
                    depthBand = 1;
                } else if (peak > upperLimit) {
                    depthBand = 2;
                } else depthBand = 0;
                tracker.depthBand = depthBand;
                return;
            }
        }
        // Still rising: track the peak and its filtered value.
        if (pressure >= tracker.peakLevel) {
            tracker.peakLevel = pressure;
            tracker.peakForce = filteredPressure;
        }
    }

    /**
     * If forceHigh or forceSmooth is zero, safeRatio gives 5 and even slots stay false; 30 and 5
     * give a ratio of 6 with the same effect.
     */
    void onPositionCheck(boolean[] positionFlags, int pressure, int forceHigh, int forceSmooth, double[] accDepthMax) {
        boolean[] pressureFlags = evaluateCompressions(pressure, safeRatio(forceHigh, forceSmooth), safeRatio(forceSmooth, forceHigh));
        for (int i = 0; i < 4; i++) {
            // A position flag newly raised while the pressure check does not raise it marks wrong
            // position; feedbackTime holds off the 400 ms reset in updateTimers.
            if (positionFlags[i] && !pressureFlags[i] && accDepthMax[2] > 1.0) {
                tracker.lastFlags[i] = true;
                tracker.sessionFlags[i] = true;
                tracker.positionOk = false;
                tracker.feedbackTime = nowMillis;
                tracker.result = CprResult.Wrong_Position;
                if (!tracker.ready) {
                    finishPreviousCycle();
                }
                if (!tracker.compressing) {
                    tracker.compressing = true;
                }
                // Only the first flag of a cycle is tracked.
                if (!tracker.inCycle) {
                    tracker.inCycle = true;
                    tracker.trackedFlag = i;
                }
            } else {
                tracker.lastFlags[i] = false;
                // check transitions
                if (tracker.trackedFlag == i && pressure <= 10) {
                    tracker.trackedFlag = firstTrueIndex(positionFlags);
                    if (tracker.trackedFlag == -1) {
                        tracker.analyzer.reset();
                        tracker.recoilBand = 3;
                        tracker.depthBand = 3;
                        recordCycle();
                        tracker.resetPhase();
                    }
                }
            }
        }
    }

    void updateTimers() {
        if (tracker.ready) {
            tracker.cycleTime = (nowMillis - tracker.checkpoint) / 1000.0;
            // The rate timer reads zero while compressing.
            if (!tracker.compressing) {
                tracker.handsOffTime = (nowMillis - tracker.lastCheck) / 1000.0;
            } else {
                tracker.handsOffTime = 0.0;
            }
            if (sensorState == SensorState.COMPRESSION_IDLE) {
                sensorState = SensorState.COMPRESSION;
            }
        } else {
            tracker.cycleTime = 0.0;
            tracker.handsOffTime = 0.0;
        }
        // 400 ms without a cycle or position event clears the result; 3 lies outside every band
        // value set above.
        if (nowMillis - tracker.feedbackTime > 400) {
            tracker.result = CprResult.NONE;
            tracker.lastRateBand = 3;
            tracker.lastDepthBand = 3;
            tracker.lastRecoilBand = 3;
        }
    }

    void refreshCycleStats() {
        final ArrayList<Double> depthList = new ArrayList<>();

        for (CprEvent evt : tracker.events) {
            // Calibrated values are clamped to 10..100 before the limit check.
            int depth = calculateAdaptiveScale(evt.rawDepth, lowBound, highBound, scale);
            int recoil = calculateAdaptiveScale(evt.rawRecoil, lowBound, highBound, scale);
            depth = clamp(depth, 10, 100);
            recoil = clamp(recoil, 10, 100);

            boolean depthOk = (depth >= lowerLimit && depth <= upperLimit);
            boolean wasDepthOk = evt.depthOk;
            boolean noRecoil = evt.released;

            if (noRecoil) {
                recoil = 0;
            }

            // Compare the stored verdict (depthBand was 0) with the recalibrated one. Newly in range
            // adds to goodDepthCount, newly out of range subtracts, and an unchanged verdict leaves
            // counts alone. goodCompressionCount moves with it only when released.
            int becameDepthOk = !wasDepthOk && depthOk ? 1 : 0;
            int lostDepthOk = wasDepthOk && !depthOk ? 1 : 0;

            int cycleIdx = evt.cycleIdx;
            int eventIdx = evt.eventIdx;

            if (becameDepthOk != 0) {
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
            } else if (lostDepthOk != 0) {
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
