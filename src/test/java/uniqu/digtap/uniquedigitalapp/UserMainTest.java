/*
 * Tests Pageusermain's message editor, its two on/off radio groups and its links. Saved text lives
 * in smsdata under smsid 1 and is loaded into any newly opened screen. rdb4 and rdb3 write sion 1
 * and 2 to smsonoff; rdbn1 and rdbn2 write 1 and 2 to whatsapponoff. The buttons open
 * Pageblocklist, Pagesmsduration and the system accessibility settings.
 */
package uniqu.digtap.uniquedigitalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uniqu.digtap.uniquedigitalapp.TestHelp.count;
import static uniqu.digtap.uniquedigitalapp.TestHelp.first;
import static uniqu.digtap.uniquedigitalapp.TestHelp.idle;

import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserMainTest {
    private Pageusermain open() {
        return Robolectric.buildActivity(Pageusermain.class).setup().get();
    }

    /**
     * Types the text, clicks add and idles so the save has run before the caller checks.
     */
    private void save(Pageusermain screen, String text) {
        ((EditText) screen.findViewById(R.id.txtsmsdata)).setText(text);
        screen.findViewById(R.id.btnaddmsg).performClick();
        idle();
    }

    private String shown(Pageusermain screen) {
        return ((EditText) screen.findViewById(R.id.txtsmsdata)).getText().toString();
    }

    private boolean checked(Pageusermain screen, int id) {
        return ((RadioButton) screen.findViewById(id)).isChecked();
    }

    @Test
    public void messageTextIsSavedUpdatedAndRemoved() {
        Pageusermain screen = open();
        // Empty text is refused with a toast and leaves smsdata empty.
        save(screen, "");
        assertEquals("Enter Massege", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("smsdata"));

        // A second save replaces the first rather than adding a row: the count stays 1, and smsid
        // 1 holds the later text, quote included.
        save(screen, "Call you back");
        save(screen, "It's me again");
        assertEquals(1, count("smsdata"));
        assertEquals("It's me again", first("select smsval from smsdata where smsid=1"));
        assertEquals("It's me again", shown(open()));

        // Remove deletes the row and empties the field; a later save works again and is shown by a
        // new screen.
        screen.findViewById(R.id.btnremovemsg).performClick();
        assertEquals(0, count("smsdata"));
        assertEquals("", shown(screen));
        save(screen, "Back later");
        assertEquals("Back later", shown(open()));
    }

    @Test
    public void switchesWriteTheirTablesAndAreRestored() {
        Pageusermain screen = open();
        // With empty settings tables, rdb3 and rdbn2 start checked.
        assertTrue(checked(screen, R.id.rdb3));
        assertTrue(checked(screen, R.id.rdbn2));

        screen.findViewById(R.id.rdb4).performClick();
        screen.findViewById(R.id.rdbn1).performClick();
        assertEquals("1", first("select sion from smsonoff"));
        assertEquals("1", first("select sion from whatsapponoff"));
        Pageusermain reopened = open();
        assertTrue(checked(reopened, R.id.rdb4));
        assertTrue(checked(reopened, R.id.rdbn1));

        reopened.findViewById(R.id.rdb3).performClick();
        reopened.findViewById(R.id.rdbn2).performClick();
        assertEquals("2", first("select sion from smsonoff"));
        assertEquals("2", first("select sion from whatsapponoff"));
    }

    @Test
    public void linksOpenTheirScreens() {
        Pageusermain screen = open();
        // Drops intents started during setup, so each read below returns the intent started by the
        // click.
        shadowOf(screen).clearNextStartedActivities();
        Object[][] links = {{R.id.btnblockno, Pageblocklist.class}, {R.id.btnsmsduration, Pagesmsduration.class}};
        for (Object[] link : links) {
            screen.findViewById((Integer) link[0]).performClick();
            Intent started = shadowOf(screen).getNextStartedActivity();
            // A non-null result shows that the started activity is declared in the manifest.
            assertNotNull(screen.getPackageManager().resolveActivity(started, 0));
            assertEquals(((Class<?>) link[1]).getName(), started.getComponent().getClassName());
        }
        screen.findViewById(R.id.btnaccesssett).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
