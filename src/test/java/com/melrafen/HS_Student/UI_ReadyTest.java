package com.melrafen.HS_Student;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UI_ReadyTest {
    /**
     * Set by `open`. Every frame reaches the screen through it, and every frame the screen writes
     * is collected in its `written` list.
     */
    KitStandIn kit;
    UI_Ready screen;

    /**
     * The kit must be linked before the activity is built, because the screen writes `command(5)`
     * on opening. The 100 ms idle lets that write and any posted work run before the test looks.
     */
    void open() {
        kit = TestLink.linkedKit();
        screen = Robolectric.buildActivity(UI_Ready.class).setup().get();
        TestLink.idle(100);
    }

    /** The frame the kit sends, with 0x02, its length and 0x03 around the given bytes. */
    void send(int... body) {
        // The frame is three bytes longer than the body: start byte 2, length byte, end byte 3.
        // For example, `send(17, 2)` builds {2, 5, 17, 2, 3}, so the length byte counts the whole
        // frame, markers included.
        byte[] frame = new byte[body.length + 3];
        frame[0] = 2;
        frame[1] = (byte) frame.length;
        for (int i = 0; i < body.length; i++) frame[i + 2] = (byte) body[i];
        frame[frame.length - 1] = 3;
        kit.send(frame);
        // Idling after each frame lets the screen handle it and write its reply before the next
        // assertion.
        TestLink.idle(100);
    }

    /** The app's command frame to the kit. */
    static byte[] command(int code) {
        // Always six bytes: start, length 6, 0x11, 0x0a, the code, end. The code matches the
        // instructor frame being acknowledged: 17/1 is answered with code 1, 17/4 with code 4, and
        // opening the screen writes code 5.
        return new byte[] {2, 6, 0x11, 0x0a, (byte) code, 3};
    }

    byte[] lastWrite() {
        // The most recent frame the screen wrote, so each check sees only the reply to the frame
        // just sent.
        return kit.written.get(kit.written.size() - 1);
    }

    @Test
    public void instructorFramesAreStoredAcknowledgedAndSwitchTheScreen() {
        open();
        assertArrayEquals(command(5), lastWrite());

        // The six bytes after 17/1 fill, in order, `compressionGuide`, `manikinAdult`,
        // `manikinChild`, `manikinInfant`, `guideline` and `manikinDir`.
        send(17, 1, 2, 61, 42, 23, 5, 1);
        Settings s = AppState.settings;
        assertEquals(2, s.compressionGuide);
        assertEquals(61, s.manikinAdult);
        assertEquals(42, s.manikinChild);
        assertEquals(23, s.manikinInfant);
        assertEquals(5, s.guideline);
        assertEquals(1, s.manikinDir);
        assertArrayEquals(command(1), lastWrite());

        // 17/2 carries no body here, yet it still gets its own acknowledgement.
        send(17, 2);
        assertArrayEquals(command(2), lastWrite());

        // After 17/3 come `mode`, `cpr`, `patient`, `rescuer` and `cycleNum`, taken byte for byte.
        send(17, 3, 2, 1, 2, 1, 4);
        assertEquals(2, s.mode);
        assertEquals(1, s.cpr);
        assertEquals(2, s.patient);
        assertEquals(1, s.rescuer);
        assertEquals(4, s.cycleNum);
        assertArrayEquals(command(3), lastWrite());

        // levels come one too high; one out of 0..100 falls back to 20
        send(17, 4, 51, 71, 0);
        // Traced: 51 becomes 50 and 71 becomes 70. 0 becomes -1, which is outside 0..100, so
        // recoil is stored as 20.
        assertEquals(50, AppState.positionData.depth);
        assertEquals(70, AppState.positionData.rate);
        assertEquals(20, AppState.positionData.recoil);
        assertArrayEquals(command(4), lastWrite());

        // 17/5 hands its byte over as the step position. The ready screen starts the step-by-step
        // screen and finishes itself.
        send(17, 5, 3);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UI_Stepbystep_All.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("curr_position", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void startSignalOpensTheModeChoiceOnce() {
        open();
        // 5/2 is not the start signal, so nothing opens. `getNextStartedActivity` pops the started
        // intent, so the null after the second 5/1 proves the mode choice was started only once.
        send(5, 2);
        assertNull(shadowOf(screen).getNextStartedActivity());

        send(5, 1);
        assertEquals(UI_SelectMode.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        send(5, 1);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
