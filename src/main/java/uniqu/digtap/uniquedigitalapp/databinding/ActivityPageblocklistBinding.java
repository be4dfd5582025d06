/*
 * Turns the activity_pageblocklist layout into an object with typed fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds the btnaddblklist text
 * view, the lvblocklist list view and textView3, then calls the private constructor. A binding
 * therefore exists only when all three views were found, and it holds them alongside the root for
 * as long as the caller keeps it.
 */
package uniqu.digtap.uniquedigitalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uniqu.digtap.uniquedigitalapp.R;

public final class ActivityPageblocklistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnaddblklist;

    @NonNull
    public final ListView lvblocklist;

    @NonNull
    public final TextView textView3;

    private ActivityPageblocklistBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnaddblklist, @NonNull ListView lvblocklist,
            @NonNull TextView textView3) {
        this.rootView = rootView;
        this.btnaddblklist = btnaddblklist;
        this.lvblocklist = lvblocklist;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPageblocklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPageblocklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, but parent is still passed so the inflater can give
        // the root layout params suited to that parent. Adding the root to parent is done by hand
        // just below.
        View root = inflater.inflate(R.layout.activity_pageblocklist, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPageblocklistBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching. A break therefore leaves the block
        // with id holding the first view not found, in the order btnaddblklist, lvblocklist,
        // textView3.
        missingId: {
            id = R.id.btnaddblklist;
            TextView btnaddblklist = ViewBindings.findChildViewById(rootView, id);
            if (btnaddblklist == null) {
                break missingId;
            }

            id = R.id.lvblocklist;
            ListView lvblocklist = ViewBindings.findChildViewById(rootView, id);
            if (lvblocklist == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the view passed in is not a ConstraintLayout,
            // even when all three children were found.
            return new ActivityPageblocklistBinding((ConstraintLayout) rootView, btnaddblklist,
                    lvblocklist, textView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
