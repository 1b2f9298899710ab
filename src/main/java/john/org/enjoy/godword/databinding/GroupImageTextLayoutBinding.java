/*
 * Binds the group_image_text_layout layout, whose RelativeLayout root holds one image view and one
 * text view, to typed fields. inflate creates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind finds both ids and returns a binding only when both exist;
 * otherwise it throws and names the first one missing.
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

public final class GroupImageTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView groupImageImageView;

  @NonNull
  public final TextView groupTextTextView;

  private GroupImageTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView groupImageImageView, @NonNull TextView groupTextTextView) {
    this.rootView = rootView;
    this.groupImageImageView = groupImageImageView;
    this.groupTextTextView = groupTextTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupImageTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupImageTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand so that bind receives this layout's
    // root, not the parent that inflate returns when attachToRoot is true.
    View root = inflater.inflate(R.layout.group_image_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupImageTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are absent, the message names group_image_ImageView, the first id tried.
      id = R.id.group_image_ImageView;
      ImageView groupImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupImageImageView == null) {
        break missingId;
      }

      id = R.id.group_text_TextView;
      TextView groupTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupTextTextView == null) {
        break missingId;
      }

      // Assumes the layout's top element is a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new GroupImageTextLayoutBinding((RelativeLayout) rootView, groupImageImageView,
          groupTextTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
