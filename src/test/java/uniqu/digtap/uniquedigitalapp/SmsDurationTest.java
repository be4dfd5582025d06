/*
 * Clicks each of the five duration radio buttons on Pagesmsduration and checks the valuedays value
 * it stores in smssetti. After each click a newly built screen must check the same button and show
 * the matching caption.
 */
package uniqu.digtap.uniquedigitalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uniqu.digtap.uniquedigitalapp.TestHelp.first;

import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsDurationTest {
    @Test
    public void eachButtonWritesItsDaysAndIsRestored() {
        int[] buttons = {R.id.rdb1, R.id.rdb2, R.id.rdb3, R.id.rdb4, R.id.rdb5};
        // Paired with buttons by index; the steps are not even, so the fourth button stores 5 and
        // the fifth 7.
        String[] days = {"1", "2", "3", "5", "7"};
        Pagesmsduration screen = Robolectric.buildActivity(Pagesmsduration.class).setup().get();
        // A screen opened on a fresh database checks rdb1.
        assertTrue(((RadioButton) screen.findViewById(R.id.rdb1)).isChecked());
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            assertEquals(days[i], first("select valuedays from smssetti"));
            // A new activity can only know the choice by reading it back from the database. For i
            // = 3 it must check rdb4 and show "Current SMS Send Duration: 5 Day".
            Pagesmsduration reopened = Robolectric.buildActivity(Pagesmsduration.class).setup().get();
            assertTrue(((RadioButton) reopened.findViewById(buttons[i])).isChecked());
            assertEquals("Current SMS Send Duration: " + days[i] + " Day",
                    ((TextView) reopened.findViewById(R.id.txdisplaysettings)).getText().toString());
        }
    }
}
