/*
 * Drives the start and login flow. MainActivity asks for permissions, among them SEND_SMS, and
 * starts the battery-optimization request; its Start button opens Pagelogin. A login stores the
 * credentials and opens Pageusermain. Once userdata has a row, a newly opened MainActivity
 * forwards to Pageusermain after about a second. The other tests check the order of the permission
 * requests and that an empty field blocks login and writes nothing.
 */
package uniqu.digtap.uniquedigitalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uniqu.digtap.uniquedigitalapp.TestHelp.count;
import static uniqu.digtap.uniquedigitalapp.TestHelp.first;
import static uniqu.digtap.uniquedigitalapp.TestHelp.idle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Builds a new Pagelogin, types both fields, clicks login and idles the looper; the activity
     * is returned so callers can inspect what it started and whether it is finishing.
     */
    private Pagelogin login(String user, String pass) {
        Pagelogin login = Robolectric.buildActivity(Pagelogin.class).setup().get();
        ((EditText) login.findViewById(R.id.txtusernm)).setText(user);
        ((EditText) login.findViewById(R.id.txtpass)).setText(pass);
        login.findViewById(R.id.cirLoginButton).performClick();
        idle();
        return login;
    }

    @Test
    public void startButtonLogsInAndNextStartForwards() {
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Arrays.asList(shadowOf(start).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.SEND_SMS));
        start.findViewById(R.id.btnstart).performClick();
        assertEquals(Pagelogin.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        List<String> earlier = new ArrayList<>();
        // getNextStartedActivity hands back the most recent intent first, so after the Pagelogin
        // intent this loop drains the ones started earlier during setup.
        for (Intent i; (i = shadowOf(start).getNextStartedActivity()) != null; ) {
            earlier.add(i.getAction());
        }
        assertTrue(earlier.contains(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS));

        // The quote in the password checks that the value is stored verbatim.
        Pagelogin login = login("asha", "pa'ss");
        assertEquals("asha", first("select usernm from userdata"));
        assertEquals("pa'ss", first("select pass from userdata"));
        assertEquals(Pageusermain.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Discards intents started during setup so that the only remaining intent comes from the
        // delayed forward.
        shadowOf(again).clearNextStartedActivities();
        // After 900 ms the forward has not happened yet; after another 100 ms, 1000 ms in all,
        // Pageusermain has been started and MainActivity is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(again.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent forward = shadowOf(again).getNextStartedActivity();
        assertEquals(Pageusermain.class.getName(), forward.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void fullPermissionSetIsAskedOnceTheFirstRequestIsAnswered() {
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first request goes out with code 1. Answering it with RESULT_CANCELED and no data
        // triggers the second request, with RequestPermissionCode and the full set that includes
        // ACCESS_FINE_LOCATION.
        IntentForResult first = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(1, first.requestCode);
        // Cleared so that the next result read is the one triggered by receiveResult.
        shadowOf(start).clearNextStartedActivities();
        shadowOf(start).receiveResult(first.intent, Activity.RESULT_CANCELED, null);
        IntentForResult full = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(MainActivity.RequestPermissionCode, full.requestCode);
        assertTrue(Arrays.asList(full.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void emptyFieldIsRefused() {
        // Each case leaves one field empty: a toast is shown, nothing is started and the form
        // stays open.
        for (String[] typed : new String[][] {{"", "secret"}, {"asha", ""}}) {
            Pagelogin login = login(typed[0], typed[1]);
            assertEquals("Enter user name and password", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(login).getNextStartedActivity());
            assertFalse(login.isFinishing());
        }
        // Neither refused attempt wrote a userdata row.
        assertEquals(0, count("userdata"));
    }
}
