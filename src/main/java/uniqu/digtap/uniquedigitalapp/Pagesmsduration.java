/*
 * Shows and changes the SMS send interval stored in table smssetti. onCreate binds five radio
 * buttons, then restoreChecked reads the first row, checks the matching button and sets the label.
 * Each button's click overwrites setname and valuedays with its own day count, rewrites the label
 * from fixed text and shows a toast. In order, the buttons stand for 1, 2, 3, 5 and 7 days.
 */
package uniqu.digtap.uniquedigitalapp;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Pagesmsduration extends AppCompatActivity {
    DBCode db;
    RadioButton rd1,rd2,rd3,rd4,rd5;
    TextView tvj;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pagesmsduration);
        db=new DBCode(getApplicationContext());
        rd1=findViewById(R.id.rdb1);
        rd2=findViewById(R.id.rdb2);
        rd3=findViewById(R.id.rdb3);
        rd4=findViewById(R.id.rdb4);
        rd5=findViewById(R.id.rdb5);
        tvj=findViewById(R.id.txdisplaysettings);
        // Runs once, before any listener exists, so the checked button and the label show what is
        // stored when the screen opens.
        restoreChecked();
        rd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    // The update has no WHERE clause, so every row of smssetti gets the new value.
                    // restoreChecked reads only the first row.
                    db.ExecuteQry("update smssetti SET setname='1 days',valuedays='1'");
                    // The label comes from fixed text, not from re-reading the table, so it
                    // changes even when smssetti has no row for the update to touch.
                    tvj.setText("Current SMS Send Duration: 1 Day");
                    Toast.makeText(getApplicationContext(),"updated...",Toast.LENGTH_LONG).show();
                }
                catch (Exception e){}
            }
        });
        rd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    // Same pattern as rd1 with a count of 2; a throwing update skips both the
                    // label and the toast.
                    db.ExecuteQry("update smssetti SET setname='2 days',valuedays='2'");
                    tvj.setText("Current SMS Send Duration: 2 Day");
                    Toast.makeText(getApplicationContext(),"updated...",Toast.LENGTH_LONG).show();
                }
                catch (Exception e){}
            }
        });
        rd3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    db.ExecuteQry("update smssetti SET setname='3 days',valuedays='3'");
                    tvj.setText("Current SMS Send Duration: 3 Day");
                    Toast.makeText(getApplicationContext(),"updated...",Toast.LENGTH_LONG).show();
                }
                catch (Exception e){}
            }
        });
        rd4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    // The fourth button means 5 days, not 4. restoreChecked matches the same "5".
                    db.ExecuteQry("update smssetti SET setname='5 days',valuedays='5'");
                    tvj.setText("Current SMS Send Duration: 5 Day");
                    Toast.makeText(getApplicationContext(),"updated...",Toast.LENGTH_LONG).show();
                }
                catch (Exception e){}
            }
        });
        rd5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    // Last choice, 7 days; restoreChecked also falls back to this button for any
                    // stored value it does not recognise.
                    db.ExecuteQry("update smssetti SET setname='7 days',valuedays='7'");
                    tvj.setText("Current SMS Send Duration: 7 Day");
                    Toast.makeText(getApplicationContext(),"updated...",Toast.LENGTH_LONG).show();
                }
                catch (Exception e){}
            }
        });
    }
    /**
     * Checks one button from column index 1 of the first smssetti row, compared as text: "1", "2",
     * "3" and "5" pick rd1 to rd4, and anything else, such as "7" or "4", picks rd5. The label
     * repeats that raw value, so "5" shows "Current SMS Send Duration: 5 Day". An empty table
     * leaves every button unchecked and the label as the layout set it.
     */
    void restoreChecked()
    {
        try {
            Cursor cc=db.GetCursorQry("Select * from smssetti");
            if (cc.moveToFirst())
            {
                // If that column is NULL, getString returns null and the toString call throws, so
                // the catch leaves the buttons and the label untouched.
                if (cc.getString(1).toString().equals("1"))
                {
                    rd1.setChecked(true);
                } else if (cc.getString(1).toString().equals("2")) {
                    rd2.setChecked(true);
                } else if (cc.getString(1).toString().equals("3")) {
                    rd3.setChecked(true);
                } else if (cc.getString(1).toString().equals("5")) {
                    rd4.setChecked(true);
                } else {
                    rd5.setChecked(true);
                }
                tvj.setText("Current SMS Send Duration: "+cc.getString(1).toString()+" Day");
            }
            cc.close();
        }
        catch (Exception e){}
    }
}
