/*
 * Inflates the generated binding of each of the six layouts and checks that every root is a
 * ConstraintLayout. The row layout lydisplayblock is inflated with attachToParent true into a
 * FrameLayout, so its root must become that parent's first child. Calling bind() on the login
 * layout's existing root must then find txtusernm by id.
 */
package uniqu.digtap.uniquedigitalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uniqu.digtap.uniquedigitalapp.databinding.ActivityPageblocklistBinding;
import uniqu.digtap.uniquedigitalapp.databinding.ActivityPageblocknoBinding;
import uniqu.digtap.uniquedigitalapp.databinding.ActivityPageloginBinding;
import uniqu.digtap.uniquedigitalapp.databinding.ActivityPagesmsdurationBinding;
import uniqu.digtap.uniquedigitalapp.databinding.ActivityPageusermainBinding;
import uniqu.digtap.uniquedigitalapp.databinding.LydisplayblockBinding;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {
    @Test
    public void eachBindingBindsItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The five activity layouts use the one-argument inflate with no parent; only the row
        // layout uses the three-argument form.
        ViewBinding[] bindings = {
                ActivityPageblocklistBinding.inflate(inflater),
                ActivityPageblocknoBinding.inflate(inflater),
                ActivityPageloginBinding.inflate(inflater),
                ActivityPagesmsdurationBinding.inflate(inflater),
                ActivityPageusermainBinding.inflate(inflater),
                LydisplayblockBinding.inflate(inflater, parent, true),
        };
        for (ViewBinding binding : bindings) {
            assertEquals(ConstraintLayout.class, binding.getRoot().getClass());
        }
        // Index 5 is the row binding, and the same view object must be the parent's child.
        assertSame(bindings[5].getRoot(), parent.getChildAt(0));
        // Index 2 is the login binding; bind() looks up views in an already inflated tree instead
        // of inflating a new one.
        assertEquals(R.id.txtusernm, ActivityPageloginBinding.bind(bindings[2].getRoot()).txtusernm.getId());
    }
}
