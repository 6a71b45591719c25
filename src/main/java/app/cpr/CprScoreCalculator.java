package app.cpr;

import java.util.ArrayList;

/**
 * Scores one CPR session. Every sub-score and the total lie in 0..1. A value of -1 marks a
 * sub-score that was not computed or does not apply to the mode.
 */
public class CprScoreCalculator {
    private final boolean strict = false;

    private final double baseWeight = 13.0d;

    private final int rateFloor = 45, rateCeil = 65;

    private final int depthFloor = 58, depthCeil = 84;

    private final int pauseFloor = 35, pauseCeil = 70;

    /*whether the scores are included or not*/
    private boolean hasRateCheck, hasPauseCheck, hasDepthCheck, hasTimingCheck, hasCountCheck, hasFractionCheck;

    /*if compression score is most important, ratio_weight should be set close to 1.0*/
    private double ratioWeight;

    /*analysis settings*/
    private final CprSetting setting;

    private final SigmoidCurve tDepthCurve;

    private final SigmoidCurve uRateCurve;

    private final SigmoidCurve vRateCurve;

    private final SigmoidCurve wDepthCurve;

    private final SigmoidCurve xDepthCurve;

    private final int depthRateLow;

    private final int depthRateHigh;

    private final SigmoidCurve yDepthCurve;

    private final SigmoidCurve zDepthCurve;

    private final SigmoidCurve highVolumeCurve;

    private final SigmoidCurve pauseCurve;

    public CprScoreCalculator(CprOptions options, CprSetting setting) {
        hasRateCheck = options.hasRateCheck;
        hasPauseCheck = options.hasPauseCheck;
        hasDepthCheck = options.hasDepthCheck;
        hasTimingCheck = options.hasTimingCheck;
        hasCountCheck = options.hasCountCheck;
        hasFractionCheck = options.hasFractionCheck;
        ratioWeight = options.ratioWeight;
        this.setting = setting;
        tDepthCurve = new SigmoidCurve(0.0, 100.0, 0.0, 100.0, 9.64, 90.36, 7.27, 92.73);
        uRateCurve = new SigmoidCurve(54.9, 100.0, 20.0, 100.0, 62.2, 92.7, 13.2, 86.8);
        vRateCurve = new SigmoidCurve(120.0, 165.1, 100.0, 20.0, 127.3, 157.8, 86.8, 13.2);
        /*depth limits depend on the patient type*/
        if (setting.patientType != 2) {
            // For patient types other than 2, rateScore maps the depth band 58..84 onto 50..60.
            // These curves fade the score below 50 and above 60.
            wDepthCurve = new SigmoidCurve(32.0, 50.0, 0.0, 100.0, 38.0, 44.0, 39.4, 60.6);
            xDepthCurve = new SigmoidCurve(60.0, 78.0, 100.0, 0.0, 66.0, 72.0, 60.6, 39.4);
            depthRateLow = 50;
            depthRateHigh = 60;
        } else {
            // For patient type 2, the band 45..65 maps onto 40..50 instead.
            wDepthCurve = new SigmoidCurve(22.0, 40.0, 0.0, 100.0, 28.0, 34.0, 39.4, 60.6);
            xDepthCurve = new SigmoidCurve(50.0, 68.0, 100.0, 0.0, 56.0, 62.0, 60.6, 39.4);
            depthRateLow = 40;
            depthRateHigh = 50;
        }
        yDepthCurve = new SigmoidCurve(5.0, 18.1, 100.0, 0.0, 8.45, 14.65, 3.65, 96.35);
        zDepthCurve = new SigmoidCurve(0.0, 35.0, 35.0, 100.0, 13.3, 21.7, 35.9, 64.1);
        highVolumeCurve = new SigmoidCurve(70.0, 105.0, 100.0, 35.0, 83.3, 91.7, 64.1, 35.9);
        pauseCurve = new SigmoidCurve(40.0, 70.0, 0.0, 100.0, 46.88, 63.12, 8.68, 91.32);
    }

