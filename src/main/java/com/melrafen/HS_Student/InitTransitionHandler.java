/*
 * On any message, switches from UI_Init to UI_Connect with a fade-in and fade-out, and drops
 * UI_Init's reference to the logo player.
 */
package com.melrafen.HS_Student;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class InitTransitionHandler
        extends Handler {
    final UI_Init init;

    InitTransitionHandler(UI_Init init) {
        this.init = init;
    }

    @Override
    public void handleMessage(Message message) {
        try {
            // The fade transition is set both before and after startActivity; any exception during
            // the switch is swallowed.
            this.init.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            this.init.startActivity(new Intent(this.init, UI_Connect.class));
            // The logo sound (logoPlayer) is cleared only after the next screen has been launched.
            this.init.logoPlayer = null;
            this.init.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception ignored) {
        }
    }
}
