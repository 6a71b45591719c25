/*
 * View click handler that finishes the given EnumPort screen.
 */
package com.melrafen.HS_Student;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final EnumPort port;

    FinishClickListener(EnumPort port) {
        this.port = port;
    }
    public void onClick(View v)
    {
        port.finish();
    }
}
