/*
 * Base activity that sends short command packets over AppState.acsPrimary and parses replies from
 * the shared AppState.receivedBytes queue into frames. parseBuffer scans that queue for a valid
 * frame, cuts it off the front with takeBytes and hands it to handleFrame. openRequestedScreen
 * maps a frame's fifth byte to the next activity and finishes this one. Each instance adds itself
 * to the ActivityStack singleton in onCreate and removes itself in onDestroy, which lets the
 * back-press dialog close every screen at once. isNetworkAvailable is a static helper that shows
 * an error dialog when no connection is up.
 */
package com.melrafen.HS_Student;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

public class CommandActivity extends Activity {
    public static enum CommandCode {
        START_CODE, STOP_CODE, BATTERY_CODE, ACCEL_CODE,
        ATM_CODE, BT1_CODE, BT2_CODE, CALI_CC_VALUE_CODE,
        CALI_RP_VALUE_CODE, CALI_CC_EDIT_CODE, CALI_RP_EDIT_CODE, LABEL_CHECK_CODE,
        D_VALUE_EDIT, PRODUCT_CHECK_CODE
    }

    int count;
    boolean connected;
    byte[][] buffer = new byte[2][40];
    private ActivityStack activityStack;

    public CommandActivity()
    {
        super();
        count = 0;
        connected = false;
        activityStack = ActivityStack.getInstance();
    }

    /**
     * Checks mobile, Wi-Fi and WiMAX. On false, a blocking dialog is shown before returning.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo wimaxInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
        boolean wimaxConnected = false;
        if(wimaxInfo != null) {
            wimaxConnected = wimaxInfo.isConnected();
        }
        // The branches reduce to: true if any of mobile, Wi-Fi or WiMAX reports connected. A null
        // NetworkInfo counts as not connected, so a device lacking one type can still pass on
        // another.
        if(mobileInfo != null) {
            if(mobileInfo.isConnected() || (wifiInfo != null && wifiInfo.isConnected())) {
            	return true;
            }
            if(wimaxConnected) {
            	return true;
            }
        } else {
            if(wifiInfo != null && wifiInfo.isConnected()) {
            	return true;
            }
            if(wimaxConnected) {
            	return true;
            }
        }

        // The dialog's only button dismisses it and outside touches are ignored, but show() does
        // not wait for the user, so false is returned at once.
        new android.app.AlertDialog.Builder(context).setTitle(AppState.strings.networkError).setMessage(AppState.strings.notOnNetwork).setNegativeButton(AppState.strings.okBtn, new DismissDialogListener()).show().setCanceledOnTouchOutside(false);
        return false;
    }

    void sendCommand(final int command){
        // Same framing parseBuffer accepts: leading 2, total length in the second byte (6 here),
        // trailing 3. Only the fifth byte varies, holding the low 8 bits of command.
        byte[] data = {02, 06, 0x11, 0x0a, (byte)command, 03};
        // Goes to writePacket with direction 1 before the primary connection writes it;
        // writePacket has an empty body here.
        writePacket(1, data);
        AppState.acsPrimary.writeData(data);
    }



    void writePacket(int direction, final byte[] data){
    }

    void openRequestedScreen(byte[] frame){
        // Masked to 0..255, so a raw byte of -1 reads as 255 and falls to default.
        int screen = frame[4] & 0xFF;

        Intent intent;
        switch(screen){
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                intent = new Intent(this, UI_Stepbystep_All.class);
                intent.putExtra("curr_position", screen);
                startActivity(intent);
                break;
            case 9:
                intent = new Intent(this, UI_Wholestep_Description.class);
                startActivity(intent);
                break;
            case 10:
                intent = new Intent(this, UI_Wholestep_All.class);
                startActivity(intent);
                break;
            case 12:
                intent = new Intent(this, UI_Ready.class);
                startActivity(intent);
                break;
            case 13:
                intent = new Intent(this, UI_Ready.class);
                startActivity(intent);
                break;
            // Shows a toast, then sleeps 200 ms on the calling thread before opening the mode
            // selector with mode 1.
            case 15:
                showMessage();

                try{
                    Thread.sleep(200);
                }catch(InterruptedException e) {
                    e.printStackTrace();
                }

                intent = new Intent(this, UI_SelectMode.class);
                intent.putExtra("mode", 1);
                startActivity(intent);
                break;
            // Unlisted numbers, such as 11 and 14, return early, so this activity stays open.
            default:
                return;
        }

        // Reached only after an intent was started.
        overridePendingTransition(0, 0);
        finishActivity();
    }

    boolean parseBuffer () {
        // Drops bytes until a 2 leads the queue; if there is no 2, the queue ends up empty.
        while (AppState.receivedBytes.size() > 0 && AppState.receivedBytes.get(0).byteValue() != 2) {
            AppState.receivedBytes.remove(0);
        }

        // With two or fewer bytes it returns false, even if leading bytes were just dropped.
        if (AppState.receivedBytes.size() > 2) {
            int length = AppState.receivedBytes.size();
            byte[] readData = new byte[length];
            int packet_length;

            for (packet_length = 0; packet_length < length; ++packet_length) {
                readData[packet_length] = AppState.receivedBytes.get(packet_length).byteValue();
            }

            // Read as a signed byte, so 128 and above turn negative and hit the reject branch
            // below.
            packet_length = readData[1];
            // This fixed five-byte frame is accepted even though its length byte is not 5.
            if (length >= 5 && readData[1] == -120 && readData[2] == 9 && (readData[3] == 0 || readData[3] == 1) && readData[4] == 3) {
                byte[] frame = takeBytes(readData, 5);
                handleFrame(frame);
                return true;
            }

            // A length outside 5..20 means the leading 2 was not a real start. It is dropped and
            // true is returned, so a later pass resyncs on the next 2.
            if (packet_length < 5 || packet_length > 20) {
                AppState.receivedBytes.remove(0);
            } else if (packet_length <= length) {
                // Example: queue 2, 6, x, x, x, 3 gives length 6 and index 5 holds 3, so six bytes
                // become the frame. Any other byte there drops only the leading 2.
                if (readData[packet_length - 1] == 3) {
                    byte[] frame = takeBytes(readData, packet_length);

                    handleFrame(frame);
                    return true;
                }

                AppState.receivedBytes.remove(0);
            } else {
                // packet not complete yet
                return false;
            }

            // True here means bytes were consumed, so parsing can be repeated at once.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes count bytes from the front of the shared queue, so data must mirror that queue's first
     * bytes.
     */
    byte[] takeBytes(byte[] data, int count){
        byte[] result = new byte[count];
        for(int j = 0; j < count; j++){
            AppState.receivedBytes.remove(0);
            result[j] = data[j];
        }
        return result;
    }

