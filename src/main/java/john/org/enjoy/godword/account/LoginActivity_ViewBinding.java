/*
 * Binds the four login views of a LoginActivity to its fields and clears them again through
 * ButterKnife's Unbinder contract. The one-argument constructor searches the activity's window
 * decor view, while the two-argument one searches any given root view. Every lookup is a required
 * one, so a missing id or a view of the wrong type fails while the binding is being built.
 */
package john.org.enjoy.godword.account;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import john.org.enjoy.godword.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.login_password_username_EditText, "field 'usernameEditText'", AutoCompleteTextView.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.login_password_password_EditText, "field 'passwordEditText'", EditText.class);
        // The underline is kept as a plain View, so no type cast is checked for it, unlike the
        // other three fields.
        target.loginPasswordPasswordUnderlineView = Utils.findRequiredView(source, R.id.login_password_password_underline_View, "field 'loginPasswordPasswordUnderlineView'");
        target.loginPasswordButton = Utils.findRequiredViewAsType(source, R.id.login_password_Button, "field 'loginPasswordButton'", Button.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Taking the target and nulling it before clearing the fields makes unbind work only once;
        // a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.usernameEditText = null;
        target.passwordEditText = null;
        target.loginPasswordPasswordUnderlineView = null;
        target.loginPasswordButton = null;
    }
}
