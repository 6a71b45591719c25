package com.melrafen.HS_Student;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

class ACSServiceConnection
        implements ServiceConnection {
    final ACSUtility service;

    ACSServiceConnection(ACSUtility ACSUtilityParam) {
        this.service = ACSUtilityParam;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Log.d("ACSUtility", "ACSUtilityService is connected!");
        // The binder cast must match the service bound for this serviceMode. Modes other than 0 to
        // 2 set nothing but still notify the listener.
        if (this.service.serviceMode == 0) {
            this.service.utilityService = ((ACSUtilityService.LocalBinder) binder).getService();
            this.service.utilityService.initialize();
            // The event handler is attached only after initialize returns.
            this.service.utilityService.setEventHandler(this.service.eventHandler);
        } else if (this.service.serviceMode == 1) {
            this.service.autoService = ((ACSUtilityService_auto.LocalBinder) binder).getService();
            this.service.autoService.initialize();
            this.service.autoService.setEventHandler(this.service.eventHandler);
        } else if (this.service.serviceMode == 2) {
            this.service.enumService = ((ACSUtilityService_enum.LocalBinder) binder).getService();
            this.service.enumService.initialize();
            this.service.enumService.setEventHandler(this.service.eventHandler);
        }
        this.service.listener.onServiceConnected();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing all three references covers whichever mode was bound.
        this.service.utilityService = null;
        this.service.autoService = null;
        this.service.enumService = null;
    }
}
