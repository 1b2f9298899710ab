/*
 * Wraps the fragment_login_verify_layout layout in an object whose public fields point straight at
 * its eight required views. Inflation goes through inflate, which always finishes by calling bind
 * on the new root; bind can also be called alone on a root that is already inflated. bind searches
 * for the ids one after another in field order, builds the binding only when every search
 * succeeds, and otherwise throws an exception that names the id that failed. The binding holds no
 * state apart from these final view references and the root.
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
 * Only bind can create instances, through the private constructor, so an existing instance always
 * has every view resolved.
 */
public final class FragmentLoginVerifyLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which is what getRoot returns; bind casts the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginVerifyButton;

  @NonNull
  public final TextView loginVerifyGetVerifyCodeTextView;

  /**
   * Declared as AutoCompleteTextView even though its name ends in EditText. Because
   * findChildViewById is generic, the view at that id must be an AutoCompleteTextView or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView loginVerifyPhoneNumberShowEditText;

  @NonNull
  public final TextView loginVerifyPhoneNumberShowTextView;

  @NonNull
  public final View loginVerifyPhoneNumberUnderlineView;

  @NonNull
  public final EditText loginVerifyVerifyCodeEditText;

  @NonNull
  public final TextView loginVerifyVerifyCodeTitleTextView;

  @NonNull
  public final View loginVerifyVerifyCodeUnderlineView;

  /**
   * Takes the views in the same positional order that bind passes them. Several parameters share a
   * type, so swapping two TextView or View arguments would still compile.
   */
  private FragmentLoginVerifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button loginVerifyButton, @NonNull TextView loginVerifyGetVerifyCodeTextView,
      @NonNull AutoCompleteTextView loginVerifyPhoneNumberShowEditText,
      @NonNull TextView loginVerifyPhoneNumberShowTextView,
      @NonNull View loginVerifyPhoneNumberUnderlineView,
      @NonNull EditText loginVerifyVerifyCodeEditText,
      @NonNull TextView loginVerifyVerifyCodeTitleTextView,
      @NonNull View loginVerifyVerifyCodeUnderlineView) {
    this.rootView = rootView;
    this.loginVerifyButton = loginVerifyButton;
    this.loginVerifyGetVerifyCodeTextView = loginVerifyGetVerifyCodeTextView;
    this.loginVerifyPhoneNumberShowEditText = loginVerifyPhoneNumberShowEditText;
    this.loginVerifyPhoneNumberShowTextView = loginVerifyPhoneNumberShowTextView;
    this.loginVerifyPhoneNumberUnderlineView = loginVerifyPhoneNumberUnderlineView;
    this.loginVerifyVerifyCodeEditText = loginVerifyVerifyCodeEditText;
    this.loginVerifyVerifyCodeTitleTextView = loginVerifyVerifyCodeTitleTextView;
    this.loginVerifyVerifyCodeUnderlineView = loginVerifyVerifyCodeUnderlineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and does not attach, leaving placement and
   * layout params to the caller.
   */
  @NonNull
  public static FragmentLoginVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent,
    // not this layout's root, so the layout's own root would never reach bind. The parent is still
    // passed so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.fragment_login_verify_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginVerifyLayoutBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up at the moment, so after a break it identifies the view
    // that was not found.
    int id;
    // Any break jumps past the return to the throw. For example, if only
    // login_verify_verify_code_title_TextView is absent, the first six lookups succeed, id is set
    // to that title id, the lookup returns null, and the exception names it.
    missingId: {
      id = R.id.login_verify_Button;
      Button loginVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyButton == null) {
        break missingId;
      }

      id = R.id.login_verify_get_verify_code_TextView;
      TextView loginVerifyGetVerifyCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyGetVerifyCodeTextView == null) {
        break missingId;
      }

      id = R.id.login_verify_phone_number_show_EditText;
      AutoCompleteTextView loginVerifyPhoneNumberShowEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyPhoneNumberShowEditText == null) {
        break missingId;
      }

      id = R.id.login_verify_phone_number_show_TextView;
      TextView loginVerifyPhoneNumberShowTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyPhoneNumberShowTextView == null) {
        break missingId;
      }

      id = R.id.login_verify_phone_number_underline_View;
      View loginVerifyPhoneNumberUnderlineView = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyPhoneNumberUnderlineView == null) {
        break missingId;
      }

      id = R.id.login_verify_verify_code_EditText;
      EditText loginVerifyVerifyCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyVerifyCodeEditText == null) {
        break missingId;
      }

      id = R.id.login_verify_verify_code_title_TextView;
      TextView loginVerifyVerifyCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyVerifyCodeTitleTextView == null) {
        break missingId;
      }

      id = R.id.login_verify_verify_code_underline_View;
      View loginVerifyVerifyCodeUnderlineView = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyVerifyCodeUnderlineView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which assumes the layout's top element is one; if it is
      // not, this throws a ClassCastException even though every child was found.
      return new FragmentLoginVerifyLayoutBinding((LinearLayout) rootView, loginVerifyButton,
          loginVerifyGetVerifyCodeTextView, loginVerifyPhoneNumberShowEditText,
          loginVerifyPhoneNumberShowTextView, loginVerifyPhoneNumberUnderlineView,
          loginVerifyVerifyCodeEditText, loginVerifyVerifyCodeTitleTextView,
          loginVerifyVerifyCodeUnderlineView);
    }
    // Converts the numeric id into its resource name for the message. A NullPointerException is
    // used because the binding cannot supply a field it declares as non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