    /**
     * Result is exp of a quadratic in raw, truncated. For example, raw = 0 gives 24 and raw = 1000
     * gives about 131.
     */
    int rawToForce(int raw){
        return (int)Math.exp(3.1832279954795801D + 0.0015386837257693801D * raw + 1.5416793776688399E-007D * (raw * raw));
    }


    void finishActivity(){
        // Only a hint to the runtime to collect garbage before the activity finishes.
        System.gc();
        finish();
    }

    void handleFrame(final byte[] frame){
        // Only logs here, yet parseBuffer passes every complete frame to it.
        Log.e("??", "nonono");
    }

    void showMessage(){
        Toast.makeText(getApplicationContext(), AppState.strings.startIndividualMode, Toast.LENGTH_SHORT).show();
    }

    public void finishAllScreens()
    {
        activityStack.finishAll();
    }

    public void onBackPressed() {
        // Yes closes every registered screen through ExitConfirmListener. No has no listener, so
        // it only closes the dialog.
        new android.app.AlertDialog.Builder(this).setTitle(AppState.strings.quit).setMessage(AppState.strings.confirmCloseProgram).setPositiveButton(AppState.strings.yes, new ExitConfirmListener(this)).setNegativeButton(AppState.strings.no, null).show().setCanceledOnTouchOutside(false);
    }



    /**
     * Registers in the stack used by finishAllScreens; onDestroy removes it again.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityStack.add(this);
    }

    protected void onDestroy() {
        super.onDestroy();
        activityStack.remove(this);
    }
}