    /**
     * Complete events count as compressions and all others as ventilations. One pass adds up
     * per-event scores, which are averaged afterwards.
     */
    public ScoreSummary evaluateCpr(ArrayList<ResultCprEvent> cprEvents, ArrayList<CycleStats> cycleStats) {
        /*calculate number of compressions and ventilations and their score sums*/
        int compressionNum = 0;
        int ventilationNum = 0;
        int drawUpZeroCount = 0;
        boolean firstVentilation = true;
        boolean firstCompression = true;
        double ventilationScorr = 0.0d;
        double depthScoreSum = 0.0d;
        double volumeScoreSum = 0.0d;
        double rateScoreSum = 0.0d;
        double recoilScoreSum = 0.0d;
        for (ResultCprEvent cprEvent : cprEvents) {
            if (cprEvent.complete) {
                int depth = cprEvent.getDepth();
                int top = cprEvent.getRecoil();
                double ra = cprEvent.getRate();
                compressionNum++;
                // With hasRateCheck, this counts compressions of zero depth. Their share feeds t1
                // below.
                if (hasRateCheck && depth == 0) {
                    drawUpZeroCount++;
                }
                // hasPauseCheck gates the rate score. Rates 100..120 score 1.0. Below that,
                // uRateCurve falls to 0.2 at 54.9. Above it, vRateCurve falls to 0.2 at 165.1.
                if (hasPauseCheck) {
                    // The first compression of the session, or the first after a ventilation,
                    // always scores 1.0 for rate.
                    if (!firstCompression) {
                        if (ra < 100) {
                            rateScoreSum += uRateCurve.sigmoid(ra);
                        } else if (ra <= 120) {
                            rateScoreSum += 1.0d;
                        } else {
                            rateScoreSum += vRateCurve.sigmoid(ra);
                        }
                    } else {
                        rateScoreSum += 1.0d;
                    }
                }
                if (hasDepthCheck) {
                    // Example for a non-2 patient type: depth 71 gives D 55 and scores 1.0. Depth
                    // 40 gives D about 34.5 and is scored on wDepthCurve.
                    double D = rateScore(setting.patientType, depth);
                    if (D < depthRateLow) {
                        depthScoreSum += wDepthCurve.sigmoid(D);
                    } else if (setting.standard != 4 && setting.standard != 8 && setting.standard != 5 && setting.standard != 6 && setting.standard != 10 && D > depthRateHigh) {
                        depthScoreSum += xDepthCurve.sigmoid(D);
                    } else {
                        depthScoreSum += 1.0d;
                    }
                }
                if (hasTimingCheck) {
                    // The recoil reading goes through the same depth mapping. yDepthCurve gives
                    // 1.0 at D 5 or less and 0 at D 18.1 or more, which means a recoil of 21 or
                    // more for non-2 types.
                    recoilScoreSum += yDepthCurve.sigmoid(rateScore(setting.patientType, top));
                }
                // These flags mark run boundaries, so the next ventilation counts as the first of
                // its run.
                firstCompression = false;
                firstVentilation = true;
            } else {
                int volume = cprEvent.getVolume();
                double ra = cprEvent.getRate();
                ventilationNum++;
                if (hasFractionCheck) {
                    if (firstVentilation) {
                        ventilationScorr += 1.0d;
                    } else {
                        // The rounded rate is scored by its distance from 8. Rates 4..12 score
                        // 1.0, and each further step costs 0.25, reaching 0 at 0 or at 16 and
                        // beyond.
                        ventilationScorr += weightForOffset((int) Math.round(ra));
                    }
                }
                if (hasCountCheck) {
                    // Volumes 35..70 score 1.0. Below that, zDepthCurve rises from 0.35 at volume
                    // 0. Above it, highVolumeCurve falls to 0.35 at 105 and above.
                    if (volume < 35) {
                        volumeScoreSum += zDepthCurve.sigmoid(volume);
                    } else if (volume <= 70) {
                        volumeScoreSum += 1.0d;
                    } else {
                        volumeScoreSum += highVolumeCurve.sigmoid(volume);
                    }
                }
                firstVentilation = false;
                firstCompression = true;
            }
        }
        double pausePercent = 0;
        // On an empty event list this is skipped and pausePercent stays 0.
        if (cprEvents.size() != 0) {
            pausePercent = pausePercent(cprEvents, cycleStats);
        }
        double y1 = -1, c2 = -1, c3 = -1, r2 = -1, r3 = -1, w2 = -1, t1 = -1;
        double compressionScore = 0;

        /*calculate compression sub scores and compression score*/
        if (compressionNum != 0) {
            // The sub-scores multiply, so any one near 0 pulls the compression score towards 0. A
            // disabled depth check seeds the product with 1.0.
            if (hasDepthCheck) {
                r2 = depthScoreSum / compressionNum;
                compressionScore += r2;
            } else {
                r2 = -1.0;
                compressionScore += 1.0d;
            }
            if (hasPauseCheck) {
                r3 = rateScoreSum / compressionNum;
                compressionScore *= r3;
            } else {
                r3 = -1.0;
            }
            if (hasTimingCheck) {
                w2 = recoilScoreSum / compressionNum;
                compressionScore *= w2;
            } else {
                w2 = -1.0;
            }
            if (hasRateCheck) {
                // The share of non-zero-depth compressions, in percent, goes through tDepthCurve.
                // Example: 3 zero-depth compressions out of 30 give 90, which scores roughly 0.96.
                t1 = 1.0d - (double) drawUpZeroCount / compressionNum;
                t1 = tDepthCurve.sigmoid(100 * t1);
                compressionScore *= t1;
            } else {
                t1 = -1.0;
            }
        } else {
            // no compression -> no compression score
            compressionScore = 0;
        }
        double v2 = 0;
        // The ventilation score is the volume average times the timing average. A disabled volume
        // check seeds it with 1.0.
        if (ventilationNum != 0) {
            if (hasCountCheck) {
                c3 = volumeScoreSum / ventilationNum;
                v2 += c3;
            } else {
                c3 = -1;
                v2 += 1.0d;
            }
            if (hasFractionCheck) {
                c2 = ventilationScorr / ventilationNum;
                v2 *= c2;
            } else {
                c2 = -1;
            }
        } else {
            v2 = 0;
        }

        double totalScore;
        switch (setting.mode) {
            case COMPRESSION_FINITE:
            case COMPRESSION_INFINITE:
                // Compression-only modes shift pausePercent down by 30. The pause curve's 40..70
                // span therefore covers pausePercent 70..100.
                y1 = pauseCurve.sigmoid(pausePercent - 30);
                totalScore = compressionScore * y1;
                v2 = -1;
                break;
            case BREATH_FINITE:
            case BREATH_INFINITE:
                // Breath-only modes score ventilations alone and mark the compression and pause
                // scores as not applicable.
                totalScore = v2;
                compressionScore = -1;
                y1 = -1;
                break;
            case ALL_FINITE:
            case ALL_INFINITE:
                y1 = pauseCurve.sigmoid(pausePercent);
                // Example: ratioWeight 0.7, compression 0.8 and ventilation 0.5 give (0.56 + 0.15)
                // × y1 = 0.71 × y1.
                totalScore = (compressionScore * ratioWeight + (1 - ratioWeight) * v2) * y1;
                break;
            default:
                // Any other mode yields 1.0 for both the pause score and the total.
                y1 = 1.0;
                totalScore = 1.0;
                break;
        }

        /*final score calculated by sub scores*/
        ScoreSummary Score = new ScoreSummary(totalScore, compressionScore, v2, y1);
        return Score;
    }

