/*
 * Binds the home bottom navigation bar layout: inflate builds its views, and bind finds the two
 * GroupImageTextLayout children by id and keeps them with the ConstraintLayout root in final
 * fields. Binding fails as a whole with NullPointerException if either child is missing, so a
 * returned binding always has both set.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.widget.group.GroupImageTextLayout;

public final class ItemHomeBottomNavigationBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupImageTextLayout navigationHomeLayout;

  @NonNull
  public final GroupImageTextLayout navigationMineLayout;

  private ItemHomeBottomNavigationBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupImageTextLayout navigationHomeLayout,
      @NonNull GroupImageTextLayout navigationMineLayout) {
    this.rootView = rootView;
    this.navigationHomeLayout = navigationHomeLayout;
    this.navigationMineLayout = navigationMineLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomNavigationBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomNavigationBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the bar itself, while a non-null parent still
    // supplies its layout params; when attachToParent is true, parent must be non-null since it is
    // added to directly.
    View root = inflater.inflate(R.layout.item_home_bottom_navigation_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomNavigationBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Home is checked before mine, so if both are missing only the home id is reported.
    missingId: {
      id = R.id.navigation_home_layout;
      GroupImageTextLayout navigationHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationHomeLayout == null) {
        break missingId;
      }

      id = R.id.navigation_mine_layout;
      GroupImageTextLayout navigationMineLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationMineLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHomeBottomNavigationBarLayoutBinding((ConstraintLayout) rootView,
          navigationHomeLayout, navigationMineLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
