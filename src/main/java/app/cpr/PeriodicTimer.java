/*
 * Repeats a tick on the handler's looper: each run sends message 3 and then posts itself again one
 * period later, so the chain keeps going until removeCallbacks drops the pending post. Pause and
 * resume only call stop and start.
 */
package app.cpr;

import android.os.Handler;

/**
 * Sends the handler a message with what == 3 once every period, on the handler's looper, from one
 * period after start or resume until stop or pause.
 */
public class PeriodicTimer {
    private final Handler handler;
    private final long periodMillis;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(3);
            handler.postDelayed(this, periodMillis);
        }
    };

    public PeriodicTimer(Handler handler, double periodSeconds) {
        this.handler = handler;
        this.periodMillis = Math.round(periodSeconds * 1000);
    }

    public void start() {
        // Removing the pending tick first makes a second start restart the period rather than run
        // two chains of ticks at once.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, periodMillis);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    public void pause() {
        stop();
    }

    public void resume() {
        start();
    }
}
