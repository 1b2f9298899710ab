/*
 * Wraps find_main_layout. Its only referenced view is the ConstraintLayout root, so the binding
 * exposes nothing but getRoot. The inflate overloads build the tree and pass it to bind, which
 * checks for null and casts.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import john.org.enjoy.godword.R;

public final class FindMainLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FindMainLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must not be null, since the root is added to it by
        // hand afterward.
        View root = inflater.inflate(R.layout.find_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindMainLayoutBinding bind(@NonNull View rootView) {
        // Casting null would succeed and store a null root, so with no child lookups this explicit
        // check is the only thing that rejects a null view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new FindMainLayoutBinding((ConstraintLayout) rootView);
    }
}
