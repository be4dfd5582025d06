/*
 * Wraps the activity_pagesmsduration layout: two buttons, five radio buttons (rdb1 to rdb5) and
 * two text views. Construction always flows from inflate to bind to the private constructor. bind
 * checks each view in declaration order, stops at the first absent one and throws with its
 * resource name. A successful call yields a binding whose nine view fields and root are final and
 * non-null.
 */
package uniqu.digtap.uniquedigitalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uniqu.digtap.uniquedigitalapp.R;

/**
 * Exposes the views as public final fields, so callers read them directly. The set of views cannot
 * change after bind returns.
 */
public final class ActivityPagesmsdurationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnadurat;

    @NonNull
    public final Button btnremodur;

    @NonNull
    public final RadioButton rdb1;

    @NonNull
    public final RadioButton rdb2;

    @NonNull
    public final RadioButton rdb3;

    @NonNull
    public final RadioButton rdb4;

    @NonNull
    public final RadioButton rdb5;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView txdisplaysettings;

    /**
     * Private: the only way to get an instance is through bind or inflate, after all nine lookups
     * have passed. Seven arguments share the RadioButton or TextView type, so their positions must
     * match the field order exactly.
     */
    private ActivityPagesmsdurationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnadurat, @NonNull Button btnremodur, @NonNull RadioButton rdb1,
            @NonNull RadioButton rdb2, @NonNull RadioButton rdb3, @NonNull RadioButton rdb4,
            @NonNull RadioButton rdb5, @NonNull TextView textView,
            @NonNull TextView txdisplaysettings) {
        this.rootView = rootView;
        this.btnadurat = btnadurat;
        this.btnremodur = btnremodur;
        this.rdb1 = rdb1;
        this.rdb2 = rdb2;
        this.rdb3 = rdb3;
        this.rdb4 = rdb4;
        this.rdb5 = rdb5;
        this.textView = textView;
        this.txdisplaysettings = txdisplaysettings;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPagesmsdurationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root returned by getRoot() has no parent until
        // the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPagesmsdurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false regardless of attachToParent; parent is given only so the
        // root's layout params are built for it.
        View root = inflater.inflate(R.layout.activity_pagesmsduration, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPagesmsdurationBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order. If both btnremodur and rdb4 were absent, id would still
        // hold btnremodur at the break, and that name would be reported.
        missingId: {
            id = R.id.btnadurat;
            Button btnadurat = ViewBindings.findChildViewById(rootView, id);
            if (btnadurat == null) {
                break missingId;
            }

            id = R.id.btnremodur;
            Button btnremodur = ViewBindings.findChildViewById(rootView, id);
            if (btnremodur == null) {
                break missingId;
            }

            // Each radio button is looked up and stored separately. This class does not group them
            // or track which one is checked.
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

            id = R.id.rdb5;
            RadioButton rdb5 = ViewBindings.findChildViewById(rootView, id);
            if (rdb5 == null) {
                break missingId;
            }

            // textView and txdisplaysettings are both required too; a missing one aborts the bind
            // just as a missing button does.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.txdisplaysettings;
            TextView txdisplaysettings = ViewBindings.findChildViewById(rootView, id);
            if (txdisplaysettings == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityPagesmsdurationBinding((ConstraintLayout) rootView, btnadurat,
                    btnremodur, rdb1, rdb2, rdb3, rdb4, rdb5, textView, txdisplaysettings);
        }
        // getResourceName gives the package:id/name form of whichever ID was set last, which is
        // always the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
