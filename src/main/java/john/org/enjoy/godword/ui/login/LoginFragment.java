/*
 * Declares a fragment that adds nothing to Fragment's default behaviour.
 */
package john.org.enjoy.godword.ui.login;

import androidx.fragment.app.Fragment;

public class LoginFragment extends Fragment {
}
