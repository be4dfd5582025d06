/*
 * Binds the lydisplayblock layout, whose root holds three text views, txvnames1 to txvnames3.
 * Either inflate overload inflates the layout and calls bind. bind looks up the three views in
 * order and returns a binding only if all exist, otherwise it throws naming the first one missing.
 * Each instance keeps final references to the root and the three views.
 */
package uniqu.digtap.uniquedigitalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uniqu.digtap.uniquedigitalapp.R;

public final class LydisplayblockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txvnames1;

    @NonNull
    public final TextView txvnames2;

    @NonNull
    public final TextView txvnames3;

    /**
     * Called only from bind, after each of the three lookups has returned a view.
     */
    private LydisplayblockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txvnames1,
            @NonNull TextView txvnames2, @NonNull TextView txvnames3) {
        this.rootView = rootView;
        this.txvnames1 = txvnames1;
        this.txvnames2 = txvnames2;
        this.txvnames3 = txvnames3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LydisplayblockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LydisplayblockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; parent, if given, only supplies layout params, and
        // attaching depends on the flag below.
        View root = inflater.inflate(R.layout.lydisplayblock, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LydisplayblockBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first view not found:
        // txvnames1, then txvnames2, then txvnames3.
        missingId: {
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

            id = R.id.txvnames3;
            TextView txvnames3 = ViewBindings.findChildViewById(rootView, id);
            if (txvnames3 == null) {
                break missingId;
            }

            // ClassCastException here if the root of the bound view is not a ConstraintLayout.
            return new LydisplayblockBinding((ConstraintLayout) rootView, txvnames1, txvnames2,
                    txvnames3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
