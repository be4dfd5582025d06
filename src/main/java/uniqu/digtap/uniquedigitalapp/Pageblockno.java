/*
 * Lets the user pick a phone contact and store its name and number as a row of userblockno.
 * onCreate opens the system contact picker at once with request code 101, and onActivityResult
 * copies the picked name and a trimmed number into the two edit fields, where they can still be
 * edited. The add button requires both fields, refuses a name already in userblockno, and
 * otherwise inserts a new row with an id from GetMaxID_. The back button closes this screen and
 * opens Pageblocklist.
 */
package uniqu.digtap.uniquedigitalapp;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Pageblockno extends AppCompatActivity {
    DBCode db;
    /**
     * Static, so they are shared by every instance of this screen; each onCreate rebinds them to
     * its own layout before it starts the picker whose result fills them.
     */
    static EditText tx1,tx2;
    TextView bt1,bt3;
    String blkno="0";
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only the result of the picker started in onCreate is handled, and only when a contact
        // was chosen; a cancelled pick leaves both fields as they were.
        if (reqCode == 101) {
            if (resultCode == RESULT_OK) {
                Uri contactData = data.getData();
                String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER};
                ContentResolver cr = getApplicationContext().getContentResolver();
                // The query asks for every column of the picked row; the projection array only
                // supplies the number column's name for getColumnIndex.
                Cursor cursor = cr.query(contactData, null, null, null, null);
                if (cursor.moveToFirst()) {
                    int  phoneIndex = cursor.getColumnIndex(projection[0]);
                    int  nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    String number = cursor.getString(phoneIndex);
                    String name = cursor.getString(nameIndex);
                    tx1.setText(""+name);
                    // Removes every "+91" and every space, e.g. "+91 98765 43210" becomes
                    // "9876543210".
                    tx2.setText(""+number.replace("+91","").replace(" ",""));
                }
                cursor.close();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pageblockno);
        db=new DBCode(getApplicationContext());
        tx2=findViewById(R.id.txtblcontact);
        tx1=findViewById(R.id.txtblname);
        bt1=findViewById(R.id.btnaddbl);
        bt3=findViewById(R.id.btnbackbl);
        Intent intent = new Intent(
                Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent, 101);
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish runs first, so this screen leaves the back stack and Pageblocklist takes
                // its place.
                finish();
                Intent obj=new Intent(getApplicationContext(),Pageblocklist.class);
                startActivity(obj);
            }
        });
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    if (!tx1.getText().toString().equals("") && !tx2.getText().toString().equals("")) {
                        // A duplicate is judged by contact name alone, with single quotes doubled
                        // for the SQL literal, so a new number under a saved name is refused.
                        Cursor cc=db.GetCursorQry("Select * from userblockno Where conname='"+tx1.getText().toString().replace("'","''")+"'");
                        if (cc.moveToFirst()) {
                            Toast.makeText(getApplicationContext(),"All ready Block number saved..",Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            String maxno=""+db.GetMaxID_("Select MAX(blkid) as blkid from userblockno");
                            // Values are positional, so they must follow the table's column order:
                            // id, number, name, then the fixed status 'block'.
                            db.ExecuteQry("Insert into userblockno values("+maxno+",'"+tx2.getText().toString().replace("'","''")+"','"+tx1.getText().toString().replace("'","''")+"','block')");
                            Toast.makeText(getApplicationContext(),"Block number added..",Toast.LENGTH_LONG).show();
                            // Fields are cleared only after a successful insert, so another tap on
                            // add needs a new entry.
                            tx1.setText("");
                            tx2.setText("");
                        }
                        cc.close();
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(),"Empty field..",Toast.LENGTH_LONG).show();
                    }
                }
                catch (Exception e){}
            }
        });
    }
}
