/*
 * Click handler that releases the port's old ACSUtility, builds a fresh one with the same
 * callback, clears serviceConnected, refreshes the list and shows the empty text.
 */
package com.melrafen.HS_Student;

import android.view.View;

class RestartClickListener implements View.OnClickListener {
    final EnumPort port;

    RestartClickListener(EnumPort port) {
        this.port = port;
    }
    public void onClick(View v)
    {
        port.connector.release();
        port.connector = new ACSUtility(port, port.connectionCallback, 1);
        port.serviceConnected = false;
        port.populateList();
        port.emptyText.setVisibility(View.VISIBLE);
    }
}
