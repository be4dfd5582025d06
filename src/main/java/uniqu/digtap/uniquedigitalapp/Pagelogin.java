/*
 * Takes a user name and password from two fields and, when neither is empty, writes them with
 * userid 1 into the userdata table through DBCode.ExecuteQry2. It then starts Pageusermain and
 * finishes itself. All the work is in the button's click listener, which onCreate installs after
 * it creates the DBCode instance that each click reuses.
 */
package uniqu.digtap.uniquedigitalapp;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Login screen. The typed user name and password are saved as the userdata row that MainActivity
 * looks for, then the settings screen opens. There is no server, so nothing is checked remotely.
 */
public class Pagelogin extends AppCompatActivity {
    /**
     * Created in onCreate with the application context, so it is null until onCreate has run.
     */
    DBCode db;
    EditText tx1,tx2;
    Button bt1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pagelogin);
        db=new DBCode(getApplicationContext());
        tx1=findViewById(R.id.txtusernm);
        tx2=findViewById(R.id.txtpass);
        bt1=findViewById(R.id.cirLoginButton);
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a string that is exactly empty is refused; nothing is trimmed, so a value
                // of spaces passes. LoginTest runs both cases ("" with "secret", and "asha" with
                // "") and expects no userdata row afterwards.
                if (tx1.getText().toString().equals("") || tx2.getText().toString().equals(""))
                {
                    Toast.makeText(getApplicationContext(),"Enter user name and password",Toast.LENGTH_LONG).show();
                }
                else
                {
                    ContentValues cv=new ContentValues();
                    // The key is the constant 1, so every login writes a row with the same userid.
                    cv.put("userid",1);
                    cv.put("usernm",tx1.getText().toString());
                    cv.put("pass",tx2.getText().toString());
                    // LoginTest shows that a password with a quote, pa'ss, is read back from
                    // userdata unchanged.
                    db.ExecuteQry2("userdata",cv);
                    Toast.makeText(getApplicationContext(),"Login sucessfully...",Toast.LENGTH_LONG).show();
                    Intent obj=new Intent(getApplicationContext(),Pageusermain.class);
                    startActivity(obj);
                    // Finishing after the start takes the login form off the back stack, so Back
                    // from Pageusermain does not return to it.
                    finish();
                }
            }
        });
    }
}
