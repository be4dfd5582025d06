/*
 * Checks three helpers on their own. For DBCode, it covers next-id lookup, insert, update, a
 * failing statement and a failing query. It also checks the whole-day count of
 * BroadCast_Reciver.getDateDiff and the share intent built by Pageusermain.openWhatsApp.
 */
package uniqu.digtap.uniquedigitalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static uniqu.digtap.uniquedigitalapp.TestHelp.first;

import android.content.ContentValues;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void dbCodeQueries() {
        DBCode db = TestHelp.db();
        // GetMaxID_ gives 1 on an empty table and 5 once the largest blkid is 4, so it returns the
        // maximum plus one.
        assertEquals(1, db.GetMaxID_("select max(blkid) from userblockno"));
        db.ExecuteQry("insert into userblockno values(4,'1','a','block')");
        assertEquals(5, db.GetMaxID_("select max(blkid) from userblockno"));
        ContentValues row = new ContentValues();
        row.put("smsid", 1);
        row.put("smsval", "hi");
        // ExecuteQry2 inserts from ContentValues; updateQry3 takes its where clause as raw SQL
        // text, here smsid=1.
        db.ExecuteQry2("smsdata", row);
        row.put("smsval", "there");
        db.updateQry3("smsdata", row, "smsid=1");
        assertEquals("there", first("select smsval from smsdata"));
        // Invalid SQL must not throw, or the test would stop here; a query on a missing table
        // returns null rather than a cursor.
        db.ExecuteQry("not sql");
        assertNull(db.GetCursorQry("select * from missing"));
    }

    @Test
    public void getDateDiffCountsWholeDays() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 36 hours counts as 1 day and 23 h 59 min as 0, so partial days are dropped; an
        // unparseable date gives 0.
        assertEquals(1, BroadCast_Reciver.getDateDiff(format, "2026-01-01 00:00", "2026-01-02 12:00"));
        assertEquals(0, BroadCast_Reciver.getDateDiff(format, "2026-01-01 00:00", "2026-01-01 23:59"));
        assertEquals(0, BroadCast_Reciver.getDateDiff(format, "bad", "2026-01-09 00:00"));
    }

    @Test
    public void userMainOpenWhatsAppStartsTheShare() {
        Pageusermain screen = Robolectric.buildActivity(Pageusermain.class).setup().get();
        // The number is passed with its country code already in place, and the jid is that number
        // followed by @s.whatsapp.net.
        screen.openWhatsApp("919876543210", "hello");
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("919876543210@s.whatsapp.net", share.getStringExtra("jid"));
        assertEquals("hello\n", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
