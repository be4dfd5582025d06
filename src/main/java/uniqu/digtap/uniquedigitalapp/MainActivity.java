/*
 * Runs the launch screen. It asks to exempt the app from battery optimisation and requests the
 * phone, SMS, contacts, location and storage permissions, then routes the user. If userdata
 * already has a row, it moves to Pageusermain after a one-second delay and finishes; the start
 * button opens Pagelogin. Permission requests chain: setPermissions asks with code 1, and the
 * answer to that request triggers RequestMultiplePermission with code 7.
 */
package uniqu.digtap.uniquedigitalapp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class MainActivity extends AppCompatActivity
{
    /**
     * The delay, in milliseconds, before a saved user is forwarded to Pageusermain.
     */
    private final int SPLASH_DISPLAY_LENGTH = 1000;
Button bt1;
DBCode db;
    /**
     * The request code for the full permission set. onRequestPermissionsResult re-asks only after
     * code 1, so answers to this code end the chain.
     */
    public static final int RequestPermissionCode  = 7 ;
    /**
     * Matched in onActivityResult to report the battery-optimisation outcome.
     */
    private static final int REQUEST_IGNORE_BATTERY_OPTIMIZATIONS = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        db = new DBCode(getApplicationContext());

        bt1=findViewById(R.id.btnstart);
        // Runs on every launch before the permission checks, so the system prompt may open first.
        initBatteryOptimisation();
        // Permissions are requested only when at least one of the ten checked permissions is
        // missing.
        if(!CheckingPermissionIsEnabledOrNot()){
            setPermissions();
            RequestMultiplePermission();
        }
        try
        {
            // a saved user skips the start screen
            Cursor cc=db.GetCursorQry("Select * from userdata");
            if(cc.moveToFirst()) {
                // The Runnable runs on the main thread after SPLASH_DISPLAY_LENGTH. finish then
                // removes this screen from the back stack, so Back does not return to it.
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        // This method will be executed once the timer is over
                        Intent obj=new Intent(getApplicationContext(), Pageusermain.class);
                        startActivity(obj);
                        finish();
                    }
                }, SPLASH_DISPLAY_LENGTH);
            }
            // The cursor is closed at once; the delayed Runnable does not use it.
            cc.close();
        }
        catch (Exception e)
        {
        }

        // The listener is set even for a saved user, so a tap during the delay opens Pagelogin.
        bt1.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  Intent obj=new Intent(getApplicationContext(), Pagelogin.class);
                  startActivity(obj);
              }
          }
        );
    }
    /**
     * Opens the system exemption prompt only when PowerManager reports the package is not already
     * exempt. No result is awaited.
     */
    private void initBatteryOptimisation() {
        Intent intent = new Intent();
        String packageName = this.getPackageName();
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        if (pm.isIgnoringBatteryOptimizations(packageName))
            // already ignoring battery optimization
        {
        } else {
            intent.setAction(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + packageName));
            startActivity(intent);
        }
    }
    private boolean isIgnoringBatteryOptimizations() {
        return Settings.System.canWrite(this);
    }
    /**
     * Opens the same prompt as initBatteryOptimisation, but for a result, so onActivityResult can
     * show a toast.
     */
    private void requestIgnoreBatteryOptimizations() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the battery-optimisation request code is handled; other codes fall through without
        // action.
        switch (requestCode) {
            case REQUEST_IGNORE_BATTERY_OPTIMIZATIONS:
                if (isIgnoringBatteryOptimizations())
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android drops a request made while another is open, so once setPermissions' request
        // is answered the full set is asked again.
        if (requestCode == 1)
            RequestMultiplePermission();
    }
    /**
     * The checks are joined with &&, so the request with code 1 is made only when every listed
     * permission is missing. If any one is already granted, nothing is requested here.
     */
    private void setPermissions () {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG)
                        != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS)
                        !=PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS)
                        !=PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS)
                        !=PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.Manifest.permission.PROCESS_OUTGOING_CALLS")
                        !=PackageManager.PERMISSION_GRANTED)
        { ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS,
                "android.Manifest.permission.PROCESS_OUTGOING_CALLS"
        }, 1); }
    }
    /**
     * Requests all ten permissions under RequestPermissionCode. The system shows dialogs only for
     * those not yet granted.
     */
    private void RequestMultiplePermission() {
        ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.SEND_SMS,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.INTERNET,
                Manifest.permission.CALL_PHONE,Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.PROCESS_OUTGOING_CALLS},RequestPermissionCode);
    }
    /**
     * Returns true only when all ten permissions, the same set that RequestMultiplePermission asks
     * for, are granted.
     */
    public boolean CheckingPermissionIsEnabledOrNot() {
        int FirstPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS);
        int SecondPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);
        int ThirdPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.SEND_SMS);
        int FourthPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int FifthPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int SixthPermissionResult= ContextCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.READ_CALL_LOG);
        int SeventhPermissionResult= ContextCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.INTERNET);
        int EighthPermissionResult= ContextCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.CALL_PHONE);
        int NinthPermissionResult= ContextCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.ACCESS_COARSE_LOCATION);
        int TenthPermissionResult= ContextCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.PROCESS_OUTGOING_CALLS);
        return FirstPermissionResult == PackageManager.PERMISSION_GRANTED &&
                SecondPermissionResult == PackageManager.PERMISSION_GRANTED &&
                ThirdPermissionResult== PackageManager.PERMISSION_GRANTED&&
                FourthPermissionResult== PackageManager.PERMISSION_GRANTED &&
                FifthPermissionResult== PackageManager.PERMISSION_GRANTED &&
                SixthPermissionResult== PackageManager.PERMISSION_GRANTED &&
                SeventhPermissionResult== PackageManager.PERMISSION_GRANTED &&
                EighthPermissionResult== PackageManager.PERMISSION_GRANTED &&
                NinthPermissionResult== PackageManager.PERMISSION_GRANTED &&
                TenthPermissionResult== PackageManager.PERMISSION_GRANTED;
    }

}
