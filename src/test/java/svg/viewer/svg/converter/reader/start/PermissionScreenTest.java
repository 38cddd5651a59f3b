/*
 * Drives PermissionActivity under Robolectric, using its shadow to read the permission request the
 * activity made and the intents it started. askViaButton is the shared first step: it clicks a
 * view and asserts a request for the pair with code 1. Each test then feeds a result back through
 * onRequestPermissionsResult. After an all-granted result the test checks that MainActivity was
 * started and the screen is finishing. After an all-denied result it checks that a new, identical
 * request replaced the first and the screen stays open.
 */
package svg.viewer.svg.converter.reader.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import svg.viewer.svg.converter.reader.activities.MainActivity;
import svg.viewer.svg.converter.reader.activities.PermissionActivity;

// The button asks for the media permission pair; a grant opens home, a denial asks again.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PermissionScreenTest {
    /**
     * Order matters, because assertArrayEquals compares element by element, so the activity must
     * ask for images first and notifications second.
     */
    private static final String[] PAIR = {"android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"};

    private static void assertAsked(ShadowActivity.PermissionsRequest request) {
        assertEquals(1, request.requestCode);
        assertArrayEquals(PAIR, request.requestedPermissions);
    }

    private PermissionActivity askViaButton() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Clicks the view with this resource id; the assertion on the next line is what shows that
        // the click started the request.
        activity.findViewById(2131296369).performClick();
        assertAsked(shadowOf(activity).getLastRequestedPermission());
        return activity;
    }

    @Test
    public void grantOpensHome() {
        PermissionActivity activity = askViaButton();
        // The result is delivered by calling the callback directly with the same request code and
        // permissions the activity asked for.
        activity.onRequestPermissionsResult(1, PAIR, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void denialAsksAgain() {
        PermissionActivity activity = askViaButton();
        // The first request object is kept so the next assertion can tell a fresh request apart
        // from this one.
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(1, PAIR, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A different object shows the activity made a second request, rather than leaving the
        // first as the last one recorded.
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
        assertAsked(shadowOf(activity).getLastRequestedPermission());
        // Only the system's permission request is started, not the home screen.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Draining the queue checks every started intent, not just the first, and any explicit
            // intent, such as one naming MainActivity, fails this null check.
            assertNull(next.getComponent());
        }
        assertFalse(activity.isFinishing());
    }
}