    /**
     * Maps a depth reading piecewise-linearly so the target band lands on a ten-point span:
     * 50..60, or 40..50 for patient type 2. The pieces meet at the band edges, e.g. 58 gives 50
     * and 84 gives 60 from either side. Depth 0 gives 0. The engine shows depths on the same scale.
     */
    static double rateScore(int patientType, double depth) {
        int depthStart = patientType != 2 ? 58 : 45, depthEnd = patientType != 2 ? 84 : 65;
        if (patientType != 2) {
            if (depth < depthStart) {
                return 5.0 * depth / depthStart * 10;
            } else if (depth <= depthEnd) {
                return (((double) depth - depthStart) / (depthEnd - depthStart) + 5.0d) * 10;
            } else {
                return 6.0 * depth / depthEnd * 10;
            }
        } else {
            if (depth < depthStart) {
                return 4.0 * depth / depthStart * 10;
            } else if (depth <= depthEnd) {
                return (((double) depth - depthStart) / (depthEnd - depthStart) + 4.0d) * 10;
            } else {
                return 5.0 * depth / depthEnd * 10;
            }
        }
    }

    /**
     * The default branch covers every distance of 8 or more, including far negative offsets.
     */
    private double weightForOffset(int offset) {
        switch (Math.abs(8 - offset)) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return 1;
            case 5:
                return 0.75;
            case 6:
                return 0.5;
            case 7:
                return 0.25;
            default:
                return 0;
        }
    }

    /**
     * Expects the events laid out cycle by cycle: first getCompressionCount() events, each lasting
     * 60 / rate, then getBreathCount() events that are skipped. Returns pause time as a percent of
     * pause time plus getBreathTime() time.
     */
    private double pausePercent(ArrayList<ResultCprEvent> cprEvents, ArrayList<CycleStats> cycles) {
        int cycleNum = (cycles == null) ? 0 : cycles.size();
        /*number of cycles*/
        double tt = 0;
        /*total time of CPR*/
        double pt = 0;
        /*total pause time of CPR*/
        int offset = 0;
        for (int i = 0; i < cycleNum; i++) {
            double pauseTime = 0;
            CycleStats cycleStats = cycles.get(i);
            if (cycleStats.getCompressionCount() != 0) {
                for (int j = 0; j < cycleStats.getCompressionCount(); j++) {
                    // A rate of 0 makes this pause time infinite. Cycle counts that exceed the
                    // event list throw IndexOutOfBoundsException.
                    pauseTime += 60.0 / cprEvents.get(offset).getRate();
                    offset++;
                }
            }
            offset += cycleStats.getBreathCount();
            tt += cycleStats.getBreathTime() + pauseTime;
            pt += pauseTime;
        }
        // With no cycles, tt stays 0 and the result is 0, as for an empty event list.
        return tt == 0 ? 0 : 100 * pt / tt;
    }
}
