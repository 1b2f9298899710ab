/*
 * Keeps the login state as a boolean flag plus a user name in the SPSingleton store. login writes
 * both values, logout resets the flag and removes the name, and isLoggedIn and getDisplayName read
 * them back.
 */
package john.org.enjoy.godword.account;

import android.text.TextUtils;

import john.org.enjoy.godword.singleton.SPSingleton;
import john.org.enjoy.godword.utils.SPDefine;

/**
 * 本地登录态管理（占位实现）
 * 说明：
 * 1. 没有真实服务端登录。
 * 2. 底层使用 SPSingleton 保存登录状态与用户名。
 */
public final class LoginSessionManager {

    private LoginSessionManager() {
    }

    public static boolean isLoggedIn() {
        return SPSingleton.get().getBoolean(SPDefine.SP_login_state, false);
    }

    public static void login(String userName) {
        // The flag and the name are written in one call chain.
        SPSingleton.get().putBoolean(SPDefine.SP_login_state, true)
                .putString(SPDefine.SP_login_user_name, userName);
    }

    public static void logout() {
        SPSingleton.get().putBoolean(SPDefine.SP_login_state, false);
        SPSingleton.get().removeKey(SPDefine.SP_login_user_name);
    }

    public static String getDisplayName(String defaultName) {
        String userName = SPSingleton.get().getString(SPDefine.SP_login_user_name, defaultName);
        // A stored empty name also yields defaultName, so "" saved by login reads back as the
        // caller's default.
        return TextUtils.isEmpty(userName) ? defaultName : userName;
    }
}
