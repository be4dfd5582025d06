package uniqu.digtap.uniquedigitalapp;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the screen tests: the app's database and the main looper. */
final class TestHelp {
    private TestHelp() {}

    static DBCode db() {
        return new DBCode(RuntimeEnvironment.getApplication());
    }

    /** The first column of the first row of sql, or null when there is no row. */
    static String first(String sql) {
        Cursor c = db().GetCursorQry(sql);
        return c.moveToFirst() ? c.getString(0) : null;
    }

    static int count(String table) {
        return Integer.parseInt(first("select count(*) from " + table));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
