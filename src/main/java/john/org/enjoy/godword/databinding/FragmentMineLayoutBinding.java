/*
 * Binds the fragment_mine_layout layout, which holds both mine_* rows and setting_* rows, to 26
 * typed, non-null view fields plus its root. inflate creates the layout without attaching it
 * through the inflater and hands the root to bind. bind resolves every id in field-declaration
 * order inside a labelled block. It returns a binding only if all of them exist; otherwise the
 * first absent id is turned into its resource name and thrown in a NullPointerException. Because
 * bind requires both groups of ids, a single binding always covers the whole screen and cannot
 * cover only part of it.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.widget.group.GroupImageTextLayout;

/**
 * The private constructor means every instance comes from bind, so all 26 view fields and the root
 * are non-null for the binding's lifetime.
 */
public final class FragmentMineLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the root it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of five fields typed as GroupImageTextLayout, each found by its own *_groupLayout id; the
   * view at that id must be that class or a subclass, or the assignment in bind throws.
   */
  @NonNull
  public final GroupImageTextLayout mineAccountBuyGroupLayout;

  /**
   * The *_layout RelativeLayout fields are looked up by their own ids, separately from the group
   * layout fields with similar names; bind checks only that each id is present.
   */
  @NonNull
  public final RelativeLayout mineAccountBuyLayout;

  @NonNull
  public final RelativeLayout mineBoughtBookLayout;

  /**
   * Its id is mine_bout_book_groupLayout, spelled differently from mine_bought_book_layout above.
   * Ids must match the layout exactly, so renaming either one in the layout alone makes bind throw
   * for it.
   */
  @NonNull
  public final GroupImageTextLayout mineBoutBookGroupLayout;

  @NonNull
  public final GroupImageTextLayout mineCollectGroupLayout;

  @NonNull
  public final RelativeLayout mineCollectLayout;

  @NonNull
  public final GroupImageTextLayout mineNoteGroupLayout;

  @NonNull
  public final RelativeLayout mineNoteLayout;

  @NonNull
  public final GroupImageTextLayout mineSettingGroupLayout;

  @NonNull
  public final RelativeLayout mineSettingLayout;

  @NonNull
  public final ImageView mineUserImageView;

  @NonNull
  public final TextView mineUserNameTextView;

  /**
   * From here on the fields use setting_* ids, so the settings views live in this same layout and
   * must all be present for bind to succeed.
   */
  @NonNull
  public final TextView settingCacheTextView;

  @NonNull
  public final RelativeLayout settingCheckUpdateLayout;

  @NonNull
  public final RelativeLayout settingClearCacheLayout;

  @NonNull
  public final RelativeLayout settingCurrentVersionLayout;

  @NonNull
  public final TextView settingCurrentVersionTextView;

  @NonNull
  public final RelativeLayout settingLanguageLayout;

  @NonNull
  public final TextView settingLanguageTextView;

  @NonNull
  public final Button settingLogoutButton;

  /**
   * Both switch fields are declared as android.widget.Switch, so the views at their ids must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch settingMessageCommonSwitch;

  @NonNull
  public final Switch settingMessageSwitch;

  @NonNull
  public final TextView settingMessageTopSubTitleTextView;

  @NonNull
  public final TextView settingMessageTopTitleTextView;

  /**
   * The field and id names keep the Waring spelling; changing the spelling in the layout alone
   * would leave bind searching for the old id.
   */
  @NonNull
  public final TextView settingWaringPromptTopSubTitleTextView;

  @NonNull
  public final TextView settingWaringPromptTopTitleTextView;

  /**
   * Takes 27 arguments by position, among them nine RelativeLayout and eight TextView parameters.
   * Swapping two arguments of the same type compiles but points fields at the wrong views, so
   * bind's call order must follow this list.
   */
  private FragmentMineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GroupImageTextLayout mineAccountBuyGroupLayout,
      @NonNull RelativeLayout mineAccountBuyLayout,
      @NonNull RelativeLayout mineBoughtBookLayout,
      @NonNull GroupImageTextLayout mineBoutBookGroupLayout,
      @NonNull GroupImageTextLayout mineCollectGroupLayout,
      @NonNull RelativeLayout mineCollectLayout,
      @NonNull GroupImageTextLayout mineNoteGroupLayout,
      @NonNull RelativeLayout mineNoteLayout,
      @NonNull GroupImageTextLayout mineSettingGroupLayout,
      @NonNull RelativeLayout mineSettingLayout, @NonNull ImageView mineUserImageView,
      @NonNull TextView mineUserNameTextView, @NonNull TextView settingCacheTextView,
      @NonNull RelativeLayout settingCheckUpdateLayout,
      @NonNull RelativeLayout settingClearCacheLayout,
      @NonNull RelativeLayout settingCurrentVersionLayout,
      @NonNull TextView settingCurrentVersionTextView,
      @NonNull RelativeLayout settingLanguageLayout,
      @NonNull TextView settingLanguageTextView, @NonNull Button settingLogoutButton,
      @NonNull Switch settingMessageCommonSwitch, @NonNull Switch settingMessageSwitch,
      @NonNull TextView settingMessageTopSubTitleTextView,
      @NonNull TextView settingMessageTopTitleTextView,
      @NonNull TextView settingWaringPromptTopSubTitleTextView,
      @NonNull TextView settingWaringPromptTopTitleTextView) {
    this.rootView = rootView;
    this.mineAccountBuyGroupLayout = mineAccountBuyGroupLayout;
    this.mineAccountBuyLayout = mineAccountBuyLayout;
    this.mineBoughtBookLayout = mineBoughtBookLayout;
    this.mineBoutBookGroupLayout = mineBoutBookGroupLayout;
    this.mineCollectGroupLayout = mineCollectGroupLayout;
    this.mineCollectLayout = mineCollectLayout;
    this.mineNoteGroupLayout = mineNoteGroupLayout;
    this.mineNoteLayout = mineNoteLayout;
    this.mineSettingGroupLayout = mineSettingGroupLayout;
    this.mineSettingLayout = mineSettingLayout;
    this.mineUserImageView = mineUserImageView;
    this.mineUserNameTextView = mineUserNameTextView;
    this.settingCacheTextView = settingCacheTextView;
    this.settingCheckUpdateLayout = settingCheckUpdateLayout;
    this.settingClearCacheLayout = settingClearCacheLayout;
    this.settingCurrentVersionLayout = settingCurrentVersionLayout;
    this.settingCurrentVersionTextView = settingCurrentVersionTextView;
    this.settingLanguageLayout = settingLanguageLayout;
    this.settingLanguageTextView = settingLanguageTextView;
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

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing the
   * root and giving it layout params.
   */
  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true LayoutInflater returns the parent instead of this
    // layout's root, and bind needs that root. The parent, if one is given, is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    // A true attachToParent with a null parent throws as soon as addView is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when the block is left early it holds the id that could
    // not be found.
    int id;
    // Each failed lookup breaks to the throw after this block. Lookups follow field order, so if
    // both setting_logout_Button and setting_message_Switch are absent, only setting_logout_Button
    // is reported, because it is tried first; fixing it and running again would then report the
    // switch.
    missingId: {
      id = R.id.mine_account_buy_groupLayout;
      GroupImageTextLayout mineAccountBuyGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountBuyGroupLayout == null) {
        break missingId;
      }

      id = R.id.mine_account_buy_layout;
      RelativeLayout mineAccountBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountBuyLayout == null) {
        break missingId;
      }

      id = R.id.mine_bought_book_layout;
      RelativeLayout mineBoughtBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineBoughtBookLayout == null) {
        break missingId;
      }

      id = R.id.mine_bout_book_groupLayout;
      GroupImageTextLayout mineBoutBookGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineBoutBookGroupLayout == null) {
        break missingId;
      }

      id = R.id.mine_collect_groupLayout;
      GroupImageTextLayout mineCollectGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCollectGroupLayout == null) {
        break missingId;
      }

      id = R.id.mine_collect_layout;
      RelativeLayout mineCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCollectLayout == null) {
        break missingId;
      }

      id = R.id.mine_note_groupLayout;
      GroupImageTextLayout mineNoteGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineNoteGroupLayout == null) {
        break missingId;
      }

      id = R.id.mine_note_layout;
      RelativeLayout mineNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineNoteLayout == null) {
        break missingId;
      }

      id = R.id.mine_setting_groupLayout;
      GroupImageTextLayout mineSettingGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingGroupLayout == null) {
        break missingId;
      }

      id = R.id.mine_setting_layout;
      RelativeLayout mineSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingLayout == null) {
        break missingId;
      }

      id = R.id.mine_user_imageView;
      ImageView mineUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (mineUserImageView == null) {
        break missingId;
      }

      id = R.id.mine_user_name_textView;
      TextView mineUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mineUserNameTextView == null) {
        break missingId;
      }

      // The setting_* lookups begin here, after all twelve mine_* views have been found, so a
      // settings id is reported only when every mine_* view is present.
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

      id = R.id.setting_language_layout;
      RelativeLayout settingLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguageLayout == null) {
        break missingId;
      }

      id = R.id.setting_language_TextView;
      TextView settingLanguageTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguageTextView == null) {
        break missingId;
      }

      id = R.id.setting_logout_Button;
      Button settingLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoutButton == null) {
        break missingId;
      }

      // Two separate Switch ids are required, setting_message_common_Switch and
      // setting_message_Switch; finding one does not satisfy the other.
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

      // Reached only once all 26 lookups have succeeded. The root cast assumes a LinearLayout top
      // element, and the arguments must keep the constructor's order.
      return new FragmentMineLayoutBinding((LinearLayout) rootView, mineAccountBuyGroupLayout,
          mineAccountBuyLayout, mineBoughtBookLayout, mineBoutBookGroupLayout,
          mineCollectGroupLayout, mineCollectLayout, mineNoteGroupLayout, mineNoteLayout,
          mineSettingGroupLayout, mineSettingLayout, mineUserImageView, mineUserNameTextView,
          settingCacheTextView, settingCheckUpdateLayout, settingClearCacheLayout,
          settingCurrentVersionLayout, settingCurrentVersionTextView, settingLanguageLayout,
          settingLanguageTextView, settingLogoutButton, settingMessageCommonSwitch,
          settingMessageSwitch, settingMessageTopSubTitleTextView, settingMessageTopTitleTextView,
          settingWaringPromptTopSubTitleTextView, settingWaringPromptTopTitleTextView);
    }
    // Turns the id left from the failed lookup into its resource name, so the message shows the
    // exact entry the layout lacks instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
