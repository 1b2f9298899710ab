/*
 * Runs the profile and settings screen. onCreateView inflates and binds the layout, and
 * onViewCreated fills in the version, user name and current language. It then wires taps to open
 * record pages, change language or log out. A language pick goes to AppLocaleManager, and only
 * when it changed does the app restart from its launch activity, rebuilding every screen in the
 * new locale. Logging out clears the session and replaces the whole task with LoginActivity. Views
 * are reached through binding, which exists only after onCreateView.
 */
package john.org.enjoy.godword.ui.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixleria.android.util.AppLocaleManager;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.account.LoginActivity;
import john.org.enjoy.godword.account.LoginSessionManager;
import john.org.enjoy.godword.databinding.FragmentMineLayoutBinding;
import john.org.enjoy.godword.ui.reader.ReaderRecordActivity;
import john.org.enjoy.godword.widget.group.GroupImageTextLayout;

public class MineFragment extends Fragment {

    private MineViewModel mineViewModel;
    private FragmentMineLayoutBinding binding;

    // The views that MineFragment_ViewBinding binds.
    ImageView mineUserImageView;
    TextView mineUserNameTextView;
    GroupImageTextLayout mineNoteGroupLayout;
    RelativeLayout mineNoteLayout;
    GroupImageTextLayout mineBoutBookGroupLayout;
    RelativeLayout mineBoughtBookLayout;
    GroupImageTextLayout mineCollectGroupLayout;
    RelativeLayout mineCollectLayout;
    GroupImageTextLayout mineAccountBuyGroupLayout;
    RelativeLayout mineAccountBuyLayout;
    GroupImageTextLayout mineSettingGroupLayout;
    RelativeLayout mineSettingLayout;
    Switch settingMessageCommonSwitch;
    TextView settingWaringPromptTopSubTitleTextView;
    TextView settingWaringPromptTopTitleTextView;
    Switch settingMessageSwitch;
    TextView settingMessageTopSubTitleTextView;
    TextView settingMessageTopTitleTextView;
    TextView settingCacheTextView;
    RelativeLayout settingClearCacheLayout;
    RelativeLayout settingCheckUpdateLayout;
    TextView settingCurrentVersionTextView;
    RelativeLayout settingCurrentVersionLayout;
    Button settingLogoutButton;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        mineViewModel =
                new ViewModelProvider(this).get(MineViewModel.class);
        View root = inflater.inflate(R.layout.fragment_mine_layout, container, false);
        // bind wraps the root that was just inflated, so binding and the returned view are the
        // same hierarchy.
        binding = FragmentMineLayoutBinding.bind(root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
//        设置当前版本号
        binding.settingCurrentVersionTextView.setText("1.0.2");
        // Shows whatever getDisplayName returns; the localised default name is passed to it as its
        // argument.
        binding.mineUserNameTextView.setText(LoginSessionManager.getDisplayName(getString(R.string.mine_user_name_default)));
        binding.settingLanguageTextView.setText(getCurrentLanguageLabel());
        binding.settingLanguageLayout.setOnClickListener(v -> showLanguageDialog());
        // Each record row opens the same activity with a different type. The note row asks for
        // notes, the bought-book row for bookmarks and the collect row for highlights.
        binding.mineNoteLayout.setOnClickListener(v -> openRecordPage(ReaderRecordActivity.TYPE_NOTE));
        binding.mineBoughtBookLayout.setOnClickListener(v -> openRecordPage(ReaderRecordActivity.TYPE_BOOKMARK));
        binding.mineCollectLayout.setOnClickListener(v -> openRecordPage(ReaderRecordActivity.TYPE_HIGHLIGHT));
        binding.settingLogoutButton.setOnClickListener(v -> logout());
    }

    /**
     * Maps the stored language tag to its label. Any tag other than traditional Chinese or
     * English, including an unknown one, shows as simplified Chinese, matching the dialog's
     * default selection.
     */
    private String getCurrentLanguageLabel() {
        String tag = AppLocaleManager.getLanguageTag(requireContext());
        if (AppLocaleManager.LANGUAGE_TAG_ZH_TW.equals(tag)) {
            return getString(R.string.language_option_traditional);
        }
        if (AppLocaleManager.LANGUAGE_TAG_EN.equals(tag)) {
            return getString(R.string.language_option_english);
        }
        return getString(R.string.language_option_simplified);
    }

    /**
     * The label and tag arrays are parallel and in the same order, so one picked index selects
     * both. A new language must go into both arrays at the same position.
     */
    private void showLanguageDialog() {
        String[] languageLabels = new String[]{
                getString(R.string.language_option_simplified),
                getString(R.string.language_option_traditional),
                getString(R.string.language_option_english)
        };
        String[] languageTags = new String[]{
                AppLocaleManager.LANGUAGE_TAG_ZH_CN,
                AppLocaleManager.LANGUAGE_TAG_ZH_TW,
                AppLocaleManager.LANGUAGE_TAG_EN
        };
        String currentTag = AppLocaleManager.getLanguageTag(requireContext());
        // Stays 0, the simplified entry, when the current tag matches none of the three.
        int currentIndex = 0;
        for (int i = 0; i < languageTags.length; i++) {
            if (languageTags[i].equals(currentTag)) {
                currentIndex = i;
                break;
            }
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.language_dialog_title)
                .setSingleChoiceItems(languageLabels, currentIndex, (dialog, which) -> {
                    // A choice applies as soon as it is tapped, with no confirm step; setLanguage
                    // reports whether anything changed.
                    boolean changed = AppLocaleManager.setLanguage(requireContext(), languageTags[which]);
                    // Picking the language already in use only closes the dialog, so no restart
                    // happens.
                    if (!changed) {
                        dialog.dismiss();
                        return;
                    }
                    dialog.dismiss();
                    restartApp();
                })
                .setNegativeButton(R.string.action_cancel, null)
                .show();
    }

    private void openRecordPage(String type) {
        Intent intent = new Intent(requireContext(), ReaderRecordActivity.class);
        intent.putExtra(ReaderRecordActivity.EXTRA_RECORD_TYPE, type);
        startActivity(intent);
    }

    private void logout() {
        LoginSessionManager.logout();
        Intent intent = new Intent(requireContext(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so going back from the
        // login screen cannot reach this screen. finish() also ends the hosting activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    private void restartApp() {
        // Uses the package's own launcher intent, so the restart begins at whatever activity the
        // manifest marks as the entry point.
        Intent launchIntent = requireContext().getPackageManager().getLaunchIntentForPackage(requireContext().getPackageName());
        // Without a launch intent the method returns, and the current activities keep running.
        if (launchIntent == null) {
            return;
        }
        // Clearing the task drops every existing activity, so the launched one is created anew and
        // picks up the new language.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(launchIntent);
    }

}
