package com.melrafen.HS_Student;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/**
 * Not a test: the README's start command. Starts the app as a user would on this host: the
 * launcher screen from the manifest's MAIN/LAUNCHER intent under Robolectric, every permission it
 * asks for allowed, the kit stand-in switched on, and prints each screen it shows until UI_Connect.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new KitStandIn("HS_B12345", "00:11:22:33:44:55");
        TestLink.mediaLasts(1000);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, launcher.activityInfo.name);
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        System.out.println(screen.getClass().getSimpleName());
        while (!(screen instanceof UI_Connect)) {
            PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            if (asked != null) {
                // The system's permission dialog (the screen it started), answered "allow" for everything.
                shadowOf(screen).getNextStartedActivity();
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                int[] allowed = new int[asked.requestedPermissions.length];
                Arrays.fill(allowed, PackageManager.PERMISSION_GRANTED);
                screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, allowed);
            }
            Intent next;
            for (int waited = 0; (next = shadowOf(screen).getNextStartedActivity()) == null; waited += 100) {
                if (waited > 10000) throw new AssertionError(screen.getClass().getSimpleName() + " opened no screen within 10 s");
                TestLink.idle(100);
            }
            // On Android, starting a new screen pauses and stops the one before it, but here the
            // next screen is built and set up on its own while the previous one is left running,
            // with no pause or stop.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println(screen.getClass().getSimpleName());
        }
    }
}
