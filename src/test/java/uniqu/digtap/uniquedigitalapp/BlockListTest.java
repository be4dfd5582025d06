/*
 * Tests the two block-number screens against the app's database. Pageblocklist lists userblockno
 * rows and deletes one when its row is clicked. Pageblockno fills its fields from a picked contact
 * and inserts rows, refusing duplicates and empty fields. A small ContentProvider registered under
 * the contacts authority answers the screen's contact lookup. Rows written through TestHelp.db()
 * are seen by the screens because both open DBCode on the same application. The expected ids show
 * that each test method starts with an empty userblockno table.
 */
package uniqu.digtap.uniquedigitalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uniqu.digtap.uniquedigitalapp.TestHelp.count;
import static uniqu.digtap.uniquedigitalapp.TestHelp.db;
import static uniqu.digtap.uniquedigitalapp.TestHelp.first;
import static uniqu.digtap.uniquedigitalapp.TestHelp.idle;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BlockListTest {
    /** The device's contacts provider, as the host gives it: one phone row per picked uri. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Projection, selection and uri are all ignored, so any picked uri, such as the one ending
         * in 7 below, yields the single Ravi row. The number carries +91 and spaces so the test
         * can check that the screen stores it as 9876543210.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            c.addRow(new Object[] {"Ravi", "+91 98765 43210"});
            return c;
        }
        /**
         * The remaining operations return empty defaults; the pick flow in these tests goes
         * through query only.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Reads through TextView, which covers EditText fields as well as plain labels.
     */
    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsRowsAndDeleteRemovesOne() {
        db().ExecuteQry("insert into userblockno values(1,'9876543210','Ravi','block')");
        db().ExecuteQry("insert into userblockno values(2,'9123456789','Meena','block')");
        Pageblocklist screen = Robolectric.buildActivity(Pageblocklist.class).setup().get();
        // Runs queued main-thread work so the ListView has created its row views; getChildCount
        // counts those views, not adapter items.
        idle();
        ListView list = screen.findViewById(R.id.lvblocklist);
        assertEquals(2, list.getChildCount());
        // Child 1 holds Meena, the second row inserted, so the list shows these rows in blkid
        // order.
        View row = list.getChildAt(1);
        assertEquals("Meena", ((TextView) row.findViewById(R.id.txvnames1)).getText().toString());
        assertEquals("9123456789", ((TextView) row.findViewById(R.id.txvnames2)).getText().toString());

        // Clicking the third text view of Meena's row deletes that row. The group_concat over the
        // remaining names then gives only Ravi, and the adapter drops to one item whose toString
        // is the name.
        row.findViewById(R.id.txvnames3).performClick();
        idle();
        assertEquals("Ravi", first("select group_concat(conname) from userblockno"));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Ravi", list.getAdapter().getItem(0).toString());

        // The add button opens Pageblockno and finishes the list screen.
        screen.findViewById(R.id.btnaddblklist).performClick();
        assertEquals(Pageblockno.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pickedContactIsAddedOnceAndBackReturnsToList() {
        // Registering under ContactsContract.AUTHORITY routes the screen's resolver query for the
        // picked phone uri to the Contacts class above.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Pageblockno screen = Robolectric.buildActivity(Pageblockno.class).setup().get();
        // Pageblockno starts the contact picker during setup, so the picker intent is already
        // waiting among the started activities.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, picker.getData());

        Uri picked = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7");
        // Delivers RESULT_OK with the picked uri as data, as the system picker would, which runs
        // the screen's result handling.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("Ravi", text(screen, R.id.txtblname));
        assertEquals("9876543210", text(screen, R.id.txtblcontact));

        // The first add stores blkid 1 and then empties the name field, as the next two asserts
        // show.
        screen.findViewById(R.id.btnaddbl).performClick();
        assertEquals("Block number added..", ShadowToast.getTextOfLatestToast());
        assertEquals("1|9876543210|Ravi|block", first("select blkid||'|'||contact||'|'||conname||'|'||ustatus from userblockno"));
        assertEquals("", text(screen, R.id.txtblname));

        ((EditText) screen.findViewById(R.id.txtblname)).setText("Ravi");
        ((EditText) screen.findViewById(R.id.txtblcontact)).setText("9000000000");
        // The name Ravi already exists. Giving it a new number, 9000000000, is still refused, so
        // the duplicate check trips on the name alone. When the name is changed to O'Neil, the
        // same number is saved as blkid 2. This also shows that the refused attempt did not use up
        // an id and that the quote is stored.
        screen.findViewById(R.id.btnaddbl).performClick();
        assertEquals("All ready Block number saved..", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.txtblname)).setText("O'Neil");
        screen.findViewById(R.id.btnaddbl).performClick();
        assertEquals("2", first("select blkid from userblockno where conname='O''Neil'"));

        ((EditText) screen.findViewById(R.id.txtblcontact)).setText("");
        ((EditText) screen.findViewById(R.id.txtblname)).setText("Asha");
        // An empty contact with a new name is refused with its own toast, and the table still
        // holds the two rows saved above.
        screen.findViewById(R.id.btnaddbl).performClick();
        assertEquals("Empty field..", ShadowToast.getTextOfLatestToast());
        assertEquals(2, count("userblockno"));

        // Back opens the list screen again and finishes this one.
        screen.findViewById(R.id.btnbackbl).performClick();
        assertEquals(Pageblocklist.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
