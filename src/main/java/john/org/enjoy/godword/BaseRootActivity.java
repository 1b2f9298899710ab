package john.org.enjoy.godword;

import android.content.Context;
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
    }
}
