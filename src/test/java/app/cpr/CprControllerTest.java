/*
 * Robolectric tests that drive CprController with made-up sensor frames and check what it reports.
 * feed builds one frame, press one compression, breathe one breath and rest still frames, and
 * cycle chains them into a full compression and breath cycle that a new compression closes. The
 * tests cover live compression and breath grading, the cycle and event log, scoring through
 * CprScoreCalculator, kept calibration results, force range adjusted by chest-unit depth, and
 * breath-only grading.
 */
package app.cpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sensor frames made here, 50 ms apart: force bounds 100..1400 and breath bounds 500..600, so a
 * force level L (0..100) is raw 100 + 13 L and a breath level B is raw 500 + B.
 */
@RunWith(RobolectricTestRunner.class)
public class CprControllerTest {
    /**
     * Each frame puts the same force in all three force channels and acc in the third axis of both
     * acceleration arrays. The remaining inputs are zero apart from the fixed byte array.
     */
    static void feed(CprController c, int force, double acc, int atmosphere) {
        c.feedSample(new SensorPacket(force, force, force, new double[]{0, 0, acc}, new double[]{0, 0, acc},
                atmosphere, 0, new boolean[4], new byte[]{0, 0, 1}, new double[3]));
    }

    /** One compression of 11 frames (0.55 s, 109/min) to level peak and back to rest. */
    static void press(CprController c, int peak) {
        // Integer division sets the levels: peak 71 gives 23, 47, 71, 47, 23, followed by six rest
        // frames. Eleven frames of 50 ms make the 0.55 s period.
        for (int level : new int[]{peak / 3, peak * 2 / 3, peak, peak * 2 / 3, peak / 3, 0, 0, 0, 0, 0, 0}) {
            // the chest unit moves 2 cm: enough to start the cycle, too little for the analyzer
            feed(c, 100 + 13 * level, level > 0 ? 2 : 0, 500);
        }
    }

    static void breathe(CprController c, int peak) {
        // A breath is 8 frames, or 0.4 s: five rising and falling levels on the breath channel,
        // with force at its 100 floor and no movement.
        for (int level : new int[]{peak / 3, peak * 2 / 3, peak, peak * 2 / 3, peak / 3, 0, 0, 0}) {
            feed(c, 100, 0, 500 + level);
        }
    }

    static void rest(CprController c, int frames) {
        for (int i = 0; i < frames; i++) feed(c, 100, 0, 500);
    }

    /** Compressions at the given levels, 1 s still, one breath of level 55, 2 s still, a new compression. */
    static CprController cycle(int... peaks) {
        CprController c = new CprController(new CprSetting(CprMode.ALL_INFINITE, 2, 1, 1, 0, 0, 0), 100, 1400, 500, 600);
        for (int peak : peaks) press(c, peak);
        rest(c, 20);
        breathe(c, 55);
        rest(c, 32);
        // One frame at raw 750 (level 50) with movement starts the next cycle, which logs the
        // current one.
        feed(c, 100 + 13 * 50, 2, 500);
        return c;
    }

