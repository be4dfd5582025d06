/*
 * Opens the app's SQLite database and creates its tables on first use. It seeds the switch and
 * settings rows that other classes read as the first row of each table. The helper methods run raw
 * SQL, inserts and updates through getWritableDatabase and swallow every exception, so callers see
 * failures only as missing rows or a null cursor.
 */
package uniqu.digtap.uniquedigitalapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBCode extends SQLiteOpenHelper {
    static String DBname="uniquebuss.db";
    static int ver=1;
    public DBCode(Context context) {
        super(context, DBname, null, ver);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try{
            // whatsapp on/off switch
            db.execSQL("Create table whatsapponoff(sion int)");
            // The seed value 2 leaves WhatsApp off, since BroadCast_Reciver opens WhatsApp only
            // when the value is 1.
            db.execSQL("insert into whatsapponoff values(2)");
            // sms on/off switch
            db.execSQL("Create table smsonoff(sion int)");
            // The seed value 2 leaves SMS on, since only 1 disables it.
            db.execSQL("insert into smsonoff values(2)");

            db.execSQL("Create table Simsett(simno int)");
            db.execSQL("insert into Simsett values(1)");
            db.execSQL("Create table userblockno(blkid int,contact text,conname text,ustatus text)");
            db.execSQL("Create table smssetti(setname text,valuedays text)");
            db.execSQL("insert into smssetti values('1 day','1')");
            db.execSQL("create table smsdata(smsid int,smsval text)");
            // Holds one row per number messaged within the current window, with the date, the
            // number in conatct and the window text.
            db.execSQL("create table trandaily(trandate date,conatct text,setttime text)");
            db.execSQL("Create table userdata(userid int,usernm text,usertype text,mobile text,emailid text,pass text,addr text,usrph text,area text," +
                       "statusd text)");
        }
        catch (Exception ee)
        {
        }
    }

    /**
     * The body is empty and ver is 1, so the tables are only ever created by onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
    /**
     * Expects a query whose first column holds a number and returns that number plus one, so "5"
     * gives 6. An empty result, a null value, or a non-numeric value gives 1.
     */
    public int GetMaxID_(String qry) {
        try {
            Cursor p = getWritableDatabase().rawQuery(qry, null);
            try {
            if (p.moveToFirst()) {
                return (Integer.parseInt(p.getString(0).toString()) + 1);
            }
            return 1;
            } finally { p.close(); }
        } catch (Exception ex) {
            return 1;
        }
    }
    public void ExecuteQry(String query)
    {
        try
        {
            SQLiteDatabase db=this.getWritableDatabase();
            db.execSQL(query);
        }
        catch (Exception ex)
        {
        }
    }

    public void ExecuteQry2(String tblnm, ContentValues cvd)
    {
        try
        {
            SQLiteDatabase db=this.getWritableDatabase();
            db.insert(tblnm,null,cvd);
        }
        catch (Exception ex)
        {
        }
    }

    public void updateQry3(String tblnm, ContentValues cvd, String whcls)
    {
        try
        {
            SQLiteDatabase db=this.getWritableDatabase();
            db.update(tblnm,cvd,whcls,null);
        }
        catch (Exception ex)
        {
        }
    }
    /**
     * Returns null when the query fails; otherwise the caller owns the cursor and must close it.
     */
    public Cursor GetCursorQry(String query)
    {
        Cursor cc=null;
        try
        {
            SQLiteDatabase db=this.getWritableDatabase();
            cc=db.rawQuery(query, null);
        }
        catch (Exception ex)
        {
        }
        return  cc;
    }

    /**
     * Behaves like the one-argument ExecuteQry, and cs is ignored.
     */
    public void ExecuteQry(String query, Context cs)
    {
        try
        {
            SQLiteDatabase db=this.getWritableDatabase();
            db.execSQL(query);
        }
        catch (Exception ex)
        {
        }
    }

}
