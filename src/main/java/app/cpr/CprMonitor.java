package app.cpr;

import java.util.ArrayList;

class CprMonitor extends CprBase {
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
        double interval = (currentTime - session.elapsed) / 1000.0;

        // default interval when nothing has been counted yet
        if (session.current.getCalls() == 0) {
            interval = 0.55;
        }
        if (interval < 0.5) {
            session.minRate = 1;
        } else if (interval <= 0.6) {
            session.minRate = 0;
        } else {
            session.minRate = 2;
        }

        // Restart timing from now so the next call measures one cycle.
        session.lastCheck = session.elapsed = nowMillis;
        return interval;
    }

    /**
     * Stamps recoil time on the last logged cycle, and only in the two ALL modes. Setting ready is
     * what keeps callers from running this twice.
     */
    private void finishPreviousCycle() {
        int cycleCount = session.log.cycleCount();
        CprMode outerMode = sensorPhase.mode;

        if ((outerMode == CprMode.ALL_FINITE || outerMode == CprMode.ALL_INFINITE) && cycleCount != 0) {
            CycleStats cycle = session.log.cycles.get(cycleCount - 1);
            cycle.setRecoil((nowMillis - session.startTime) / 1000.0);
        }
        session.checkpoint = session.elapsed = nowMillis;
        session.ready = true;
    }

    private void recordCycle() {
        // Must run first, because it sets minRate, which windowA copies below. 60 / 0.55 gives
        // about 109 per minute; an interval of 0 gives infinity.
        double timeClamped = computeRate();
        session.timeSum = 60 / timeClamped;
        session.tickCount = session.periodStart = nowMillis;
        session.windowB = session.maxRate;
        session.windowA = session.minRate;
        session.windowC = session.stage;

        double depth;
        if (session.atStart) {
            depth = scaleValue((double) session.phase) / 10.0;
        } else {
            depth = 0;
        }
        session.depthSum = depth;

        double rate = session.timeSum;
        session.rateSum = rate;

        CprResult localMode = CprResult.NONE;
        boolean isGood;

        // Priority matters: no recoil beats depth, and depth beats rate. Any other combination,
        // such as stage 3, leaves NONE. Mode changes only while atStart, so Wrong_Position
        // survives.
        if (session.atStart) {
            if (session.stage == 1) {
                localMode = CprResult.Not_Recoil;
            } else if (session.maxRate == 1) {
                localMode = CprResult.Too_Weak;
            } else if (session.maxRate == 2) {
                localMode = CprResult.Too_Strong;
            } else if (session.minRate == 1) {
                localMode = CprResult.Too_Fast;
            } else if (session.minRate == 2) {
                localMode = CprResult.Too_Slow;
            } else if (session.maxRate == 0 && session.minRate == 0 && session.stage == 0) {
                localMode = CprResult.Good;
            }
            session.mode = localMode;
        }

        // Rate does not count against a good compression.
        isGood = session.maxRate == 0 && session.stage == 0;

        // log the compression and report it
        int depthVal = 0, recoilVal = 0;
        if (session.atStart) {
            depthVal = session.phase;
            recoilVal = session.threshold;
        }

        session.log.events.add(new CompressionRecord(nowMillis, getPhase(), getBreathCount(),
                depthVal, recoilVal, -1, rate, true, session.sessionFlags));

        // update current
        session.current.recordCycle(isGood, session.sessionFlags, session.maxRate == 0, session.minRate == 0,
                session.stage == 0, session.atStart, scaleValue((double) depthVal), nowMillis - session.checkpoint);

        session.paused = false;
    }

    void onBreathSample(int pressure, int filteredPressure) {
        if (!session.atStart) {
            // not started, ignore
        } else if (pressure > 10 && pressure - 10 <= session.threshold) {
            // within tolerance... update threshold / depth if lower
            if (pressure <= session.threshold) {
                session.threshold = pressure;
                session.maxDepth = filteredPressure;
            }
        } else {
            session.active = true;
            int localThreshold = 0;
            // Example: threshold 20, pressure 50 (outside the 10 tolerance), phase 60 leave
            // threshold 20, phase 60 and stage 1, reported as Not_Recoil.
            if (pressure > 10 && session.threshold > 10) {
                int lowest = Math.min(pressure, session.threshold);
                if (lowest > 100) lowest = 100;
                localThreshold = Math.min(lowest, session.phase);
                int highest = Math.max(lowest, session.phase);
                session.threshold = localThreshold;
                session.phase = highest;
                session.stage = 1;
            } else {
                // Pressure at or below 10 counts as full release, so stage 0.
                session.threshold = 0;
                session.stage = 0;
            }
            // Only before refreshCycleStats sets hasEvent. The event is created before
            // recordCycle, so log.eventCount() is the index of the record recordCycle adds next.
            if (!session.hasEvent) {
                session.maxDepth = Math.min(session.maxDepth, filteredPressure);
                session.events.add(new CprEvent(session.minDepth, session.maxDepth, session.maxRate == 0,
                        session.stage == 0, session.log.cycleCount(), session.log.eventCount()));
            }
            recordCycle();
            session.resetPhase();
        }
    }

    void onCompressionSample(int pressure, int filteredPressure, double[] ref) {
        if (!session.atStart) {
            return;
        }
        // ref needs at least three entries.
        if (!session.ready && pressure > 10 && ref[2] > 1.0) {
            finishPreviousCycle();
        }
        if (!session.paused && pressure > 10) {
            session.paused = true;
        }
        if (session.phase > 10 || pressure > 10) {
            final int existingPhase = session.phase;
            // Falling below the recorded peak classifies it: 1 below lowerLimit, 2 above
            // upperLimit, else 0; recordCycle reports these as Too_Weak and Too_Strong. Returning
            // keeps the peak.
            if (pressure < existingPhase) {
                int newPhase;
                session.active = false;
                if (existingPhase < lowerLimit) {
                    newPhase = 1;
                } else if (existingPhase > upperLimit) {
                    newPhase = 2;
                } else newPhase = 0;
                session.maxRate = newPhase;
                return;
            }
        }
        // Still rising: track the peak and its filtered value.
        if (pressure >= session.phase) {
            session.phase = pressure;
            session.minDepth = filteredPressure;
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
                session.lastFlags[i] = true;
                session.sessionFlags[i] = true;
                session.atStart = false;
                session.tickCount = nowMillis;
                session.mode = CprResult.Wrong_Position;
                if (!session.ready) {
                    finishPreviousCycle();
                }
                if (!session.paused) {
                    session.paused = true;
                }
                // Only the first flag of a cycle is tracked.
                if (!session.inCycle) {
                    session.inCycle = true;
                    session.lastPhase = i;
                }
            } else {
                session.lastFlags[i] = false;
                // check transitions
                if (session.lastPhase == i && pressure <= 10) {
                    session.lastPhase = firstTrueIndex(newFlags);
                    if (session.lastPhase == -1) {
                        session.analyzer.reset();
                        session.stage = 3;
                        session.maxRate = 3;
                        recordCycle();
                        session.resetPhase();
                    }
                }
            }
        }
    }

    void updateTimers() {
        if (session.ready) {
            session.scaleDepth = (nowMillis - session.checkpoint) / 1000.0;
            // The rate timer reads zero while paused.
            if (!session.paused) {
                session.scaleRate = (nowMillis - session.lastCheck) / 1000.0;
            } else {
                session.scaleRate = 0.0;
            }
            if (sensorState == SensorState.COMPRESSION_IDLE) {
                sensorState = SensorState.COMPRESSION;
            }
        } else {
            session.scaleDepth = 0.0;
            session.scaleRate = 0.0;
        }
        // 400 ms without a cycle or position event clears the result; 3 lies outside every band
        // value set above.
        if (nowMillis - session.tickCount > 400) {
            session.mode = CprResult.NONE;
            session.windowA = 3;
            session.windowB = 3;
            session.windowC = 3;
        }
    }

    void refreshCycleStats() {
        final ArrayList<Double> depthList = new ArrayList<>();

        for (CprEvent evt : session.events) {
            // Calibrated values are clamped to 10..100 before the limit check.
            int depth = calibrate(evt.minDepth, forceStatus, recoilStatus, depthScale);
            int recoil = calibrate(evt.maxDepth, forceStatus, recoilStatus, depthScale);
            depth = clamp(depth, 10, 100);
            recoil = clamp(recoil, 10, 100);

            boolean rateOk = (depth >= lowerLimit && depth <= upperLimit);
            boolean isAtStart = evt.rateOk;
            boolean noRecoil = evt.stageOk;

            if (noRecoil) {
                recoil = 0;
            }

            // Compare the stored verdict (maxRate was 0) with the recalibrated one. Newly in range
            // adds to flagOneCount, newly out of range subtracts, and an unchanged verdict leaves
            // counts alone. activeCount moves with it only when stageOk.
            int checkRateNotOk = !isAtStart && rateOk ? 1 : 0;
            int checkRateOk = isAtStart && !rateOk ? 1 : 0;

            int cycleIdx = evt.cycleIdx;
            int eventIdx = evt.eventIdx;

            if (checkRateNotOk != 0) {
                // cycleIdx equal to the current count means the cycle still in progress.
                if (session.log.cycleCount() == cycleIdx) {
                    if (noRecoil) {
                        session.current.activeCount++;
                    }
                    session.current.flagOneCount++;
                } else {
                    if (noRecoil) {
                        session.log.cycles.get(cycleIdx).activeCount++;
                    }
                    session.log.cycles.get(cycleIdx).flagOneCount++;
                }
            } else if (checkRateOk != 0) {
                if (session.log.cycleCount() == cycleIdx) {
                    if (noRecoil) {
                        session.current.activeCount--;
                    }
                    session.current.flagOneCount--;
                } else {
                    if (noRecoil) {
                        session.log.cycles.get(cycleIdx).activeCount--;
                    }
                    session.log.cycles.get(cycleIdx).flagOneCount--;
                }
            }

            // update events with adjusted values
            session.log.events.get(eventIdx).depth = depth;
            session.log.events.get(eventIdx).recoil = recoil;

            depthList.add(scaleValue(depth));
        }

        // update aggregated state
        session.current.updateAverage(depthList);
        session.hasEvent = true; // consider event processed
    }
}
