package john.org.enjoy.godword;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.function.ThrowingRunnable;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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

    /** Lays the list out on a tall screen, so that its rows exist as child views. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }
}