    @Test
    public void framesGiveFeedbackCycleFiguresAndScore() {
        CprController c = new CprController(new CprSetting(CprMode.ALL_INFINITE, 2, 1, 1, 0, 0, 0), 100, 1400, 500, 600);
        for (int i = 0; i < 4; i++) press(c, 71);
        CompressionMetrics m = c.getCompressionMetrics();
        assertEquals(SensorState.COMPRESSION, c.getSensorState());
        assertEquals(CprResult.Good, m.getResult());
        assertEquals(4, m.getCompressionCount());
        // Level 71 reads as 5.5 cm and is graded Good.
        assertEquals(5.5, m.getDepth(), 1e-9);
        // The rate is 60 divided by the period: one press every 0.55 s is about 109.09 per minute.
        assertEquals(60 / 0.55, m.getRate(), 1e-9);

        press(c, 40);
        m = c.getCompressionMetrics();
        assertEquals(CprResult.Too_Weak, m.getResult());
        assertEquals(5, m.getCompressionCount());
        // One press at level 40 reads about 3.45 cm and is graded Too_Weak, yet the count still
        // rises to 5.
        assertEquals(3.45, m.getDepth(), 0.01);

        rest(c, 20);
        breathe(c, 55);
        CycleResult b = c.getCycleResult();
        assertEquals(SensorState.BREATH, c.getSensorState());
        assertEquals(CprResult.Good, b.getResult());
        assertEquals(1, b.getBreathCount());
        assertEquals(8.0, b.getRate(), 1e-9);
        // time since the last compression was released: 5 + 20 + 8 frames of 50 ms
        assertEquals(1.65, b.getPhaseTime(), 1e-9);

        // 2 s after the last compression a new one starts the next cycle and logs this one
        rest(c, 32);
        feed(c, 100 + 13 * 50, 2, 500);
        assertEquals(SensorState.COMPRESSION, c.getSensorState());
        // getCurrentSet moves to 1 once the first cycle has been logged.
        assertEquals(1, c.getCurrentSet());
        CycleStats s = c.getLog().getCycles().get(0);
        assertEquals(5, s.getCompressionCount());
        assertEquals(4, s.getGoodCompressionCount());
        assertEquals(4, s.getGoodDepthCount());
        assertEquals(1, s.getBreathCount());
        // 2.45 s matches the 49 frames from the first press frame to the last release, at frame 49
        // counted from 0. 3.3 s matches the 66 frames from that release to frame 115, which opens
        // the next cycle.
        assertEquals(2.45, s.getCompressionTime(), 1e-9);
        assertEquals(3.3, s.getBreathTime(), 1e-9);
        // Six events are logged, and the last one, at index 5, carries the breath's peak level 55
        // as its volume.
        assertEquals(6, c.getLog().getEvents().size());
        assertEquals(55, c.getLog().getEvents().get(5).getVolume());

        // All six options are on with ratio 0.7. The same calculator then scores a run of five
        // level-40 presses for comparison.
        CprScoreCalculator calc = new CprScoreCalculator(new CprOptions(true, true, true, true, true, true, 0.7), c.getSetting());
        ScoreSummary score = calc.evaluateCpr(c.getLog().getEvents(), c.getLog().getCycles());
        CprController weak = cycle(40, 40, 40, 40, 40);
        ScoreSummary weakScore = calc.evaluateCpr(weak.getLog().getEvents(), weak.getLog().getCycles());
        assertTrue(score.getCompressionScore() > weakScore.getCompressionScore());
        assertTrue(score.getTotalScore() > weakScore.getTotalScore());
        // Both runs breathe once at level 55, so their breath scores must be equal.
        assertEquals(score.getBreathScore(), weakScore.getBreathScore(), 1e-9);
        // events with no cycle list: no pause time to measure, the total stays a number
        assertEquals(0, calc.evaluateCpr(c.getLog().getEvents(), null).getTotalScore(), 1e-9);
    }

    @Test
    public void calibrationSampleOutsideTheCalibrationStatesKeepsTheLastResult() {
        // In calibration mode a single breath gives a result with count 1.
        CprController c = new CprController(new CprSetting(CprMode.CALIBRATION, 0, 1, 1, 0, 0, 0), 100, 1400, 500, 600);
        breathe(c, 55);
        CalibrationResult last = c.getCalibrationResult();
        assertEquals(1, last.getCount());
        // After recordCycle, one more rest frame must not replace the result. assertSame checks
        // that it is the very same object, not just one with equal fields.
        c.recordCycle();
        rest(c, 1);
        assertSame(last, c.getCalibrationResult());
    }

    @Test
    public void forceRangeFollowsAcceleratorDepth() {
        // force range set twice too wide: 923 raw over 2600 reads 35 (Too_Weak) for a 5.5 cm press
        CprController c = new CprController(new CprSetting(CprMode.ALL_INFINITE, 2, 1, 1, 0, 0, 0), 100, 2700, 500, 600);
        for (int i = 0; i < 3; i++) {
            // Three presses, each peaking at raw 1023 with 5.5 cm of movement, must end graded
            // Good with a depth near 5.8 (tolerance 0.1), even though the wide force range alone
            // reads weak.
            int[] force = {300, 600, 1023, 600, 300, 100, 100, 100, 100, 100, 100};
            double[] acc = {1.8, 3.7, 5.5, 3.7, 1.8, 0, 0, 0, 0, 0, 0};
            for (int j = 0; j < force.length; j++) feed(c, force[j], acc[j], 500);
        }
        assertEquals(CprResult.Good, c.getCompressionMetrics().getResult());
        assertEquals(5.8, c.getCompressionMetrics().getDepth(), 0.1);
    }

    @Test
    public void breathOnlyGradesEachBreathOnItsOwnPeak() {
        // In breath-only mode the level-55 breath is graded Good and the later level-25 breath
        // Too_Weak. The count keeps both, and each logs its own volume.
        CprController c = new CprController(new CprSetting(CprMode.BREATH_INFINITE, 2, 1, 1, 0, 0, 0), 100, 1400, 500, 600);
        rest(c, 5);
        breathe(c, 55);
        assertEquals(CprResult.Good, c.getCycleResult().getResult());
        // The 40 still frames (2 s) separate the two breaths.
        rest(c, 40);
        breathe(c, 25);
        assertEquals(CprResult.Too_Weak, c.getCycleResult().getResult());
        assertEquals(2, c.getCycleResult().getBreathCount());
        assertEquals(2, c.getLog().getEvents().size());
        assertEquals(55, c.getLog().getEvents().get(0).getVolume());
        assertEquals(8.0, c.getLog().getEvents().get(0).getRate(), 1e-9);
        assertEquals(25, c.getLog().getEvents().get(1).getVolume());
    }
}
