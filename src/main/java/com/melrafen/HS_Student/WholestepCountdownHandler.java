/*
 * Handler that counts ticks on the whole-step screen. Each what 3 message adds one to tickCount
 * while timerRunning is true, and the eighth tick stops the shared AppState.resultTimer, opens
 * UI_Result with successCount and closes the screen. Messages 1 and 2, other values, and ticks
 * after the timer is stopped change nothing. Exceptions are swallowed.
 */
package com.melrafen.HS_Student;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class WholestepCountdownHandler extends Handler
{
    final UI_Wholestep_All wholestep;

    WholestepCountdownHandler(UI_Wholestep_All ui)
    {
        super();
        wholestep = ui;
    }

    @Override
    public void handleMessage(Message msg)
    {
        try
        {
            switch(msg.what)
            {
                case 1: break;
                case 2: break;
                case 3:
                {
                    // Ticks count only while the timer runs.
                    if(wholestep.timerRunning)
                    {
                        // For example, starting from 0, the eighth counted tick reaches 8 and ends
                        // the session. If the counter already stands at 8 or more, the next
                        // counted tick ends it at once.
                        wholestep.tickCount++;
                        // The session ends on the eighth tick. The flag is cleared first so later
                        // ticks cannot open a second result screen.
                        if(wholestep.tickCount >= 8)
                        {
                            wholestep.timerRunning = false;
                            AppState.resultTimer.stop();
                            Intent intent = new Intent(wholestep, UI_Result.class);
                            // successCount travels under the key "state".
                            intent.putExtra("state", wholestep.successCount);
                            wholestep.startActivity(intent);
                            // Zero animation ids make the switch to the result screen happen
                            // without a transition.
                            wholestep.overridePendingTransition(0, 0);
                            // The screen is finished only after the result screen has been started
                            // from its context.
                            wholestep.finishActivity();
                        }
                    }
                }
                break;
            }
        }
        catch(Exception e)
        {
        }

    }
}
