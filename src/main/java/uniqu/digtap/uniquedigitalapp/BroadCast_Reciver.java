/*
 * Sends a configured text message to the other party of a phone call, at most once per waiting
 * window. onReceive treats a broadcast with no "state" extra as an outgoing call and a RINGING
 * state as an incoming one, and both paths run the same steps. Each reads the window length and
 * the SMS and WhatsApp switches from DBCode tables, purges trandaily rows older than the window,
 * and, for a number that is neither blocked nor already in trandaily, records it and calls
 * sendsms. sendsms loads the message text, checks the block list again, and sends an SMS,
 * optionally followed by a WhatsApp share intent from openWhatsApp. The settings live in instance
 * fields that onReceive writes and sendsms reads.
 */
package uniqu.digtap.uniquedigitalapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class BroadCast_Reciver extends BroadcastReceiver
{
    Context context;
    DBCode db;
    /**
     * Waiting window in days, as text from smssetti.valuedays. It stays "1" if the table has no
     * row or the read fails, and it is also stored as the third trandaily column.
     */
    String settday="1";
    /**
     * expdate must be 0 for sendsms to send, and it is reset to 0 before each call path runs.
     */
    int amset=1,expdate=0;
    /**
     * Values come from smsonoff and whatsapponoff, and DBCode seeds both with 2. sendsms skips
     * everything only when smsSwitch is 1, and opens WhatsApp only when whatsappSwitch is 1.
     */
    int smsSwitch=2,whatsappSwitch=2;
    /**
     * msg is the text sent by SMS and WhatsApp, loaded from smsdata in sendsms.
     */
    String msg="",datenn="";
    @Override
    public void onReceive(Context context, Intent intent)
    {
        this.context=context;
        // The phone-state broadcast carries "state"; its absence is taken here as an outgoing
        // call.
        String state = intent.getStringExtra("state");
        try {
            intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        }catch (Exception ex)
        {
        }
        if(state==null) {
            // outgoing call
            String phoneNumber=intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            expdate=0;
            // A fresh helper on the receiver's context is used for every broadcast; queryArgs and
            // execArgs rely on this field being set first.
            db = new DBCode(context);
            try {
                Cursor cc = db.GetCursorQry("Select * from smssetti");
                if (cc.moveToFirst()) {
                    // Only the first smssetti row is used; DBCode seeds it with valuedays "1".
                    settday = cc.getString(cc.getColumnIndex("valuedays")).toString();
                }
                cc.close();
            } catch (Exception ee) {}
            try {
                Cursor cc = db.GetCursorQry("Select * from smsonoff");
                if (cc.moveToFirst()) {
                    // Column 0 is the single sion column of smsonoff.
                    smsSwitch =cc.getInt(0);
                }
                cc.close();
            } catch (Exception ee) { }

            try {
                Cursor cc = db.GetCursorQry("Select * from whatsapponoff");
                if (cc.moveToFirst()) {
                    whatsappSwitch =cc.getInt(0);
                }
                cc.close();
            } catch (Exception ee) { }

            int windowDays=1;
            try{
                // A non-numeric valuedays falls back to a one-day window.
                windowDays=Integer.parseInt(settday);
            }catch (Exception e)
            {
                windowDays=1;
            }

            try {
                // drop contacts whose waiting period is over
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                // Subtracting windowDays moves the cutoff back by whole calendar days. With 3, the
                // cutoff is the day three days before today, formatted yyyy-MM-dd to compare with
                // date(trandate).
                Calendar cutoff = Calendar.getInstance();
                cutoff.add(Calendar.DATE, -windowDays);
                String cutoffDate = df.format(cutoff.getTime());
                // Rows dated on or before the cutoff are removed. With a window of 1, a number
                // messaged today stays blocked until tomorrow, when today becomes the cutoff. With
                // 3, a number messaged on day D can be messaged again on day D+3.
                db.ExecuteQry("Delete from trandaily where date(trandate)<='" + cutoffDate + "'");
                db.ExecuteQry("Delete from trandaily where date(trandate)='" + cutoffDate + "'");
                db.ExecuteQry("Delete from trandaily where date(trandate)<'" + cutoffDate + "'");

            } catch (Exception ee) {}

            try {
                // skip numbers on the block list
                Cursor blocked =queryArgs("Select * from userblockno Where contact=?", new String[]{phoneNumber});
                // The block-list match is an exact string comparison against the number as the
                // broadcast gave it.
                if(!blocked.moveToFirst()) {

                    // The trandaily column really is spelled conatct in the schema. A surviving
                    // row means the number was already messaged within the window.
                    Cursor texted = queryArgs("Select * from trandaily Where conatct=?", new String[]{phoneNumber});
                    if (!texted.moveToFirst()) {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar today = Calendar.getInstance();
                        String currdate = df.format(today.getTime());
                        // Values follow trandaily(trandate, conatct, setttime). The row is written
                        // before sending, so the number is not tried again until the row ages out,
                        // even if the send fails.
                        execArgs("Insert into trandaily values(?,?,?)", new Object[]{currdate, phoneNumber, settday});
                        sendsms(phoneNumber);
                    }
                    texted.close();
                }
                blocked.close();

            } catch (Exception ee)
            {
            }
        }
        else if(state != null)
        {

            // incoming call
            if (state.equals(TelephonyManager.EXTRA_STATE_RINGING))
            {

                // Only the RINGING state acts. A null incoming number skips all work.
                String phoneNumber=intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);

                if(phoneNumber!=null) {
                    db = new DBCode(context);
                    try {
                        Cursor cc = db.GetCursorQry("Select * from smssetti");
                        if (cc.moveToFirst()) {
                            settday = cc.getString(cc.getColumnIndex("valuedays")).toString();
                        }
                        cc.close();
                    } catch (Exception ee) {}
                    try {
                        Cursor cc = db.GetCursorQry("Select * from smsonoff");
                        if (cc.moveToFirst()) {
                            smsSwitch =cc.getInt(0);
                        }
                        cc.close();
                    } catch (Exception ee) { }

                    try {
                        Cursor cc = db.GetCursorQry("Select * from whatsapponoff");
                        if (cc.moveToFirst()) {
                            whatsappSwitch =cc.getInt(0);
                        }
                        cc.close();
                    } catch (Exception ee) { }

                    int windowDays=1;
                    try{
                        windowDays=Integer.parseInt(settday);
                    }catch (Exception e)
                    {
                        windowDays=1;
                    }

                    // This is the same cutoff purge as on the outgoing path, recomputed from the
                    // freshly read window.
                    try {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar cutoff = Calendar.getInstance();
                        cutoff.add(Calendar.DATE, -windowDays);
                        String cutoffDate = df.format(cutoff.getTime());
                        db.ExecuteQry("Delete from trandaily where date(trandate)<='" + cutoffDate + "'");
                        db.ExecuteQry("Delete from trandaily where date(trandate)='" + cutoffDate + "'");
                        db.ExecuteQry("Delete from trandaily where date(trandate)<'" + cutoffDate + "'");
                     } catch (Exception ee) {}

                    try {
                        // skip numbers on the block list
                        Cursor ccm=queryArgs("Select * from userblockno Where contact=?", new String[]{phoneNumber});
                        if(!ccm.moveToFirst()) {

                            // The block-list cursor is closed before ccm is reassigned. The final
                            // close then covers the trandaily cursor, or the block-list cursor
                            // when the number is blocked.
                            ccm.close();
                            ccm = queryArgs("Select * from trandaily Where conatct=?", new String[]{phoneNumber});
                            if (!ccm.moveToFirst()) {
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                Calendar today = Calendar.getInstance();
                                String currdate = df.format(today.getTime());
                                execArgs("Insert into trandaily values(?,?,?)", new Object[]{currdate, phoneNumber, settday});
                                sendsms(phoneNumber);
                            }
                        }
                        ccm.close();
                    }catch (Exception ee)
                    {
                        // Unlike the outgoing path, failures on the incoming path are shown to the
                        // user as a long toast.
                        Toast.makeText(context, ""+ee.getMessage().toString(), Toast.LENGTH_LONG).show();
                    }
                }


            }
        }
    }
    /**
     * Sends msg to phno unless the stripped number is blocked or smsSwitch is 1. It reads
     * smsSwitch and whatsappSwitch as onReceive left them.
     */
    void sendsms(String phno)
    {
        db = new DBCode(context);
        expdate=0;
        try {
            // The first smsdata row supplies the text; an empty table gives the built-in default
            // instead.
            Cursor ccb = db.GetCursorQry("Select * from smsdata");
            if (ccb.moveToFirst()) {
                msg = ccb.getString(ccb.getColumnIndex("smsval")).toString();
            } else {
                msg="Thank you for connecting with ....";
            }
            ccb.close();
        } catch (Exception ee) {}


        try {
               // The +91 prefix and all spaces are stripped before the block-list lookup. For
               // example, "+91 12345 67890" becomes "1234567890", matching a number stored without
               // a prefix.
               String bareNumber=phno.replace("+91","");
               bareNumber=bareNumber.replace(" ","");
               Cursor blocked = queryArgs("Select * from userblockno Where contact=?", new String[]{bareNumber});
               if (blocked.moveToFirst()) {
                   //dont send...
                  smsSwitch=1;
               }
               blocked.close(); }catch (Exception ee) { }

        try
            {

            if(smsSwitch!=1 && expdate==0) {
                // The SMS goes out only when the subscription service is available, and it always
                // uses the default SmsManager.
                SubscriptionManager subs = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
               if(subs!=null) {
                    String number=phno.replace("+91","").replace(" ","");
                   try {
                       SmsManager sms = SmsManager.getDefault();
                       // divideMessage splits text longer than one SMS into parts, and
                       // sendMultipartTextMessage delivers them as one message.
                       ArrayList<String> parts = sms.divideMessage(msg);
                       sms.sendMultipartTextMessage(number, null, parts, null, null);
                       if (whatsappSwitch==1)
                       {
                           openWhatsApp(number,msg);
                       }
                   }catch (Exception ee){Toast.makeText(context, ""+ee.getMessage().toString(), Toast.LENGTH_LONG).show();
                       // retry with the default text
                       SmsManager sms = SmsManager.getDefault();
                       // WhatsApp still receives the configured msg, not the default text used for
                       // the SMS retry.
                       ArrayList<String> parts = sms.divideMessage("Thank you for connecting with ....");
                       sms.sendMultipartTextMessage(number, null, parts, null, null);
                       if (whatsappSwitch==1)
                       {
                           openWhatsApp(number,msg);
                       }
                   }
               }
            }
        } catch (Exception ee) {
            Toast.makeText(context, ""+ee.getMessage().toString(), Toast.LENGTH_LONG).show();

        }
    }

    void sendnnsms()
    {
        try {
                Cursor ccm = db.GetCursorQry("Select * from trandaily Where conatct='5550100100'");
                if (!ccm.moveToFirst()) {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar today = Calendar.getInstance();
                    df.format(today.getTime());
                }

        } catch (Exception ee) {}
    }
    /**
     * Returns the whole days from oldDate to newDate, truncated, or 0 if either date fails to
     * parse. With yyyy-MM-dd, dates three days apart give 3, and a reversed order gives a negative
     * count.
     */
    public static long getDateDiff(SimpleDateFormat format, String oldDate, String newDate) {
        try {
            return TimeUnit.DAYS.convert(format.parse(newDate).getTime() - format.parse(oldDate).getTime(), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Runs a parameterised query with args bound to ? placeholders and returns null on failure. A
     * null result makes the caller's moveToFirst throw, which the caller's catch absorbs.
     */
    private Cursor queryArgs(String query, String[] args) {
        try {
            return db.getWritableDatabase().rawQuery(query, args);
        } catch (Exception ex) {
            return null;
        }
    }
    /**
     * Binds args in order to the ? placeholders; any failure is swallowed silently.
     */
    private void execArgs(String query, Object[] args) {
        try {
            db.getWritableDatabase().execSQL(query, args);
        } catch (Exception ex) {
        }
    }
    /**
     * Normalises the number and starts a plain-text share intent aimed at the WhatsApp package,
     * addressed to that number's chat.
     */
    public void openWhatsApp(String phoneNumber,String message){
        try {
            String smsNumber="" + phoneNumber;
            // Numbers longer than ten characters lose +91 and spaces, and a ten-digit result then
            // gets 91 prepended. For example, "+91 12345 67890" becomes "1234567890" and then
            // "911234567890".
            if (phoneNumber.length() > 10) {
                 smsNumber = phoneNumber.replace("+91", "");
                smsNumber = smsNumber.replace(" ", "");
            }
            if(smsNumber.length()==10) {
                smsNumber ="91"+smsNumber;
            }
            try{
                Intent sendIntent =new Intent(Intent.ACTION_MAIN);
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT,message+"\n");
                // The jid extra names the target chat as the digits followed by @s.whatsapp.net.
                sendIntent.putExtra("jid",(smsNumber+"@s.whatsapp.net"));
                sendIntent.setPackage("com.whatsapp");
                // NEW_TASK is required because the receiver's context is not an Activity.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(sendIntent);
            }
            catch (Exception e) {
                Toast.makeText(context, "Error/n" + e.toString(), Toast.LENGTH_SHORT).show();
            }
        }catch (Exception ee){}
    }
}
