/*
 * Gives typed, non-null access to the views of the fragment_login_password_layout layout. The two
 * inflate overloads create the layout and then pass its root to bind, and callers that already
 * hold an inflated root can call bind directly. bind looks up each required id in a fixed order
 * and builds an instance only after all seven are found; otherwise it throws and names the first
 * id it could not find. After construction the binding never changes which views its fields point
 * to.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;

/**
 * The constructor is private, so instances come only from bind, and only after every view has been
 * found.
 */
public final class FragmentLoginPasswordLayoutBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which returns it as a LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginPasswordButton;

  @NonNull
  public final EditText loginPasswordPasswordEditText;

  @NonNull
  public final TextView loginPasswordPasswordTitleTextView;

  @NonNull
  public final View loginPasswordPasswordUnderlineView;

  @NonNull
  public final AutoCompleteTextView loginPasswordUsernameEditText;

  @NonNull
  public final TextView loginPasswordUsernameShowTextView;

  @NonNull
  public final View loginPasswordUsernameUnderlineView;

  /**
   * Stores views that bind has already resolved and does no checks of its own, so the non-null
   * guarantee on each field rests entirely on bind.
   */
  private FragmentLoginPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button loginPasswordButton, @NonNull EditText loginPasswordPasswordEditText,
      @NonNull TextView loginPasswordPasswordTitleTextView,
      @NonNull View loginPasswordPasswordUnderlineView,
      @NonNull AutoCompleteTextView loginPasswordUsernameEditText,
      @NonNull TextView loginPasswordUsernameShowTextView,
      @NonNull View loginPasswordUsernameUnderlineView) {
    this.rootView = rootView;
    this.loginPasswordButton = loginPasswordButton;
    this.loginPasswordPasswordEditText = loginPasswordPasswordEditText;
    this.loginPasswordPasswordTitleTextView = loginPasswordPasswordTitleTextView;
    this.loginPasswordPasswordUnderlineView = loginPasswordPasswordUnderlineView;
    this.loginPasswordUsernameEditText = loginPasswordUsernameEditText;
    this.loginPasswordUsernameShowTextView = loginPasswordUsernameShowTextView;
    this.loginPasswordUsernameUnderlineView = loginPasswordUsernameUnderlineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root gets no layout params from a parent and is
   * attached nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentLoginPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because with true LayoutInflater
    // would return the parent rather than the layout's own root, and bind needs that root. Passing
    // the parent still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.fragment_login_password_layout, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPasswordLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the id that was being
    // searched for.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw below. Lookups run in field order, so if both the button and the password field are
    // absent, the message names login_password_Button, the first id tried.
    missingId: {
      id = R.id.login_password_Button;
      Button loginPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_password_password_EditText;
      EditText loginPasswordPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordPasswordEditText == null) {
        break missingId;
      }

      id = R.id.login_password_password_title_TextView;
      TextView loginPasswordPasswordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordPasswordTitleTextView == null) {
        break missingId;
      }

      id = R.id.login_password_password_underline_View;
      View loginPasswordPasswordUnderlineView = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordPasswordUnderlineView == null) {
        break missingId;
      }

      id = R.id.login_password_username_EditText;
      AutoCompleteTextView loginPasswordUsernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordUsernameEditText == null) {
        break missingId;
      }

      id = R.id.login_password_username_show_TextView;
      TextView loginPasswordUsernameShowTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordUsernameShowTextView == null) {
        break missingId;
      }

      id = R.id.login_password_username_underline_View;
      View loginPasswordUsernameUnderlineView = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordUsernameUnderlineView == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentLoginPasswordLayoutBinding((LinearLayout) rootView, loginPasswordButton,
          loginPasswordPasswordEditText, loginPasswordPasswordTitleTextView,
          loginPasswordPasswordUnderlineView, loginPasswordUsernameEditText,
          loginPasswordUsernameShowTextView, loginPasswordUsernameUnderlineView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // shows which view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
