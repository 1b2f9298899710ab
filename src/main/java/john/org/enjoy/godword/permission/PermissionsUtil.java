package john.org.enjoy.godword.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import john.org.enjoy.godword.utils.ToastUtil;

/**
 * Asks for runtime permissions and reports the answer to a callback: onSuccess when all are granted,
 * onRefused otherwise.
 */
public final class PermissionsUtil {

    private static final String REQUEST_TAG = "permissions_request";

    private PermissionsUtil() {
    }

    public interface OnPermissionCallback {
        void onSuccess(String[] permissions);

        void onRefused(String[] permissions);
    }

    /**
     * A message that explains why the permissions are needed.
     */
    public static class PermissionTipInfo {
        private String message;

        public static PermissionTipInfo newInstance() {
            return new PermissionTipInfo();
        }

        public PermissionTipInfo setMessage(String message) {
            this.message = message;
            return this;
        }
    }

    public static void requestPermission(Context context, String[] permissions, OnPermissionCallback callback) {
        requestPermission(context, null, permissions, false, callback);
    }

    /**
     * Granted permissions answer at once. Otherwise the system asks, after the tip's message when
     * showTip is set; only an activity can ask, so any other context is refused.
     */
    public static void requestPermission(Context context, PermissionTipInfo tipInfo, String[] permissions,
                                         boolean showTip, OnPermissionCallback callback) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onSuccess(permissions);
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            callback.onRefused(permissions);
            return;
        }
        if (showTip && tipInfo != null && !TextUtils.isEmpty(tipInfo.message)) {
            ToastUtil.showToastLong(tipInfo.message);
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, REQUEST_TAG).commitAllowingStateLoss();
    }

    /**
     * A fragment without a view that carries one request through the system's dialog.
     */
    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private OnPermissionCallback callback;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    if (callback != null) {
                        if (!result.isEmpty() && !result.containsValue(false)) {
                            callback.onSuccess(permissions);
                        } else {
                            callback.onRefused(permissions);
                        }
                    }
                    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                });

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated without its request, so there is nothing left to ask.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions);
        }
    }
}
