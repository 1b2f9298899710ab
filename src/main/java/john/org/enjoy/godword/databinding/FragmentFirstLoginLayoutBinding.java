/*
 * Gives typed access to fragment_first_login_layout under a RelativeLayout root. It exposes a
 * GroupImageTextLayout, two ImageViews, and two TextViews, one of them under an ID ending in
 * button_layout. The inflate overloads build the tree and call bind. bind finds the five children
 * by ID in order and casts the root only once all are present. It stops with a
 * NullPointerException naming the first missing ID.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.widget.group.GroupImageTextLayout;

public final class FragmentFirstLoginLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A view class from this app's widget.group package. bind resolves it by ID like any platform
     * view, so the XML element must be that class.
     */
    @NonNull
    public final GroupImageTextLayout firstLoginBottomGroupImageTextLayout;

    @NonNull
    public final ImageView firstLoginLayoutBgImageView;

    /**
     * Declared as TextView although its ID ends in button_layout. bind assigns whatever view
     * carries that ID, so changing that element to a non-TextView in the layout means changing
     * this field's type, or binding throws ClassCastException.
     */
    @NonNull
    public final TextView firstLoginLoginButtonLayout;

    @NonNull
    public final TextView firstLoginRegisterInfoTextView;

    @NonNull
    public final ImageView firstLoginSettingImageView;

    private FragmentFirstLoginLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull GroupImageTextLayout firstLoginBottomGroupImageTextLayout,
            @NonNull ImageView firstLoginLayoutBgImageView,
            @NonNull TextView firstLoginLoginButtonLayout,
            @NonNull TextView firstLoginRegisterInfoTextView,
            @NonNull ImageView firstLoginSettingImageView) {
        this.rootView = rootView;
        this.firstLoginBottomGroupImageTextLayout = firstLoginBottomGroupImageTextLayout;
        this.firstLoginLayoutBgImageView = firstLoginLayoutBgImageView;
        this.firstLoginLoginButtonLayout = firstLoginLoginButtonLayout;
        this.firstLoginRegisterInfoTextView = firstLoginRegisterInfoTextView;
        this.firstLoginSettingImageView = firstLoginSettingImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFirstLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFirstLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand when attachToParent is true, which requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.fragment_first_login_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFirstLoginLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can report which view was not found.
        int id;
        // Breaking out of this block on any null skips the constructor. For example, a missing
        // settings image leaves id at first_login_setting_imageView.
        missingId: {
            id = R.id.first_login_bottom_GroupImageTextLayout;
            // The generic lookup takes its type from this variable, so a view with this ID of
            // another class throws ClassCastException rather than being treated as missing.
            GroupImageTextLayout firstLoginBottomGroupImageTextLayout = ViewBindings.findChildViewById(rootView, R.id.first_login_bottom_GroupImageTextLayout);
            if (firstLoginBottomGroupImageTextLayout == null) {
                break missingId;
            }

            id = R.id.first_login_layout_bg_imageView;
            ImageView firstLoginLayoutBgImageView = ViewBindings.findChildViewById(rootView, R.id.first_login_layout_bg_imageView);
            if (firstLoginLayoutBgImageView == null) {
                break missingId;
            }

            id = R.id.first_login_login_button_layout;
            TextView firstLoginLoginButtonLayout = ViewBindings.findChildViewById(rootView, R.id.first_login_login_button_layout);
            if (firstLoginLoginButtonLayout == null) {
                break missingId;
            }

            id = R.id.first_login_register_info_textView;
            TextView firstLoginRegisterInfoTextView = ViewBindings.findChildViewById(rootView, R.id.first_login_register_info_textView);
            if (firstLoginRegisterInfoTextView == null) {
                break missingId;
            }

            id = R.id.first_login_setting_imageView;
            ImageView firstLoginSettingImageView = ViewBindings.findChildViewById(rootView, R.id.first_login_setting_imageView);
            if (firstLoginSettingImageView == null) {
                break missingId;
            }

            // The RelativeLayout cast of the root runs only after all five children are found.
            return new FragmentFirstLoginLayoutBinding((RelativeLayout) rootView,
                    firstLoginBottomGroupImageTextLayout, firstLoginLayoutBgImageView,
                    firstLoginLoginButtonLayout, firstLoginRegisterInfoTextView,
                    firstLoginSettingImageView);
        }
        // Resolves the remembered ID to its package:id/entry name, giving the message its last
        // part.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
