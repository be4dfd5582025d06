/*
 * Gives typed access to the seven views of the activity_pageblockno layout: four text views,
 * including btnaddbl and btnbackbl, and the two edit texts txtblname and txtblcontact. Control
 * always runs inflate, then bind, then the private constructor. bind either returns a binding
 * whose fields are all non-null or throws at the first view it cannot find. The only state is the
 * final references, fixed once the binding is built.
 */
package uniqu.digtap.uniquedigitalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uniqu.digtap.uniquedigitalapp.R;

public final class ActivityPageblocknoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnaddbl;

    @NonNull
    public final TextView btnbackbl;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final EditText txtblcontact;

    @NonNull
    public final EditText txtblname;

    @NonNull
    public final TextView txvnames1;

    @NonNull
    public final TextView txvnames2;

    /**
     * Private, so bind is the only caller, and it calls it only after every lookup has succeeded.
     * Seven views of overlapping types are passed by position. If two same-typed arguments were
     * swapped, the code would still compile but the fields would point at the wrong views.
     */
    private ActivityPageblocknoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnaddbl, @NonNull TextView btnbackbl, @NonNull TextView textView3,
            @NonNull EditText txtblcontact, @NonNull EditText txtblname,
            @NonNull TextView txvnames1, @NonNull TextView txvnames2) {
        this.rootView = rootView;
        this.btnaddbl = btnaddbl;
        this.btnbackbl = btnbackbl;
        this.textView3 = textView3;
        this.txtblcontact = txtblcontact;
        this.txtblname = txtblname;
        this.txvnames1 = txvnames1;
        this.txvnames2 = txvnames2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPageblocknoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root has no parent. The caller must put
        // getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPageblocknoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout params; the root is attached separately,
        // depending on the flag.
        View root = inflater.inflate(R.layout.activity_pageblockno, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPageblocknoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as an early exit. A normal pass ends in the return, and any
        // break jumps to the error code after the block.
        missingId: {
            id = R.id.btnaddbl;
            TextView btnaddbl = ViewBindings.findChildViewById(rootView, id);
            if (btnaddbl == null) {
                break missingId;
            }

            id = R.id.btnbackbl;
            TextView btnbackbl = ViewBindings.findChildViewById(rootView, id);
            if (btnbackbl == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The view's type follows from the local variable it is assigned to. If a view with
            // this ID exists but is not an EditText, the assignment throws ClassCastException, not
            // the missing-view error.
            id = R.id.txtblcontact;
            EditText txtblcontact = ViewBindings.findChildViewById(rootView, id);
            if (txtblcontact == null) {
                break missingId;
            }

            id = R.id.txtblname;
            EditText txtblname = ViewBindings.findChildViewById(rootView, id);
            if (txtblname == null) {
                break missingId;
            }

            id = R.id.txvnames1;
            TextView txvnames1 = ViewBindings.findChildViewById(rootView, id);
            if (txvnames1 == null) {
                break missingId;
            }

            id = R.id.txvnames2;
            TextView txvnames2 = ViewBindings.findChildViewById(rootView, id);
            if (txvnames2 == null) {
                break missingId;
            }

            return new ActivityPageblocknoBinding((ConstraintLayout) rootView, btnaddbl, btnbackbl,
                    textView3, txtblcontact, txtblname, txvnames1, txvnames2);
        }
        // Reached only by a break. getResourceName turns the numeric ID into its package:id/name
        // form, so a layout without txtblname, for example, produces a message ending in
        // id/txtblname.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
