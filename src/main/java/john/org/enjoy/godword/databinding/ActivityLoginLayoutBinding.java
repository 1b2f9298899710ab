/*
 * Holds typed references to the views of activity_login_layout. inflate parses the layout and
 * passes its root to bind. bind looks up four required children by id and returns a binding, or
 * throws an exception that names the first id it could not find. The root must be a
 * RelativeLayout, since bind casts it.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;

public final class ActivityLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View loginChangeEnvironmentView;

  @NonNull
  public final FrameLayout loginContainerFrameLayout;

  @NonNull
  public final TextView loginLoginTypeTextView;

  @NonNull
  public final ImageView loginProjectLogoImageView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind creates one
   * only after all four lookups succeeded.
   */
  private ActivityLoginLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View loginChangeEnvironmentView, @NonNull FrameLayout loginContainerFrameLayout,
      @NonNull TextView loginLoginTypeTextView, @NonNull ImageView loginProjectLogoImageView) {
    this.rootView = rootView;
    this.loginChangeEnvironmentView = loginChangeEnvironmentView;
    this.loginContainerFrameLayout = loginContainerFrameLayout;
    this.loginLoginTypeTextView = loginLoginTypeTextView;
    this.loginProjectLogoImageView = loginProjectLogoImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the returned root is the
    // layout's own root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being searched, so a break leaves the failing id set for the message
    // below.
    missingId: {
      // The lookups run in a fixed order, so if several views are missing, the message names the
      // earliest one, here login_change_environment_View.
      id = R.id.login_change_environment_View;
      View loginChangeEnvironmentView = ViewBindings.findChildViewById(rootView, id);
      if (loginChangeEnvironmentView == null) {
        break missingId;
      }

      id = R.id.login_container_FrameLayout;
      FrameLayout loginContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.login_login_type_TextView;
      TextView loginLoginTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginTypeTextView == null) {
        break missingId;
      }

      id = R.id.login_project_logo_ImageView;
      ImageView loginProjectLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginProjectLogoImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException instead.
      return new ActivityLoginLayoutBinding((RelativeLayout) rootView, loginChangeEnvironmentView,
          loginContainerFrameLayout, loginLoginTypeTextView, loginProjectLogoImageView);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the missing
    // view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
