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
    private boolean hasPositionCheck, hasCompressionRateCheck, hasDepthCheck, hasRecoilCheck, hasVolumeCheck, hasBreathRateCheck;

    /*if compression score is most important, ratioWeight should be set close to 1.0*/
    private double ratioWeight;

    /*analysis settings*/
    private final CprSetting setting;

    private final SigmoidCurve positionCurve;

    private final SigmoidCurve slowRateCurve;

    private final SigmoidCurve fastRateCurve;

    private final SigmoidCurve shallowDepthCurve;

    private final SigmoidCurve deepDepthCurve;

    private final int targetDepthLow;

    private final int targetDepthHigh;

    private final SigmoidCurve recoilCurve;

    private final SigmoidCurve lowVolumeCurve;

    private final SigmoidCurve highVolumeCurve;

    private final SigmoidCurve fractionCurve;

    public CprScoreCalculator(CprOptions options, CprSetting setting) {
        hasPositionCheck = options.hasPositionCheck;
        hasCompressionRateCheck = options.hasCompressionRateCheck;
        hasDepthCheck = options.hasDepthCheck;
        hasRecoilCheck = options.hasRecoilCheck;
        hasVolumeCheck = options.hasVolumeCheck;
        hasBreathRateCheck = options.hasBreathRateCheck;
        ratioWeight = options.ratioWeight;
        this.setting = setting;
        positionCurve = new SigmoidCurve(0.0, 100.0, 0.0, 100.0, 9.64, 90.36, 7.27, 92.73);
        slowRateCurve = new SigmoidCurve(54.9, 100.0, 20.0, 100.0, 62.2, 92.7, 13.2, 86.8);
        fastRateCurve = new SigmoidCurve(120.0, 165.1, 100.0, 20.0, 127.3, 157.8, 86.8, 13.2);
        /*depth limits depend on the patient type*/
        if (setting.patientType != 2) {
            // For patient types other than 2, depthInMm maps the depth band 58..84 onto 50..60.
            // These curves fade the score below 50 and above 60.
            shallowDepthCurve = new SigmoidCurve(32.0, 50.0, 0.0, 100.0, 38.0, 44.0, 39.4, 60.6);
            deepDepthCurve = new SigmoidCurve(60.0, 78.0, 100.0, 0.0, 66.0, 72.0, 60.6, 39.4);
            targetDepthLow = 50;
            targetDepthHigh = 60;
        } else {
            // For patient type 2, the band 45..65 maps onto 40..50 instead.
            shallowDepthCurve = new SigmoidCurve(22.0, 40.0, 0.0, 100.0, 28.0, 34.0, 39.4, 60.6);
            deepDepthCurve = new SigmoidCurve(50.0, 68.0, 100.0, 0.0, 56.0, 62.0, 60.6, 39.4);
            targetDepthLow = 40;
            targetDepthHigh = 50;
        }
        recoilCurve = new SigmoidCurve(5.0, 18.1, 100.0, 0.0, 8.45, 14.65, 3.65, 96.35);
        lowVolumeCurve = new SigmoidCurve(0.0, 35.0, 35.0, 100.0, 13.3, 21.7, 35.9, 64.1);
        highVolumeCurve = new SigmoidCurve(70.0, 105.0, 100.0, 35.0, 83.3, 91.7, 64.1, 35.9);
        fractionCurve = new SigmoidCurve(40.0, 70.0, 0.0, 100.0, 46.88, 63.12, 8.68, 91.32);
    }

    /**
     * Events marked isCompression count as compressions and all others as ventilations. One
     * pass adds up per-event scores, which are averaged afterwards.
     */
    public ScoreSummary evaluateCpr(ArrayList<ResultCprEvent> cprEvents, ArrayList<CycleStats> cycleStats) {
        /*calculate number of compressions and ventilations and their score sums*/
        int compressionNum = 0;
        int ventilationNum = 0;
        int zeroDepthCount = 0;
        boolean firstVentilation = true;
        boolean firstCompression = true;
        double breathRateScoreSum = 0.0d;
        double depthScoreSum = 0.0d;
        double volumeScoreSum = 0.0d;
        double rateScoreSum = 0.0d;
        double recoilScoreSum = 0.0d;
        for (ResultCprEvent cprEvent : cprEvents) {
            if (cprEvent.isCompression) {
                int depth = cprEvent.getDepth();
                int recoil = cprEvent.getRecoil();
                double rate = cprEvent.getRate();
                compressionNum++;
                // With hasPositionCheck, this counts compressions of zero depth. Their share feeds
                // positionScore below.
                if (hasPositionCheck && depth == 0) {
                    zeroDepthCount++;
                }
                // hasCompressionRateCheck gates the rate score. Rates 100..120 score 1.0. Below
                // that, slowRateCurve falls to 0.2 at 54.9. Above it, fastRateCurve falls to 0.2 at
                // 165.1.
                if (hasCompressionRateCheck) {
                    // The first compression of the session, or the first after a ventilation,
                    // always scores 1.0 for rate.
                    if (!firstCompression) {
                        if (rate < 100) {
                            rateScoreSum += slowRateCurve.sigmoid(rate);
                        } else if (rate <= 120) {
                            rateScoreSum += 1.0d;
                        } else {
                            rateScoreSum += fastRateCurve.sigmoid(rate);
                        }
                    } else {
                        rateScoreSum += 1.0d;
                    }
                }
                if (hasDepthCheck) {
                    // Example for a non-2 patient type: depth 71 gives depthMm 55 and scores 1.0.
                    // Depth 40 gives depthMm about 34.5 and is scored on shallowDepthCurve.
                    double depthMm = depthInMm(setting.patientType, depth);
                    if (depthMm < targetDepthLow) {
                        depthScoreSum += shallowDepthCurve.sigmoid(depthMm);
                    } else if (setting.standard != 4 && setting.standard != 8 && setting.standard != 5 && setting.standard != 6 && setting.standard != 10 && depthMm > targetDepthHigh) {
                        depthScoreSum += deepDepthCurve.sigmoid(depthMm);
                    } else {
                        depthScoreSum += 1.0d;
                    }
                }
                if (hasRecoilCheck) {
                    // The recoil reading goes through the same depth mapping. recoilCurve gives
                    // 1.0 at 5 mm or less and 0 at 18.1 mm or more, which means a recoil of 21 or
                    // more for non-2 types.
                    recoilScoreSum += recoilCurve.sigmoid(depthInMm(setting.patientType, recoil));
                }
                // These flags mark run boundaries, so the next ventilation counts as the first of
                // its run.
                firstCompression = false;
                firstVentilation = true;
            } else {
                int volume = cprEvent.getVolume();
                double rate = cprEvent.getRate();
                ventilationNum++;
                if (hasBreathRateCheck) {
                    if (firstVentilation) {
                        breathRateScoreSum += 1.0d;
                    } else {
                        // The rounded rate is scored by its distance from 8. Rates 4..12 score
                        // 1.0, and each further step costs 0.25, reaching 0 at 0 or at 16 and
                        // beyond.
                        breathRateScoreSum += scoreBreathRate((int) Math.round(rate));
                    }
                }
                if (hasVolumeCheck) {
                    // Volumes 35..70 score 1.0. Below that, lowVolumeCurve rises from 0.35 at
                    // volume 0. Above it, highVolumeCurve falls to 0.35 at 105 and above.
                    if (volume < 35) {
                        volumeScoreSum += lowVolumeCurve.sigmoid(volume);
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
        double compressionFraction = 0;
        // On an empty event list this is skipped and compressionFraction stays 0.
        if (cprEvents.size() != 0) {
            compressionFraction = compressionFraction(cprEvents, cycleStats);
        }
        double flowScore = -1, breathRateScore = -1, volumeScore = -1, depthScore = -1, compressionRateScore = -1, recoilScore = -1, positionScore = -1;
        double compressionScore = 0;

        /*calculate compression sub scores and compression score*/
        if (compressionNum != 0) {
            // The sub-scores multiply, so any one near 0 pulls the compression score towards 0. A
            // disabled depth check seeds the product with 1.0.
            if (hasDepthCheck) {
                depthScore = depthScoreSum / compressionNum;
                compressionScore += depthScore;
            } else {
                depthScore = -1.0;
                compressionScore += 1.0d;
            }
            if (hasCompressionRateCheck) {
                compressionRateScore = rateScoreSum / compressionNum;
                compressionScore *= compressionRateScore;
            } else {
                compressionRateScore = -1.0;
            }
            if (hasRecoilCheck) {
                recoilScore = recoilScoreSum / compressionNum;
                compressionScore *= recoilScore;
            } else {
                recoilScore = -1.0;
            }
            if (hasPositionCheck) {
                // The share of non-zero-depth compressions, in percent, goes through positionCurve.
                // Example: 3 zero-depth compressions out of 30 give 90, which scores roughly 0.96.
                positionScore = 1.0d - (double) zeroDepthCount / compressionNum;
                positionScore = positionCurve.sigmoid(100 * positionScore);
                compressionScore *= positionScore;
            } else {
                positionScore = -1.0;
            }
        } else {
            // no compression -> no compression score
            compressionScore = 0;
        }
        double breathScore = 0;
        // The ventilation score is the volume average times the rate average. A disabled volume
        // check seeds it with 1.0.
        if (ventilationNum != 0) {
            if (hasVolumeCheck) {
                volumeScore = volumeScoreSum / ventilationNum;
                breathScore += volumeScore;
            } else {
                volumeScore = -1;
                breathScore += 1.0d;
            }
            if (hasBreathRateCheck) {
                breathRateScore = breathRateScoreSum / ventilationNum;
                breathScore *= breathRateScore;
            } else {
                breathRateScore = -1;
            }
        } else {
            breathScore = 0;
        }

        double totalScore;
        switch (setting.mode) {
            case COMPRESSION_FINITE:
            case COMPRESSION_INFINITE:
                // Compression-only modes shift compressionFraction down by 30. The fraction curve's
                // 40..70 span therefore covers compressionFraction 70..100.
                flowScore = fractionCurve.sigmoid(compressionFraction - 30);
                totalScore = compressionScore * flowScore;
                breathScore = -1;
                break;
            case BREATH_FINITE:
            case BREATH_INFINITE:
                // Breath-only modes score ventilations alone and mark the compression and flow
                // scores as not applicable.
                totalScore = breathScore;
                compressionScore = -1;
                flowScore = -1;
                break;
            case ALL_FINITE:
            case ALL_INFINITE:
                flowScore = fractionCurve.sigmoid(compressionFraction);
                // Example: ratioWeight 0.7, compression 0.8 and ventilation 0.5 give (0.56 + 0.15)
                // × flowScore = 0.71 × flowScore.
                totalScore = (compressionScore * ratioWeight + (1 - ratioWeight) * breathScore) * flowScore;
                break;
            default:
                // Any other mode yields 1.0 for both the flow score and the total.
                flowScore = 1.0;
                totalScore = 1.0;
                break;
        }

        /*final score calculated by sub scores*/
        return new ScoreSummary(totalScore, compressionScore, breathScore, flowScore);
    }

    /**
     * Maps a depth reading piecewise-linearly so the target band lands on a ten-point span:
     * 50..60, or 40..50 for patient type 2. The pieces meet at the band edges, e.g. 58 gives 50
     * and 84 gives 60 from either side. Depth 0 gives 0. The engine shows depths on the same scale.
     */
    static double depthInMm(int patientType, double depth) {
        int depthStart = patientType != 2 ? 58 : 45, depthEnd = patientType != 2 ? 84 : 65;
        if (patientType != 2) {
            if (depth < depthStart) {
                return 5.0 * depth / depthStart * 10;
            } else if (depth <= depthEnd) {
                return ((depth - depthStart) / (depthEnd - depthStart) + 5.0d) * 10;
            } else {
                return 6.0 * depth / depthEnd * 10;
            }
        } else {
            if (depth < depthStart) {
                return 4.0 * depth / depthStart * 10;
            } else if (depth <= depthEnd) {
                return ((depth - depthStart) / (depthEnd - depthStart) + 4.0d) * 10;
            } else {
                return 5.0 * depth / depthEnd * 10;
            }
        }
    }

    /**
     * The default branch covers every distance of 8 or more, including far negative rates.
     */
    private double scoreBreathRate(int rate) {
        switch (Math.abs(8 - rate)) {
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
     * 60 / rate, then getBreathCount() events that are skipped. Returns compression time as a
     * percent of compression time plus getBreathTime() time.
     */
    private double compressionFraction(ArrayList<ResultCprEvent> cprEvents, ArrayList<CycleStats> cycles) {
        int cycleNum = (cycles == null) ? 0 : cycles.size();
        /*number of cycles*/
        double totalTime = 0;
        /*total time of CPR*/
        double totalCompressionTime = 0;
        /*total compression time of CPR*/
        int offset = 0;
        for (int i = 0; i < cycleNum; i++) {
            double compressionTime = 0;
            CycleStats cycleStats = cycles.get(i);
            if (cycleStats.getCompressionCount() != 0) {
                for (int j = 0; j < cycleStats.getCompressionCount(); j++) {
                    // A rate of 0 makes this compression time infinite. Cycle counts that exceed the
                    // event list throw IndexOutOfBoundsException.
                    compressionTime += 60.0 / cprEvents.get(offset).getRate();
                    offset++;
                }
            }
            offset += cycleStats.getBreathCount();
            totalTime += cycleStats.getBreathTime() + compressionTime;
            totalCompressionTime += compressionTime;
        }
        // With no cycles, totalTime stays 0 and the result is 0, as for an empty event list.
        return totalTime == 0 ? 0 : 100 * totalCompressionTime / totalTime;
    }
}
