/*
 * Binds the activity_pageusermain layout, the largest here at sixteen child views: five TextView
 * or Button controls, an image, six radio buttons, three labels and the txtsmsdata edit text.
 * inflate builds the tree and passes its root to bind. bind walks the views in declaration order
 * and builds the binding only when all sixteen are found; otherwise it throws. All fields are
 * final, so the set of views a binding refers to never changes after it is built.
 */
package uniqu.digtap.uniquedigitalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uniqu.digtap.uniquedigitalapp.R;

/**
 * Callers read the public fields directly. Because each field is final and checked in bind, code
 * holding a binding can use any view without a null check.
 */
public final class ActivityPageusermainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * btnaccesssett, btnblockno and btnsmsduration are typed TextView, not Button. Code using them
     * gets only TextView and View methods through these fields.
     */
    @NonNull
    public final TextView btnaccesssett;

    @NonNull
    public final Button btnaddmsg;

    @NonNull
    public final TextView btnblockno;

    @NonNull
    public final Button btnremovemsg;

    @NonNull
    public final TextView btnsmsduration;

    @NonNull
    public final ImageView imageView2;

    /**
     * rdb1 to rdb4 and rdbn1 and rdbn2 are six independent fields. Nothing here links them into
     * groups or records which is checked.
     */
    @NonNull
    public final RadioButton rdb1;

    @NonNull
    public final RadioButton rdb2;

    @NonNull
    public final RadioButton rdb3;

    @NonNull
    public final RadioButton rdb4;

    @NonNull
    public final RadioButton rdbn1;

    @NonNull
    public final RadioButton rdbn2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textViewjj;

    @NonNull
    public final EditText txtsmsdata;

    /**
     * bind passes all sixteen views by position. Several arguments share a type (five TextView,
     * six RadioButton), so a reordering would compile but bind fields to the wrong views.
     */
    private ActivityPageusermainBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnaccesssett, @NonNull Button btnaddmsg, @NonNull TextView btnblockno,
            @NonNull Button btnremovemsg, @NonNull TextView btnsmsduration,
            @NonNull ImageView imageView2, @NonNull RadioButton rdb1, @NonNull RadioButton rdb2,
            @NonNull RadioButton rdb3, @NonNull RadioButton rdb4, @NonNull RadioButton rdbn1,
            @NonNull RadioButton rdbn2, @NonNull TextView textView4, @NonNull TextView textView5,
            @NonNull TextView textViewjj, @NonNull EditText txtsmsdata) {
        this.rootView = rootView;
        this.btnaccesssett = btnaccesssett;
        this.btnaddmsg = btnaddmsg;
        this.btnblockno = btnblockno;
        this.btnremovemsg = btnremovemsg;
        this.btnsmsduration = btnsmsduration;
        this.imageView2 = imageView2;
        this.rdb1 = rdb1;
        this.rdb2 = rdb2;
        this.rdb3 = rdb3;
        this.rdb4 = rdb4;
        this.rdbn1 = rdbn1;
        this.rdbn2 = rdbn2;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textViewjj = textViewjj;
        this.txtsmsdata = txtsmsdata;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPageusermainBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent: getRoot() returns a detached view, and placing it on screen
        // is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPageusermainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; parent is passed only so the root gets layout params
        // from it.
        View root = inflater.inflate(R.layout.activity_pageusermain, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; with null, this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPageusermainBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the return to the error code,
        // without nested ifs or a flag.
        missingId: {
            // The order of these lookups decides which ID is reported. If rdb3 and textView5 were
            // both absent, the search would stop at rdb3, and only rdb3 would appear in the
            // message.
            id = R.id.btnaccesssett;
            TextView btnaccesssett = ViewBindings.findChildViewById(rootView, id);
            if (btnaccesssett == null) {
                break missingId;
            }

            id = R.id.btnaddmsg;
            Button btnaddmsg = ViewBindings.findChildViewById(rootView, id);
            if (btnaddmsg == null) {
                break missingId;
            }

            id = R.id.btnblockno;
            TextView btnblockno = ViewBindings.findChildViewById(rootView, id);
            if (btnblockno == null) {
                break missingId;
            }

            id = R.id.btnremovemsg;
            Button btnremovemsg = ViewBindings.findChildViewById(rootView, id);
            if (btnremovemsg == null) {
                break missingId;
            }

            id = R.id.btnsmsduration;
            TextView btnsmsduration = ViewBindings.findChildViewById(rootView, id);
            if (btnsmsduration == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.rdb1;
            RadioButton rdb1 = ViewBindings.findChildViewById(rootView, id);
            if (rdb1 == null) {
                break missingId;
            }

            id = R.id.rdb2;
            RadioButton rdb2 = ViewBindings.findChildViewById(rootView, id);
            if (rdb2 == null) {
                break missingId;
            }

            id = R.id.rdb3;
            RadioButton rdb3 = ViewBindings.findChildViewById(rootView, id);
            if (rdb3 == null) {
                break missingId;
            }

            id = R.id.rdb4;
            RadioButton rdb4 = ViewBindings.findChildViewById(rootView, id);
            if (rdb4 == null) {
                break missingId;
            }

            id = R.id.rdbn1;
            RadioButton rdbn1 = ViewBindings.findChildViewById(rootView, id);
            if (rdbn1 == null) {
                break missingId;
            }

            id = R.id.rdbn2;
            RadioButton rdbn2 = ViewBindings.findChildViewById(rootView, id);
            if (rdbn2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textViewjj;
            TextView textViewjj = ViewBindings.findChildViewById(rootView, id);
            if (textViewjj == null) {
                break missingId;
            }

            // The last lookup. Its result is assigned to an EditText, so a view with this ID of
            // another type would throw ClassCastException, not the missing-view error.
            id = R.id.txtsmsdata;
            EditText txtsmsdata = ViewBindings.findChildViewById(rootView, id);
            if (txtsmsdata == null) {
                break missingId;
            }

            // Runs only after all sixteen lookups succeed. The root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new ActivityPageusermainBinding((ConstraintLayout) rootView, btnaccesssett,
                    btnaddmsg, btnblockno, btnremovemsg, btnsmsduration, imageView2, rdb1, rdb2,
                    rdb3, rdb4, rdbn1, rdbn2, textView4, textView5, textViewjj, txtsmsdata);
        }
        // id still holds the ID whose lookup returned null. getResourceName turns it into
        // package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
