/*
 * Dialog button listener that returns to the connect screen: it starts UI_Connect from the
 * holder's activity with no transition animation, then finishes that activity.
 */
package com.melrafen.HS_Student;

import android.content.DialogInterface;
import android.content.Intent;

class BackToConnectListener implements DialogInterface.OnClickListener {
    final DescriptionConnectionListener holder;

    BackToConnectListener(DescriptionConnectionListener holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(holder.activity, UI_Connect.class);
        holder.activity.startActivity(intent);
        holder.activity.overridePendingTransition(0, 0);
        holder.activity.finishActivity();
    }
}
