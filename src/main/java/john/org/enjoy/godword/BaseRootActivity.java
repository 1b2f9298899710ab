package john.org.enjoy.godword;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixleria.android.util.AppLocaleManager;

/**
 * Root of every screen: each activity and the application context use the language chosen in the app.
 */
public class BaseRootActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppLocaleManager.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppLocaleManager.applyToContext(getApplicationContext());
        super.onCreate(savedInstanceState);
        // The title was read from the manifest in the system's language; read it again in the app's.
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), 0);
            int label = info.labelRes != 0 ? info.labelRes : info.applicationInfo.labelRes;
            if (label != 0) {
                setTitle(label);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Every activity is declared in the manifest.
        }
    }
}
