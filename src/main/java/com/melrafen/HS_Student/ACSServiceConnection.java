/*
 * Binds the utility to one of three local services chosen by serviceMode: 0 the plain service, 1
 * the auto variant, 2 the enum variant. On connect it stores that service, initializes it and
 * hands it the utility's eventHandler, so the service's messages reach ACSEventHandler; then it
 * tells the listener. On disconnect all three service references are cleared.
 */
package com.melrafen.HS_Student;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

class ACSServiceConnection
        implements ServiceConnection {
    final ACSUtility utility;

    ACSServiceConnection(ACSUtility utility) {
        this.utility = utility;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Log.d("ACSUtility", "ACSUtilityService is connected!");
        // For any other serviceMode no service is stored, but onServiceConnected is still reported
        // below.
        if (this.utility.serviceMode == 0) {
            this.utility.utilityService = ((ACSUtilityService.LocalBinder) binder).getService();
            this.utility.utilityService.initialize();
            this.utility.utilityService.setEventHandler(this.utility.eventHandler);
        } else if (this.utility.serviceMode == 1) {
            this.utility.autoService = ((ACSUtilityService_auto.LocalBinder) binder).getService();
            this.utility.autoService.initialize();
            this.utility.autoService.setEventHandler(this.utility.eventHandler);
        } else if (this.utility.serviceMode == 2) {
            this.utility.enumService = ((ACSUtilityService_enum.LocalBinder) binder).getService();
            this.utility.enumService.initialize();
            this.utility.enumService.setEventHandler(this.utility.eventHandler);
        }
        this.utility.listener.onServiceConnected();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.utility.utilityService = null;
        this.utility.autoService = null;
        this.utility.enumService = null;
    }
}
