/*
 * Holds typed references to twelve views of activity_setting_layout under a LinearLayout root:
 * text views, three RelativeLayout rows, a Button and two Switches. inflate parses the layout and
 * passes its root to bind. bind checks the twelve ids one after another and returns a binding only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id. Each
 * field is final and set once in the private constructor, so a binding never changes which views
 * it refers to.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;

public final class ActivitySettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingCacheTextView;

  /**
   * The three RelativeLayout fields are rows of the layout; each view with these ids must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout settingCheckUpdateLayout;

  @NonNull
  public final RelativeLayout settingClearCacheLayout;

  @NonNull
  public final RelativeLayout settingCurrentVersionLayout;

  @NonNull
  public final TextView settingCurrentVersionTextView;

  @NonNull
  public final Button settingLogoutButton;

  /**
   * Both switch fields are typed android.widget.Switch, so the views under their ids must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch settingMessageCommonSwitch;

  @NonNull
  public final Switch settingMessageSwitch;

  @NonNull
  public final TextView settingMessageTopSubTitleTextView;

  @NonNull
  public final TextView settingMessageTopTitleTextView;

  @NonNull
  public final TextView settingWaringPromptTopSubTitleTextView;

  @NonNull
  public final TextView settingWaringPromptTopTitleTextView;

  /**
   * The private constructor takes the twelve views in the same order as the lookups in bind, and
   * only bind calls it, after every lookup has returned non-null.
   */
  private ActivitySettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingCacheTextView, @NonNull RelativeLayout settingCheckUpdateLayout,
      @NonNull RelativeLayout settingClearCacheLayout,
      @NonNull RelativeLayout settingCurrentVersionLayout,
      @NonNull TextView settingCurrentVersionTextView, @NonNull Button settingLogoutButton,
      @NonNull Switch settingMessageCommonSwitch, @NonNull Switch settingMessageSwitch,
      @NonNull TextView settingMessageTopSubTitleTextView,
      @NonNull TextView settingMessageTopTitleTextView,
      @NonNull TextView settingWaringPromptTopSubTitleTextView,
      @NonNull TextView settingWaringPromptTopTitleTextView) {
    this.rootView = rootView;
    this.settingCacheTextView = settingCacheTextView;
    this.settingCheckUpdateLayout = settingCheckUpdateLayout;
    this.settingClearCacheLayout = settingClearCacheLayout;
    this.settingCurrentVersionLayout = settingCurrentVersionLayout;
    this.settingCurrentVersionTextView = settingCurrentVersionTextView;
    this.settingLogoutButton = settingLogoutButton;
    this.settingMessageCommonSwitch = settingMessageCommonSwitch;
    this.settingMessageSwitch = settingMessageSwitch;
    this.settingMessageTopSubTitleTextView = settingMessageTopSubTitleTextView;
    this.settingMessageTopTitleTextView = settingMessageTopTitleTextView;
    this.settingWaringPromptTopSubTitleTextView = settingWaringPromptTopSubTitleTextView;
    this.settingWaringPromptTopTitleTextView = settingWaringPromptTopTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand only when requested; a null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break skips the constructor call and reaches the exception; id still
    // holds the id being searched at that moment.
    missingId: {
      // The order of checks decides which id is reported. If both setting_logout_Button and
      // setting_message_Switch are missing, the message names the logout button, because it is the
      // sixth check and the message switch is the eighth.
      id = R.id.setting_cache_TextView;
      TextView settingCacheTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingCacheTextView == null) {
        break missingId;
      }

      id = R.id.setting_check_update_layout;
      RelativeLayout settingCheckUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingCheckUpdateLayout == null) {
        break missingId;
      }

      id = R.id.setting_clear_cache_Layout;
      RelativeLayout settingClearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingClearCacheLayout == null) {
        break missingId;
      }

      id = R.id.setting_current_version_layout;
      RelativeLayout settingCurrentVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingCurrentVersionLayout == null) {
        break missingId;
      }

      id = R.id.setting_current_version_TextView;
      TextView settingCurrentVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingCurrentVersionTextView == null) {
        break missingId;
      }

      id = R.id.setting_logout_Button;
      // The lookup is typed by the variable, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      Button settingLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoutButton == null) {
        break missingId;
      }

      id = R.id.setting_message_common_Switch;
      Switch settingMessageCommonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingMessageCommonSwitch == null) {
        break missingId;
      }

      id = R.id.setting_message_Switch;
      Switch settingMessageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingMessageSwitch == null) {
        break missingId;
      }

      id = R.id.setting_message_top_sub_title_TextView;
      TextView settingMessageTopSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingMessageTopSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.setting_message_top_title_TextView;
      TextView settingMessageTopTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingMessageTopTitleTextView == null) {
        break missingId;
      }

      // The ids spell "waring" as they stand in the layout, so this lookup must use that exact
      // spelling.
      id = R.id.setting_waring_prompt_top_sub_title_TextView;
      TextView settingWaringPromptTopSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingWaringPromptTopSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.setting_waring_prompt_top_title_TextView;
      TextView settingWaringPromptTopTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingWaringPromptTopTitleTextView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; the other eleven views were already
      // typed during their lookups.
      return new ActivitySettingLayoutBinding((LinearLayout) rootView, settingCacheTextView,
          settingCheckUpdateLayout, settingClearCacheLayout, settingCurrentVersionLayout,
          settingCurrentVersionTextView, settingLogoutButton, settingMessageCommonSwitch,
          settingMessageSwitch, settingMessageTopSubTitleTextView, settingMessageTopTitleTextView,
          settingWaringPromptTopSubTitleTextView, settingWaringPromptTopTitleTextView);
    }
    // getResourceName converts the numeric id into its full resource name so the message points at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
