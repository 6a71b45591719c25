/*
 * Steps the description screen's background through its scenes while its media plays, then moves
 * to the whole-step screen. Each what-3 tick raises elapsedSeconds, and ticks 9, 11 and 15 swap
 * the image; at tick 15, leftSide picks the left or right school image. The first tick past the
 * player's duration ends the timer and opens UI_Wholestep_All.
 */
package com.melrafen.HS_Student;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class DescriptionAnimationHandler extends Handler {
    final UI_Wholestep_Description description;

    DescriptionAnimationHandler(UI_Wholestep_Description description) {
        this.description = description;
    }

    /**
     * Only what 3 acts. Each such tick adds one to elapsedSeconds while timerRunning is set and the
     * background image exists.
     */
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 1:
                case 2:
                default:
                    break;
                case 3:
                    if (description.timerRunning && description.backgroundImage != null) {
                        ++description.elapsedSeconds;
                        if (description.elapsedSeconds == 9) {
                            description.backgroundImage.setImageResource(R.drawable.bg_officee_scenario2);
                        } else if (description.elapsedSeconds == 11) {
                            description.backgroundImage.setImageResource(R.drawable.bg_officee_scenario3);
                        } else if (description.elapsedSeconds == 15) {
                            if (description.leftSide) {
                                description.backgroundImage.setImageResource(R.drawable.bg_school_step1_left);
                            } else {
                                description.backgroundImage.setImageResource(R.drawable.bg_school_step1_right);
                            }
                        } else if (description.elapsedSeconds > description.player.getDuration() / 1000) {
                            // Playback is over: move on to the whole-step screen
                            description.timerRunning = false;
                            // timerRunning is cleared first, so if stopping the timer or starting
                            // the screen throws, later ticks still do nothing.
                            AppState.playbackTimer.stop();
                            Intent intent = new Intent(description, UI_Wholestep_All.class);
                            description.startActivity(intent);
                            description.overridePendingTransition(0, 0);
                            description.finishActivity();
                        }
                    }
            }
        } catch (Exception e) {
        }
    }
}
