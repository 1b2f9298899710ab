package john.org.enjoy.godword;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.function.ThrowingRunnable;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import john.org.enjoy.godword.account.LoginSessionManager;
import standin.service.WebServiceStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the web-service stand-in the app is pointed at, and waiting for work that ends
 * on the main thread.
 */
public final class TestSupport {

    private static WebServiceStandIn service;

    private TestSupport() {
    }

    /** Starts the stand-in once and points the app at it, before WebServiceUtil first loads. */
    public static synchronized WebServiceStandIn service() throws Exception {
        if (service == null) {
            service = WebServiceStandIn.start(0);
            System.setProperty("enjoy.service.url", service.serviceUrl());
        }
        return service;
    }

    /** Runs the action while the service is down, then brings it back on the same address. */
    public static synchronized void whileServiceDown(ThrowingRunnable action) throws Throwable {
        int port = Integer.parseInt(service().baseUrl().replaceAll(".*:", ""));
        service.close();
        try {
            action.run();
        } finally {
            service = WebServiceStandIn.start(port);
        }
    }

    /** Runs the main looper until the condition holds (background threads post their results to it). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
    }

    /** Adds the fragment to the main screen of a signed-in reader. */
    public static <F extends Fragment> F hostedInMain(F fragment) {
        LoginSessionManager.login("Ruth");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        return fragment;
    }

    /** Lays the list out on a tall screen, so that its rows exist as child views. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }
}
