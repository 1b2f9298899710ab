/*
 * Robolectric tests that drive the app's screens from the launcher: the login screen's two forms,
 * the session kept by login and logout, the main screen's four tabs, the mine tab's record rows
 * and logout, and the language switch that restarts the app. Helpers build activities through
 * their full start-up, tap views and then idle the main looper so posted work runs before the
 * assertions. They read back the activity starts Robolectric records on the application. Session
 * and language settings persist across calls inside a test, so the order of steps within a test
 * matters.
 */
package john.org.enjoy.godword;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixleria.android.util.AppLocaleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import john.org.enjoy.godword.account.LoginActivity;
import john.org.enjoy.godword.account.LoginSessionManager;
import john.org.enjoy.godword.ui.bookshelf.BookShelfFragment;
import john.org.enjoy.godword.ui.devotion.DevotionFragment;
import john.org.enjoy.godword.ui.find.FindFragment;
import john.org.enjoy.godword.ui.mine.MineFragment;
import john.org.enjoy.godword.ui.reader.ReaderRecordActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start, login, the main tabs and the mine tab, run from the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * Robolectric records every startActivity made with this application, which nextStarted reads
     * back.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private LoginActivity startLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Takes the oldest start not yet read and returns null when none is left, which the
     * unchanged-language test relies on.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Logs in before building the screen so the mine tab has a saved name to show.
     */
    private MainActivity loggedInMain() {
        LoginSessionManager.login("Ruth");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void click(View view) {
        view.performClick();
        // Fragment transactions, toasts and delayed starts are posted to the main looper, so a tap
        // alone would leave them pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherIsTheLoginScreen() {
        // Resolves the launcher intent inside this package to check which activity the manifest
        // starts the app with.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(LoginActivity.class.getName(), launchers.get(0).activityInfo.name);

        LoginActivity activity = startLogin();
        assertTrue(activity.findViewById(R.id.login_password_Button).isShown());
    }

    @Test
    public void modeLabelSwapsTheFormsAndGetCodeToasts() {
        LoginActivity activity = startLogin();
        TextView modeLabel = activity.findViewById(R.id.login_login_type_TextView);
        assertEquals(activity.getString(R.string.login_mode_verify), modeLabel.getText().toString());

        // Each tap swaps the form: the other form's button leaves the view tree, so findViewById
        // returns null instead of a hidden view.
        click(modeLabel);
        assertNull(activity.findViewById(R.id.login_password_Button));
        assertEquals(activity.getString(R.string.login_mode_password), modeLabel.getText().toString());
        click(activity.findViewById(R.id.login_verify_get_verify_code_TextView));
        assertEquals(activity.getString(R.string.login_fake_code_sent), ShadowToast.getTextOfLatestToast());

        click(modeLabel);
        assertNull(activity.findViewById(R.id.login_verify_Button));
        assertTrue(activity.findViewById(R.id.login_password_Button).isShown());
    }

    @Test
    public void loginKeepsTheNameAndOpensMainWithTheBackStackCleared() {
        LoginActivity activity = startLogin();
        ((EditText) activity.findViewById(R.id.login_password_username_EditText)).setText("  Ruth ");
        // The name carries spaces on both sides to check that it is trimmed before being kept.
        click(activity.findViewById(R.id.login_password_Button));
        // Login is not immediate: right after the tap no session exists, and only after 400 ms of
        // looper time is the session saved and main started.
        assertFalse(LoginSessionManager.isLoggedIn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertTrue(LoginSessionManager.isLoggedIn());
        assertEquals("Ruth", LoginSessionManager.getDisplayName("x"));
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // assertEquals on the whole flag set: the intent must carry exactly new task plus clear
        // task, so back cannot return to login.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keyboardActionOnVerifyFormLogsInAsGuestWhenEmpty() {
        LoginActivity activity = startLogin();
        click(activity.findViewById(R.id.login_login_type_TextView));
        EditText code = activity.findViewById(R.id.login_verify_verify_code_EditText);
        // The keyboard's done action on the code field submits the form; with nothing typed the
        // session takes the guest name from resources.
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertEquals(activity.getString(R.string.login_guest_user), LoginSessionManager.getDisplayName("x"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void savedSessionGoesStraightToMain() {
        // With a session already saved, the login screen forwards to main during its own start-up
        // and finishes.
        LoginSessionManager.login("Ruth");
        LoginActivity activity = startLogin();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sessionRules() {
        // The argument of getDisplayName is the fallback. It is returned with no session, and also
        // after a login with an empty name, which still counts as logged in.
        assertEquals("guest", LoginSessionManager.getDisplayName("guest"));
        LoginSessionManager.login("");
        assertTrue(LoginSessionManager.isLoggedIn());
        assertEquals("guest", LoginSessionManager.getDisplayName("guest"));
        LoginSessionManager.login("Ruth");
        LoginSessionManager.logout();
        assertFalse(LoginSessionManager.isLoggedIn());
        assertEquals("guest", LoginSessionManager.getDisplayName("guest"));
    }

    @Test
    public void mainShowsTheFourTabsBookshelfFirst() {
        MainActivity activity = loggedInMain();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals(4, nav.getMenu().size());
        assertTrue(visibleTab(activity) instanceof BookShelfFragment);

        // The order ends back on the bookshelf, so the path that shows an existing fragment is
        // exercised, not only the one that adds a new one.
        int[] items = {R.id.navigation_devotion, R.id.navigation_find, R.id.navigation_mine, R.id.navigation_bookshelf};
        Class<?>[] tabs = {DevotionFragment.class, FindFragment.class, MineFragment.class, BookShelfFragment.class};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], visibleTab(activity).getClass());
        }
    }

    private static Fragment visibleTab(MainActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                // Fails if hiding left more than one tab visible at once.
                assertNull("one tab at a time", shown);
                shown = fragment;
            }
        }
        return shown;
    }

    private MainActivity mineTab() {
        MainActivity activity = loggedInMain();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void mineShowsTheNameAndOpensTheRecordPages() {
        MainActivity activity = mineTab();
        assertEquals("Ruth", ((TextView) activity.findViewById(R.id.mine_user_name_textView)).getText().toString());

        int[] rows = {R.id.mine_note_layout, R.id.mine_bought_book_layout, R.id.mine_collect_layout};
        // Rows and types pair by index: the bought-book row opens bookmarks and the collect row
        // opens highlights.
        String[] types = {"note", "bookmark", "highlight"};
        for (int i = 0; i < rows.length; i++) {
            click(activity.findViewById(rows[i]));
            Intent intent = nextStarted();
            assertEquals(ReaderRecordActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra(ReaderRecordActivity.EXTRA_RECORD_TYPE));
        }
    }

    @Test
    public void logoutClearsTheSessionAndShowsLogin() {
        MainActivity activity = mineTab();
        click(activity.findViewById(R.id.setting_logout_Button));
        assertFalse(LoginSessionManager.isLoggedIn());
        Intent intent = nextStarted();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Starting login with the restart intent, after logout, shows the password form rather
        // than forwarding to main.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertTrue(login.findViewById(R.id.login_password_Button).isShown());
    }

    private AlertDialog openLanguageDialog(MainActivity activity) {
        click(activity.findViewById(R.id.setting_language_layout));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void choosingALanguageRestartsTheAppInIt() {
        MainActivity activity = mineTab();
        AlertDialog dialog = openLanguageDialog(activity);
        ListView list = dialog.getListView();
        assertEquals("简体中文", list.getAdapter().getItem(0));
        assertEquals("繁體中文", list.getAdapter().getItem(1));
        assertEquals("English", list.getAdapter().getItem(2));
        // Before any choice is made, the first entry is checked.
        assertEquals(0, list.getCheckedItemPosition());

        // Picking the third entry stores "en", closes the dialog and restarts at login with the
        // task cleared.
        shadowOf(list).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("en", AppLocaleManager.getLanguageTag(app));

        Intent restart = nextStarted();
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The session survives the restart, so login forwards straight on and the next start is
        // the main screen.
        Robolectric.buildActivity(LoginActivity.class, restart).setup();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        BottomNavigationView nav = restarted.findViewById(R.id.nav_view);
        // Menu titles, view text, resource strings and the activity title are all expected in
        // English; the last one checks BaseRootActivity's relabelling.
        assertEquals("Bookshelf", nav.getMenu().getItem(0).getTitle().toString());
        assertEquals("My books", ((TextView) restarted.findViewById(R.id.bookshelf_my_book_textView)).getText().toString());
        assertEquals("Guest", app.getString(R.string.login_guest_user));
        assertEquals("Enjoy God's Word", restarted.getTitle().toString());
    }

    @Test
    public void choosingTheCurrentLanguageJustClosesTheDialog() {
        MainActivity activity = mineTab();
        AlertDialog dialog = openLanguageDialog(activity);
        shadowOf(dialog.getListView()).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Choosing the language already in use restarts nothing.
        assertNull(nextStarted());
    }

    @Test
    public void languageTagsAreNormalised() {
        // The tag is normalised: "EN-us" becomes "en", and setting the same language again returns
        // false. An unsupported "fr" returns true yet falls back to "zh-CN", and "zh-tw" becomes
        // "zh-TW".
        assertTrue(AppLocaleManager.setLanguage(app, "EN-us"));
        assertEquals("en", AppLocaleManager.getLanguageTag(app));
        assertFalse(AppLocaleManager.setLanguage(app, "en"));
        assertTrue(AppLocaleManager.setLanguage(app, "fr"));
        assertEquals("zh-CN", AppLocaleManager.getLanguageTag(app));
        assertTrue(AppLocaleManager.setLanguage(app, "zh-tw"));
        assertEquals("zh-TW", AppLocaleManager.getLanguageTag(app));
    }
}
