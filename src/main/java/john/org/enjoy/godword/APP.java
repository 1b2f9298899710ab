package john.org.enjoy.godword;

import android.app.Application;

/**
 * The application. Code that has no context at hand (toasts, preferences) reaches it through get().
 */
public class APP extends Application {

    private static APP instance;

    public static APP get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
