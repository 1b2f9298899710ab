/*
 * Holds typed references to the views of activity_splash_layout. Its RelativeLayout root serves
 * both as rootView and as spalshRootLayout, so bind looks up only one child,
 * splash_logo_ImageView. bind returns a binding when that ImageView exists and throws a
 * NullPointerException with its resource name when it is missing. inflate parses the layout and
 * hands the root to bind.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;

public final class ActivitySplashLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed publicly because the root element carries its own id.
   */
  @NonNull
  public final RelativeLayout spalshRootLayout;

  @NonNull
  public final ImageView splashLogoImageView;

  private ActivitySplashLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout spalshRootLayout, @NonNull ImageView splashLogoImageView) {
    this.rootView = rootView;
    this.spalshRootLayout = spalshRootLayout;
    this.splashLogoImageView = splashLogoImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added only when asked; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken from the root by a cast, with no lookup, so this step cannot break out; a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout spalshRootLayout = (RelativeLayout) rootView;

      // This is the only id that can be missing, so it is the only id the exception can name.
      id = R.id.splash_logo_ImageView;
      ImageView splashLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (splashLogoImageView == null) {
        break missingId;
      }

      // Both the first and the second argument are the root view, cast twice.
      return new ActivitySplashLayoutBinding((RelativeLayout) rootView, spalshRootLayout,
          splashLogoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
