/*
 * Drives UI_Init's permission request. When every permission is granted, UI_Connect opens three
 * seconds later, the links and the English strings exist, and UI_Init stays open. When one
 * permission is refused, a dialog appears and its button closes the app without starting another
 * screen. The answers are fed in by calling onRequestPermissionsResult directly.
 */
package com.melrafen.HS_Student;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UI_InitTest {

    @Test
    public void allowedPermissionsOpenConnectAfterThreeSecondsWithTheLinksKept() {
        // Cleared so the test shows that UI_Init creates both links and chooses the string table.
        AppState.acsPrimary = AppState.acsSecondary = null;
        AppState.strings = null;
        TestLink.mediaLasts(1000);
        UI_Init init = Robolectric.buildActivity(UI_Init.class).setup().get();
        PermissionsRequest asked = shadowOf(init).getLastRequestedPermission();
        // Robolectric records the permission request as a started activity with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(init).getNextStartedActivity().getAction());
        // Granting in the shadow application as well keeps later permission checks in line with
        // the answers passed below.
        shadowOf(init.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] allowed = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(allowed, PERMISSION_GRANTED);
        // No prompt appears under Robolectric, so the answers go straight into the callback.
        init.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, allowed);

        // At 2.9 s nothing has started; at 3 s UI_Connect has.
        TestLink.idle(2900);
        assertNull(shadowOf(init).getNextStartedActivity());
        TestLink.idle(100);
        Intent next = shadowOf(init).getNextStartedActivity();
        assertEquals(UI_Connect.class.getName(), next.getComponent().getClassName());
        // UI_Connect is set up so that the checks below still hold after it runs: UI_Init is still
        // open, and the links and string table are kept.
        Robolectric.buildActivity(UI_Connect.class, next).setup();
        TestLink.idle(100);

        assertFalse(init.isFinishing());
        assertNotNull(AppState.acsPrimary);
        assertNotNull(AppState.acsSecondary);
        assertSame(AppState.english, AppState.strings);
    }

    @Test
    public void oneDeniedPermissionShowsTheDialogAndItsButtonClosesTheApp() {
        UI_Init init = Robolectric.buildActivity(UI_Init.class).setup().get();
        PermissionsRequest asked = shadowOf(init).getLastRequestedPermission();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(init).getNextStartedActivity().getAction());
        int[] answers = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(answers, PERMISSION_GRANTED);
        // Only the last permission is refused, and that one refusal is enough to bring up the
        // dialog.
        answers[answers.length - 1] = PERMISSION_DENIED;
        init.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(init.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the button and three seconds, the screen is finishing and has started no other
        // screen.
        TestLink.idle(3000);
        assertTrue(init.isFinishing());
        assertNull(shadowOf(init).getNextStartedActivity());
    }
}
