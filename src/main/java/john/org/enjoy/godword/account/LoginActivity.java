/*
 * Shows a login screen that switches between a password form and a verification-code form, and
 * opens the main screen once a local session has been recorded. onCreate skips the screen when
 * LoginSessionManager already reports a login. Otherwise it shows the form chosen by currentMode;
 * each tap on the type label flips that flag and calls showLoginMode, which rebuilds the container
 * and hands the new views to bindActions. No credentials are checked: performFakeLogin stores a
 * display name after a 400 ms delay on handler, and onDestroy clears that handler.
 */
package john.org.enjoy.godword.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import john.org.enjoy.godword.BaseRootActivity;
import john.org.enjoy.godword.MainActivity;
import john.org.enjoy.godword.R;
import john.org.enjoy.godword.utils.ToastUtil;

public class LoginActivity extends BaseRootActivity {
    /**
     * The modes are booleans so switching is a plain negation: true picks the password form and
     * false picks the verification form.
     */
    private static final boolean MODE_PASSWORD = true;
    private static final boolean MODE_VERIFY = false;

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, so the
     * delayed login runs on the main thread, where toasts and startActivity are allowed.
     */
    private final Handler handler = new Handler();

    private FrameLayout loginContainer;
    private TextView loginTypeTextView;
    private boolean currentMode = MODE_PASSWORD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning before setContentView leaves loginContainer and loginTypeTextView null;
        // nothing reads them, because openMainPage finishes the activity.
        if (LoginSessionManager.isLoggedIn()) {
            openMainPage();
            return;
        }

        setContentView(R.layout.activity_login_layout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        loginTypeTextView = findViewById(R.id.login_login_type_TextView);
        loginContainer = findViewById(R.id.login_container_FrameLayout);

        // Each tap inverts the mode and rebuilds the form, so two taps bring back the first form.
        loginTypeTextView.setOnClickListener(v -> {
            currentMode = !currentMode;
            showLoginMode();
        });

        showLoginMode();
    }

    private void showLoginMode() {
        // Clearing first keeps a single form in the container; without it the forms would stack on
        // every switch.
        loginContainer.removeAllViews();

        int layoutId = currentMode
                ? R.layout.fragment_login_password_layout
                : R.layout.fragment_login_verify_layout;
        // attachToRoot is false, so the container's layout params apply and the addView on the
        // next line attaches the view only once.
        View contentView = LayoutInflater.from(this).inflate(layoutId, loginContainer, false);
        loginContainer.addView(contentView);

        // The label names the mode a tap switches to, not the current one: in password mode it
        // shows the verification label.
        loginTypeTextView.setText(currentMode ? R.string.login_mode_verify : R.string.login_mode_password);
        // Listeners must be bound again because the views they sat on were discarded by
        // removeAllViews.
        bindActions(contentView);
    }

    private void bindActions(View contentView) {
        if (currentMode) {
            AutoCompleteTextView usernameEditText = contentView.findViewById(R.id.login_password_username_EditText);
            EditText passwordEditText = contentView.findViewById(R.id.login_password_password_EditText);
            Button loginButton = contentView.findViewById(R.id.login_password_Button);

            // Only the username text is passed on. The password field just submits, through its
            // editor action.
            loginButton.setOnClickListener(v -> performFakeLogin(usernameEditText.getText().toString()));
            // The action id is not checked, so any IME action submits. Returning true marks the
            // action as handled.
            passwordEditText.setOnEditorActionListener((v, actionId, event) -> {
                performFakeLogin(usernameEditText.getText().toString());
                return true;
            });
            return;
        }

        AutoCompleteTextView verifyPhoneEditText = contentView.findViewById(R.id.login_verify_phone_number_show_EditText);
        EditText verifyCodeEditText = contentView.findViewById(R.id.login_verify_verify_code_EditText);
        TextView verifyCodeTextView = contentView.findViewById(R.id.login_verify_get_verify_code_TextView);
        Button verifyLoginButton = contentView.findViewById(R.id.login_verify_Button);

        // Asking for a code only shows a toast; no code is created or compared later.
        verifyCodeTextView.setOnClickListener(v -> ToastUtil.showToastShort(getString(R.string.login_fake_code_sent)));
        // In this mode the phone field's text becomes the display name.
        verifyLoginButton.setOnClickListener(v -> performFakeLogin(verifyPhoneEditText.getText().toString()));
        verifyCodeEditText.setOnEditorActionListener((v, actionId, event) -> {
            performFakeLogin(verifyPhoneEditText.getText().toString());
            return true;
        });

    }

    private void performFakeLogin(String userInput) {
        // Null or empty input becomes the guest name; other input is trimmed, so "  abc " is
        // stored as "abc". Input of only spaces is not empty and is stored as "", which
        // getDisplayName later replaces with its default.
        String displayName = TextUtils.isEmpty(userInput) ? getString(R.string.login_guest_user) : userInput.trim();
        ToastUtil.showToastShort(getString(R.string.login_fake_requesting));

        // After 400 ms the session is saved, a success toast is shown and the main screen opens,
        // in that order.
        handler.postDelayed(() -> {
            LoginSessionManager.login(displayName);
            ToastUtil.showToastShort(getString(R.string.login_success));
            openMainPage();
        }, 400L);
    }

    private void openMainPage() {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so Back from the main screen cannot return
        // here. finish() also ends this activity when it is entered with a session already saved.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so a queued login does not save a session
        // or start an activity after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
