/*
 * Binds the activity_pagelogin layout: a button, an image, two edit texts (txtusernm and txtpass)
 * and two text views, including txvmsg. inflate creates the tree and hands the root to bind. bind
 * looks up the six views in field order and builds the binding only if every one is present;
 * otherwise it throws naming the first one missing. The binding keeps final references and no
 * other state.
 */
package uniqu.digtap.uniquedigitalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uniqu.digtap.uniquedigitalapp.R;

public final class ActivityPageloginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button cirLoginButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final EditText txtpass;

    @NonNull
    public final EditText txtusernm;

    @NonNull
    public final TextView txvmsg;

    /**
     * Reachable only from bind, so a binding never holds a null view despite having no checks of
     * its own.
     */
    private ActivityPageloginBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button cirLoginButton, @NonNull ImageView imageView,
            @NonNull TextView textView3, @NonNull EditText txtpass, @NonNull EditText txtusernm,
            @NonNull TextView txvmsg) {
        this.rootView = rootView;
        this.cirLoginButton = cirLoginButton;
        this.imageView = imageView;
        this.textView3 = textView3;
        this.txtpass = txtpass;
        this.txtusernm = txtusernm;
        this.txvmsg = txvmsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPageloginBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form: the root is left detached, and the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPageloginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever the flag says. Passing parent still lets the root
        // receive layout params from it.
        View root = inflater.inflate(R.layout.activity_pagelogin, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; with null, addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPageloginBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so when a break exits this block id names the view
        // that was not found.
        missingId: {
            id = R.id.cirLoginButton;
            Button cirLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (cirLoginButton == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // Both edit texts are required: a layout lacking txtpass or txtusernm makes bind throw
            // rather than return a binding with a null field.
            id = R.id.txtpass;
            EditText txtpass = ViewBindings.findChildViewById(rootView, id);
            if (txtpass == null) {
                break missingId;
            }

            id = R.id.txtusernm;
            EditText txtusernm = ViewBindings.findChildViewById(rootView, id);
            if (txtusernm == null) {
                break missingId;
            }

            id = R.id.txvmsg;
            TextView txvmsg = ViewBindings.findChildViewById(rootView, id);
            if (txvmsg == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other root type fails here with
            // ClassCastException.
            return new ActivityPageloginBinding((ConstraintLayout) rootView, cirLoginButton,
                    imageView, textView3, txtpass, txtusernm, txvmsg);
        }
        // The numeric ID becomes a package:id/name string, so the error message identifies the
        // missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
