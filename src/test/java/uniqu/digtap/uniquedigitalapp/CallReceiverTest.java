/*
 * Sends phone-state and outgoing-call broadcasts to the application and checks what the app texts
 * back, as recorded by Robolectric's SmsManager shadow. Before each test, a proxy ISms object is
 * registered as the isms binder service so that SmsManager finds a service to call. The tests
 * cover the once-per-window rule kept in trandaily, the saved text in smsdata, the cases that send
 * nothing, and the whatsapponoff switch that also starts a WhatsApp share. The cases that send
 * nothing are a blocked number, a withheld number and smsonoff.sion set to 1.
 */
package uniqu.digtap.uniquedigitalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uniqu.digtap.uniquedigitalapp.TestHelp.db;
import static uniqu.digtap.uniquedigitalapp.TestHelp.idle;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ISms;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CallReceiverTest {
    /**
     * The text expected when smsdata has no row.
     */
    private static final String DEFAULT_TEXT = "Thank you for connecting with ....";
    /**
     * JUnit builds a new instance for each test method, so this is always the current test's
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The device's SMS service ("isms"), the host's part: it answers every call with a default. */
    @Before
    public void registerSmsService() {
        Binder binder = new Binder();
        // Every ISms method is answered by this handler: asBinder returns one shared Binder,
        // boolean methods return false, other primitive return types get 0, and everything else,
        // void included, gets null.
        ISms sms = (ISms) Proxy.newProxyInstance(ISms.class.getClassLoader(), new Class<?>[] {ISms.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (method.getName().equals("asBinder")) return binder;
                    if (type == boolean.class) return false;
                    if (type.isPrimitive() && type != void.class) return 0;
                    return null;
                });
        ShadowServiceManager.addBinderService("isms", ISms.class, sms);
    }

    private void ringing(String number) {
        // A ringing state change; the incoming number is left out when null, which is how the
        // tests model a withheld caller.
        Intent call = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        if (number != null) call.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        app.sendBroadcast(call);
        // Broadcasts are delivered on the main looper, so idling here runs the receiver before the
        // test asserts.
        idle();
    }

    private void outgoing(String number) {
        app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
        idle();
    }

    /** What the last call texted, "to: text", or null; it is cleared for the next call. */
    private String sent() {
        // Only multipart sends are read here, so the checks expect the receiver to send its text
        // in parts.
        ShadowSmsManager shadow = shadowOf(SmsManager.getDefault());
        ShadowSmsManager.TextMultipartParams last = shadow.getLastSentMultipartTextMessageParams();
        // Clearing after each read makes the next call return null unless a new text was sent in
        // between; the assertNull checks rely on this.
        shadow.clearLastSentMultipartTextMessageParams();
        // The parts are joined with no separator, which rebuilds the whole message, e.g.
        // "9876543210: Thank you for connecting with ....".
        return last == null ? null : last.getDestinationAddress() + ": " + String.join("", last.getParts());
    }

    @Test
    public void incomingCallIsTextedOncePerWindow() {
        // The number is texted as 9876543210, without +91 or spaces. A second ring from the same
        // number within the window sends nothing.
        ringing("+91 98765 43210");
        assertEquals("9876543210: " + DEFAULT_TEXT, sent());
        ringing("+91 98765 43210");
        assertNull(sent());

        // The update has no where clause, so every trandaily date moves two days back. That puts
        // the last send outside the window, and the same caller is texted again.
        Calendar twoDaysAgo = Calendar.getInstance();
        twoDaysAgo.add(Calendar.DATE, -2);
        db().ExecuteQry("update trandaily set trandate='" + new SimpleDateFormat("yyyy-MM-dd").format(twoDaysAgo.getTime()) + "'");
        ringing("+91 98765 43210");
        assertEquals("9876543210: " + DEFAULT_TEXT, sent());
    }

    @Test
    public void outgoingCallGetsTheSavedText() {
        // A smsdata row with id 1 replaces DEFAULT_TEXT as the reply.
        db().ExecuteQry("insert into smsdata values(1,'Sorry I missed you')");
        outgoing("9123456789");
        assertEquals("9123456789: Sorry I missed you", sent());
        // whatsapponoff is left unchanged here and no share activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void blockedWithheldAndSwitchedOffGetNothing() {
        // None of the four calls below may send. One assertNull at the end covers them all,
        // because the recorded params are cleared only by sent(). The four are a blocked number
        // ringing, the same number called out, a withheld caller, and an unblocked outgoing call
        // after smsonoff.sion is set to 1.
        db().ExecuteQry("insert into userblockno values(1,'9876543210','Ravi','block')");
        ringing("+91 98765 43210");
        outgoing("9876543210");
        ringing(null);
        db().ExecuteQry("update smsonoff set sion=1");
        outgoing("9123456789");
        assertNull(sent());
    }

    @Test
    public void whatsAppSwitchAlsoStartsTheShare() {
        db().ExecuteQry("update whatsapponoff set sion=1");
        ringing("+91 98765 43210");
        assertEquals("9876543210: " + DEFAULT_TEXT, sent());
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("919876543210@s.whatsapp.net", share.getStringExtra("jid"));
        assertEquals(DEFAULT_TEXT + "\n", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue((share.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
