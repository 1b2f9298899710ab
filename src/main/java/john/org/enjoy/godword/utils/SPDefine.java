/*
 * Preference key names for login state, login user name and first app launch.
 */
package john.org.enjoy.godword.utils;

public class SPDefine {

    public final static String SP_login_state = "login_state";
    public final static String SP_login_user_name = "login_user_name";

    public final static String SP_first_open_app = "first_open_app";
}
