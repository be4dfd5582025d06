/*
 * Shows the blocked numbers stored in userblockno and lets the user delete one or go to
 * Pageblockno to add one. displaydataAll reads every row into blacklist objects and binds them
 * through MyCustomAdapter. Each row's delete control removes its entry by blkid and then rebuilds
 * the whole list.
 */
package uniqu.digtap.uniquedigitalapp;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Pageblocklist extends AppCompatActivity {
    DBCode db;
    TextView tv1;
    Context conte;
    ListView lv1;
    ArrayList<blacklist> al;
    MyCustomAdapter ad = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pageblocklist);

        db=new DBCode(getApplicationContext());
        conte=this;
        tv1=findViewById(R.id.btnaddblklist);
        lv1=findViewById(R.id.lvblocklist);

        displaydataAll();


        tv1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        try {
                                            // finish() removes this screen from the back stack
                                            // before Pageblockno is opened.
                                            finish();
                                            Intent obj=new Intent(getApplicationContext(), Pageblockno.class);
                                            startActivity(obj);
                                        }catch (Exception ee){}
                                    }
                                }
        );
    }

    /**
     * Rebuilds al and creates a new adapter on every call, so the list always mirrors the table.
     * Columns are read by position: blkid is 0, contact is 1 and conname is 2.
     */
    void displaydataAll() {
        try {
            al = new ArrayList<>();
            Cursor cc = db.GetCursorQry("Select * from userblockno");
            if (cc.moveToFirst()) {
                do {
                    // The constructor order is id, name, contact, so column 2 becomes blkname and
                    // column 1 becomes contact.
                    al.add(new blacklist(cc.getString(0), cc.getString(2), cc.getString(1)));
                } while (cc.moveToNext());
            }
            cc.close();
            ad = new MyCustomAdapter(conte, R.layout.lydisplayblock, al);
            lv1.setAdapter(ad);
        }catch (Exception ee) {
        }

    }
    /**
     * Holds one userblockno row in memory. toString returns the name, which ArrayAdapter uses for
     * its default text.
     */
    class blacklist
    {
        String blkid;
        String blkname;
        String contact;

        public blacklist(String blkid, String blkname, String contact) {
            this.blkid = blkid;
            this.blkname = blkname;
            this.contact = contact;
        }

        public String getBlkid() {
            return blkid;
        }

        public void setBlkid(String blkid) {
            this.blkid = blkid;
        }

        public String getBlkname() {
            return blkname;
        }

        public void setBlkname(String blkname) {
            this.blkname = blkname;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        @Override
        public String toString() {
            return blkname;
        }
    }


    private class MyCustomAdapter extends ArrayAdapter<blacklist> {

        /**
         * The adapter keeps its own copy of the rows, and getView indexes into that copy by
         * position.
         */
        private ArrayList<blacklist> rows=new ArrayList<>();

        public MyCustomAdapter(Context context, int textViewResourceId,
                               ArrayList<blacklist> rows) {
            super(context, textViewResourceId, rows);
            this.rows.addAll(rows);
        }

        private class ViewHolder  {
            TextView tv1,tv2,tv3;
        }

        @Override
        public View getView(int position, View convertView,
                            ViewGroup parent) {
            ViewHolder holder;

            // Views are inflated once and then recycled; ViewHolder caches the three TextViews in
            // the view's tag.
            if (convertView == null) {

                LayoutInflater vi = (LayoutInflater) conte
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.lydisplayblock, null);

                holder = new ViewHolder();
                holder.tv1=convertView.findViewById(R.id.txvnames1);
                holder.tv2=convertView.findViewById(R.id.txvnames2);
                holder.tv3=convertView.findViewById(R.id.txvnames3);


                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            blacklist row = rows.get(position);

            // The "" + prefix turns a null name or contact into the text "null" instead of
            // throwing.
            holder.tv1.setText(""+row.getBlkname());
            holder.tv2.setText(""+row.getContact());

            // tv3 deletes the number from the block list
            holder.tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // The entry is read from the tag rather than from row. The tag is reset
                        // on every bind, so a reused view deletes the row it now shows.
                        blacklist tapped = (blacklist) view.getTag();
                        // blkid is appended unquoted, so it compares against the integer blkid
                        // column.
                        db.ExecuteQry("Delete from userblockno Where blkid="+tapped.getBlkid());
                        Toast.makeText(conte, "Delete Number sucessfully..", Toast.LENGTH_LONG).show();
                        // The rebuild swaps in a new adapter, so the deleted row disappears from
                        // the list.
                        displaydataAll();

                    } catch (Exception ee) {
                    }
                }});
            // tv1 and tv2 are tagged as well, though only tv3's listener reads its tag.
            holder.tv1.setTag(row);
            holder.tv2.setTag(row);
            holder.tv3.setTag(row);
            return convertView;

        }

    }
}
