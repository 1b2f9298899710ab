/*
 * Finds the profile header, the menu rows and the settings controls in an inflated layout by
 * resource id and assigns each to a field of the given MineFragment, then nulls them all on
 * unbind. The constructor performs all twenty-four lookups in one pass, so a layout lacking any
 * one of these ids makes construction fail rather than leaving a field unset. unbind walks the
 * same list field by field and may run only once after construction; the fragment can rely on
 * these fields only between the two calls.
 */
package john.org.enjoy.godword.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.widget.group.GroupImageTextLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind; its null value is what makes a repeat unbind detectable.
   */
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Every lookup passes a field description that goes into the exception message when the id is
    // missing, so a failing binding names the field it was filling.
    target.mineUserImageView = Utils.findRequiredViewAsType(source, R.id.mine_user_imageView, "field 'mineUserImageView'", ImageView.class);
    target.mineUserNameTextView = Utils.findRequiredViewAsType(source, R.id.mine_user_name_textView, "field 'mineUserNameTextView'", TextView.class);
    // Five menu entries each bind a GroupImageTextLayout followed by a RelativeLayout, e.g.
    // mine_note_groupLayout then mine_note_layout, and each view gets its own field.
    target.mineNoteGroupLayout = Utils.findRequiredViewAsType(source, R.id.mine_note_groupLayout, "field 'mineNoteGroupLayout'", GroupImageTextLayout.class);
    target.mineNoteLayout = Utils.findRequiredViewAsType(source, R.id.mine_note_layout, "field 'mineNoteLayout'", RelativeLayout.class);
    target.mineBoutBookGroupLayout = Utils.findRequiredViewAsType(source, R.id.mine_bout_book_groupLayout, "field 'mineBoutBookGroupLayout'", GroupImageTextLayout.class);
    target.mineBoughtBookLayout = Utils.findRequiredViewAsType(source, R.id.mine_bought_book_layout, "field 'mineBoughtBookLayout'", RelativeLayout.class);
    target.mineCollectGroupLayout = Utils.findRequiredViewAsType(source, R.id.mine_collect_groupLayout, "field 'mineCollectGroupLayout'", GroupImageTextLayout.class);
    target.mineCollectLayout = Utils.findRequiredViewAsType(source, R.id.mine_collect_layout, "field 'mineCollectLayout'", RelativeLayout.class);
    target.mineAccountBuyGroupLayout = Utils.findRequiredViewAsType(source, R.id.mine_account_buy_groupLayout, "field 'mineAccountBuyGroupLayout'", GroupImageTextLayout.class);
    target.mineAccountBuyLayout = Utils.findRequiredViewAsType(source, R.id.mine_account_buy_layout, "field 'mineAccountBuyLayout'", RelativeLayout.class);
    target.mineSettingGroupLayout = Utils.findRequiredViewAsType(source, R.id.mine_setting_groupLayout, "field 'mineSettingGroupLayout'", GroupImageTextLayout.class);
    target.mineSettingLayout = Utils.findRequiredViewAsType(source, R.id.mine_setting_layout, "field 'mineSettingLayout'", RelativeLayout.class);
    // From here the ids carry a setting_ prefix instead of mine_, yet they are looked up in the
    // same source view, so those settings controls must be present in this fragment's layout too.
    target.settingMessageCommonSwitch = Utils.findRequiredViewAsType(source, R.id.setting_message_common_Switch, "field 'settingMessageCommonSwitch'", Switch.class);
    target.settingWaringPromptTopSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.setting_waring_prompt_top_sub_title_TextView, "field 'settingWaringPromptTopSubTitleTextView'", TextView.class);
    target.settingWaringPromptTopTitleTextView = Utils.findRequiredViewAsType(source, R.id.setting_waring_prompt_top_title_TextView, "field 'settingWaringPromptTopTitleTextView'", TextView.class);
    target.settingMessageSwitch = Utils.findRequiredViewAsType(source, R.id.setting_message_Switch, "field 'settingMessageSwitch'", Switch.class);
    target.settingMessageTopSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.setting_message_top_sub_title_TextView, "field 'settingMessageTopSubTitleTextView'", TextView.class);
    target.settingMessageTopTitleTextView = Utils.findRequiredViewAsType(source, R.id.setting_message_top_title_TextView, "field 'settingMessageTopTitleTextView'", TextView.class);
    target.settingCacheTextView = Utils.findRequiredViewAsType(source, R.id.setting_cache_TextView, "field 'settingCacheTextView'", TextView.class);
    target.settingClearCacheLayout = Utils.findRequiredViewAsType(source, R.id.setting_clear_cache_Layout, "field 'settingClearCacheLayout'", RelativeLayout.class);
    target.settingCheckUpdateLayout = Utils.findRequiredViewAsType(source, R.id.setting_check_update_layout, "field 'settingCheckUpdateLayout'", RelativeLayout.class);
    target.settingCurrentVersionTextView = Utils.findRequiredViewAsType(source, R.id.setting_current_version_TextView, "field 'settingCurrentVersionTextView'", TextView.class);
    target.settingCurrentVersionLayout = Utils.findRequiredViewAsType(source, R.id.setting_current_version_layout, "field 'settingCurrentVersionLayout'", RelativeLayout.class);
    // This is the one Button, and like every other lookup, a view of another class at this id
    // fails the type check and throws.
    target.settingLogoutButton = Utils.findRequiredViewAsType(source, R.id.setting_logout_Button, "field 'settingLogoutButton'", Button.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Guards against a second unbind: target is null after the first, so this throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order they were bound, so the fragment stops holding references
    // to views from the old layout, and any later read of these fields sees null.
    target.mineUserImageView = null;
    target.mineUserNameTextView = null;
    target.mineNoteGroupLayout = null;
    target.mineNoteLayout = null;
    target.mineBoutBookGroupLayout = null;
    target.mineBoughtBookLayout = null;
    target.mineCollectGroupLayout = null;
    target.mineCollectLayout = null;
    target.mineAccountBuyGroupLayout = null;
    target.mineAccountBuyLayout = null;
    target.mineSettingGroupLayout = null;
    target.mineSettingLayout = null;
    target.settingMessageCommonSwitch = null;
    target.settingWaringPromptTopSubTitleTextView = null;
    target.settingWaringPromptTopTitleTextView = null;
    target.settingMessageSwitch = null;
    target.settingMessageTopSubTitleTextView = null;
    target.settingMessageTopTitleTextView = null;
    target.settingCacheTextView = null;
    target.settingClearCacheLayout = null;
    target.settingCheckUpdateLayout = null;
    target.settingCurrentVersionTextView = null;
    target.settingCurrentVersionLayout = null;
    target.settingLogoutButton = null;
  }
}
