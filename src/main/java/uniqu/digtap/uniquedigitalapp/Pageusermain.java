/*
 * Main settings screen: keeps one message text in smsdata and two on/off flags in smsonoff and
 * whatsapponoff, and links to the block list, the duration screen and the system accessibility
 * settings. onCreate loads the stored message and sets messageSaved, then restoreChecked checks
 * the two radio pairs from the flag tables before any listener is attached. The save button
 * updates or inserts the smsdata row with id 1 according to messageSaved, and the remove button
 * deletes the message and resets the flag. openWhatsApp builds a share intent for a given number
 * and text.
 */
package uniqu.digtap.uniquedigitalapp;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Pageusermain extends AppCompatActivity {
    Button bt1,bt2;
    TextView tv1,tv2,tv3;
    EditText tx1;
    DBCode db;
    /**
     * 1 while smsdata holds the row, otherwise 0. The load, save and remove keep it in step, and
     * the save button uses it to pick update or insert.
     */
    int messageSaved=0;
    RadioButton rdb3,rdb4,rdbn1,rdbn2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pageusermain);
        db=new DBCode(getApplicationContext());
        bt1=findViewById(R.id.btnaddmsg);
        bt2=findViewById(R.id.btnremovemsg);
        tv1=findViewById(R.id.btnblockno);
        tv2=findViewById(R.id.btnsmsduration);
        tv3=findViewById(R.id.btnaccesssett);
        tx1=findViewById(R.id.txtsmsdata);
        rdb3=findViewById(R.id.rdb3);
        rdb4=findViewById(R.id.rdb4);
        rdbn1=findViewById(R.id.rdbn1);
        rdbn2=findViewById(R.id.rdbn2);
        try {
            // Only the first row is read, into the text box. If the query throws, messageSaved
            // stays 0, so the first save attempts an insert.
            Cursor dd=db.GetCursorQry("Select * from smsdata");
            if (dd.moveToFirst()) {
                tx1.setText(""+ dd.getString(dd.getColumnIndex("smsval")));
                messageSaved=1;
            }
            else
            {
                messageSaved=0;
            }
            dd.close();
        }
        catch (Exception e){}
        restoreChecked();
        rdb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    // In smsonoff, rdb3 writes 2 and rdb4 writes 1. restoreChecked reads the same
                    // mapping back.
                    db.ExecuteQry("Update smsonoff SET sion=2");
                    Toast.makeText(getApplicationContext(),"updated...",Toast.LENGTH_LONG).show();
                }
                catch (Exception e){}
            }
        });
        rdb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    db.ExecuteQry("Update smsonoff SET sion=1");
                    Toast.makeText(getApplicationContext(),"updated...",Toast.LENGTH_LONG).show();
                }
                catch (Exception e){}
            }
        });
        rdbn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    // whatsapponoff uses the opposite order to smsonoff: rdbn1 writes 1 and rdbn2
                    // writes 2, as restoreChecked expects.
                    db.ExecuteQry("Update whatsapponoff SET sion=1");
                    Toast.makeText(getApplicationContext(),"updated...",Toast.LENGTH_LONG).show();
                }
                catch (Exception e){}
            }
        });
        rdbn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    db.ExecuteQry("Update whatsapponoff SET sion=2");
                    Toast.makeText(getApplicationContext(),"updated...",Toast.LENGTH_LONG).show();
                }
                catch (Exception e){}
            }
        });
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    // An empty box is refused before any write; text made only of spaces passes
                    // this check.
                    if (tx1.getText().toString().equals(""))
                    {Toast.makeText(getApplicationContext(),"Enter Massege",Toast.LENGTH_LONG).show();}
                    else if (messageSaved==1) {
                        // Single quotes are doubled for the SQL literal, so typing it's sends
                        // it''s and stores it's; id 1 is the row the insert creates.
                        db.ExecuteQry("UPDATE smsdata SET smsval='" + tx1.getText().toString().replace("'","''") + "' Where smsid=1");
                        Toast.makeText(getApplicationContext(),"Update SMS Data Sucessfully...",Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        db.ExecuteQry("Insert into smsdata values(1,'" + tx1.getText().toString().replace("'","''") + "')");
                        // Set after the insert so later taps update the same row instead of
                        // inserting a second id 1.
                        messageSaved=1;
                        Toast.makeText(getApplicationContext(),"Save Data sucessfully...",Toast.LENGTH_LONG).show();
                    }

                }
                catch (Exception e){}
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    // Deletes every row, not only id 1, then resets messageSaved so the next save
                    // inserts again.
                    db.ExecuteQry("Delete from smsdata");
                    messageSaved=0;
                    tx1.setText("");
                    Toast.makeText(getApplicationContext(),"Delete Data sucessfully...",Toast.LENGTH_LONG).show();
                }
                catch (Exception e){}
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is stored here; the toast tells the user which entry to select in the
                // system Accessibility settings that open next.
                Toast.makeText(getApplicationContext(),"Select Acme Messenger (from Installed apps) to toggle setting",Toast.LENGTH_LONG).show();
                startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            }
        });
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is left running beneath the block list.
                Intent obj=new Intent(getApplicationContext(),Pageblocklist.class);
                startActivity(obj);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the duration screen on top of this one; its own restoreChecked shows the
                // stored interval.
                Intent obj=new Intent(getApplicationContext(),Pagesmsduration.class);
                startActivity(obj);
            }
        });
    }
    /**
     * Checks the flag buttons from column 0 of the first row of each table. An empty table leaves
     * its pair unchecked. For smsonoff any value other than 2 checks rdb4, and for whatsapponoff
     * any value other than 1 checks rdbn2.
     */
    void restoreChecked()
    {
        try {

            Cursor cc=db.GetCursorQry("Select * from smsonoff");
            if (cc.moveToFirst())
            {
                if (cc.getInt(0) == 2)
                {
                    rdb3.setChecked(true);
                }
                else
                {
                    rdb4.setChecked(true);
                }
            }
            cc.close();
        }
        catch (Exception e){}
        // A separate try, so a failure while reading smsonoff does not stop the whatsapponoff pair
        // from being restored.
        try {
            Cursor cc=db.GetCursorQry("Select * from whatsapponoff");
            if (cc.moveToFirst())
            {
                if (cc.getInt(0) == 1)
                {
                    rdbn1.setChecked(true);
                }
                else
                {
                    rdbn2.setChecked(true);
                }
            }
            cc.close();
        }
        catch (Exception e){}
    }
    public void openWhatsApp(String phoneNumber, String message)
    {
        try {
            // String concatenation turns a null number into the text "null" instead of throwing.
            String smsNumber = ""+phoneNumber;
            try {
                // The action passed to the constructor is replaced at once by ACTION_SEND, which
                // is the one used.
                Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, message + "\n");
                sendIntent.putExtra("jid", smsNumber+"@s.whatsapp.net");
                sendIntent.setPackage("com.whatsapp");
                startActivity(sendIntent);
            } catch(Exception e) {
                Toast.makeText(getApplicationContext(),"Error/n"+ e.toString(), Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e){}
    }
}
