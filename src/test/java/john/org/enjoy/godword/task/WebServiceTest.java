/*
 * Drives the network-backed screens and the WebServiceUtil calls against the shared local service
 * that TestSupport starts. The tests show that it serves two shelf books, accepts reader with
 * secret1, rejects the password wrong, and refuses the table No_Such_Table. Each test either hosts
 * a screen and polls the main looper until background results land, or calls WebServiceUtil
 * directly on the test thread. The tests check toasts, started-activity intents and values stored
 * through SPSingleton. The last test closes the service and reopens it on the same port, so its
 * checks run against a refused connection.
 */
package john.org.enjoy.godword.task;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.TestSupport;
import john.org.enjoy.godword.account.RegisterActivity;
import john.org.enjoy.godword.entity.bean.BookShelfFromNetBean;
import john.org.enjoy.godword.singleton.SPSingleton;
import john.org.enjoy.godword.ui.BookIntroduceActivity;
import john.org.enjoy.godword.ui.BookIntroduceSlideImageActivity;
import john.org.enjoy.godword.ui.bookshelf.AllBookShelfItemListFragment;
import standin.service.WebServiceStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens that talk to the web service, against its stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startService() throws Exception {
        // Only the first call in the JVM starts the service and sets its address; every later test
        // reuses that same instance.
        TestSupport.service();
    }

    private static BookShelfFromNetBean firstShelfBook() {
        // Runs synchronously on the test thread, and get(0) throws if the service returns no
        // books.
        return WebServiceUtil.getBookItemEntityList("Select * from BookShelf_All_Info").get(0);
    }

    @Test
    public void shelfListsTheServiceBooksStoresTheirNamesAndOpensOne() throws Exception {
        AllBookShelfItemListFragment fragment = TestSupport.hostedInMain(new AllBookShelfItemListFragment());
        RecyclerView list = fragment.requireView().findViewById(R.id.bookshelf_recyclerView);
        // Rows are fetched off the main thread and handed back through the main looper, so the
        // test polls until both service books are in the adapter.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Without this measure and layout, RecyclerView creates no child views and getChildAt(0)
        // would return null.
        View row = TestSupport.laidOut(list).getChildAt(0);
        assertEquals("从未名湖到生命河1", ((TextView) row.findViewById(R.id.bookshelf_item_textView)).getText().toString());
        ImageView cover = row.findViewById(R.id.bookshelf_item_my_imageView);
        TestSupport.idleUntil(() -> cover.getDrawable() != null);
        // Both maps are keyed by download name, one mapping to the title and one to the cover URL.
        // Checking with contains on substrings keeps the test independent of the JSON key order.
        assertTrue(SPSingleton.get().getString("book_download_name_map").contains("\"shengminghe1\":\"从未名湖到生命河1\""));
        assertTrue(SPSingleton.get().getString("book_download_name_cover_map").contains("/download/wobiyuanyou.png"));

        row.performClick();
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // read only once.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BookIntroduceActivity.class.getName(), intent.getComponent().getClassName());
        // The bean travels as a Parcelable, so this also checks that the download name survives
        // parceling.
        BookShelfFromNetBean bean = intent.getParcelableExtra("Extra_book_shelf_net_bean");
        assertEquals("shengminghe1", bean.getBookDownloadName());
    }

    @Test
    public void shelfWithoutNetworkShowsTheErrorImage() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the fragment take its offline path.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AllBookShelfItemListFragment fragment = TestSupport.hostedInMain(new AllBookShelfItemListFragment());
        // The toast is checked without idling, so it must be shown synchronously while the
        // fragment is being added.
        assertEquals("您的网络未连接，获取书籍列表失败！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.bookshelf_emptyView).getVisibility());
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.bookshelf_recyclerView).getVisibility());
        ImageView image = fragment.requireView().findViewById(R.id.empty_data_ImageView);
        // getCreatedFromResId tells which resource the drawable came from, which separates the
        // network-error image from other empty-state images.
        assertEquals(R.mipmap.internet_error, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void slideImagesPageTheBookScreenshots() throws Exception {
        Intent intent = new Intent(app, BookIntroduceSlideImageActivity.class)
                .putExtra("Extra_book_shelf_introduce_net_bean", firstShelfBook());
        BookIntroduceSlideImageActivity activity = Robolectric.buildActivity(BookIntroduceSlideImageActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.introductory_viewPager);
        // The adapter appears only after the screenshot list comes back from a background call.
        TestSupport.idleUntil(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());

        // This activity is built with no intent extras, so it has no book bean and must end in the
        // failure toast.
        Robolectric.buildActivity(BookIntroduceSlideImageActivity.class).setup();
        assertEquals("获取书籍经典截屏页失败！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each call builds a fresh activity, fills the three fields and clicks register, so the toast
     * from an earlier call is replaced.
     */
    private RegisterActivity register(String name, String password, String confirm) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.register_password_username_EditText)).setText(name);
        ((EditText) activity.findViewById(R.id.register_password_password_EditText)).setText(password);
        ((EditText) activity.findViewById(R.id.register_reconfirm_password_EditText)).setText(confirm);
        activity.findViewById(R.id.register_password_Button).performClick();
        return activity;
    }

    @Test
    public void registerChecksTheFormInOrder() {
        // The name is checked first, even though the confirm field also differs from the password.
        // The empty password comes next, and the mismatch last.
        register("", "", "x");
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        register("reader", "", "x");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        register("reader", "secret1", "secret2");
        assertEquals("确认密码与密码不一致，请重新输入！", ShadowToast.getTextOfLatestToast());
        // None of the three invalid forms starts an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void registerLogsInThroughTheService() throws Exception {
        RegisterActivity activity = register("reader", "secret1", "secret1");
        // The activity finishes only after the background login succeeds, so isFinishing works as
        // the completion signal.
        TestSupport.idleUntil(activity::isFinishing);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BookIntroduceActivity.class.getName(), intent.getComponent().getClassName());
        // The default of 0 would show the extra is missing; the login for reader must pass 7.
        assertEquals(7, intent.getIntExtra("Extra_hr_id", 0));
        assertTrue(intent.getBooleanExtra("Extra_from_name_pwd", false));
        assertEquals("reader", SPSingleton.get().getString("login_user_name"));
    }

    @Test
    public void aWrongAccountShowsTheServiceMessage() throws Exception {
        register("reader", "wrong", "wrong");
        // The failure toast appears only after the background call returns, so it is polled rather
        // than asserted right away.
        TestSupport.idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void sqlLeavesTheAppOnlyEncryptedWithTheServiceKey() throws Exception {
        String sql = "Select * from BookShelf_All_Info";
        // The test decrypts independently with javax.crypto, which requires triple DES in ECB mode
        // with PKCS5 padding, a key made from the UTF-8 bytes, and Base64 output.
        String sent = EncryptDecryptUtil.encryptToBase64(sql, WebServiceStandIn.DEFAULT_KEY);
        assertNotEquals(sql, sent);
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(WebServiceStandIn.DEFAULT_KEY.getBytes(StandardCharsets.UTF_8), "DESede"));
        assertEquals(sql, new String(cipher.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8));

        WsResult result = WebServiceUtil.getDataTable(sql);
        assertTrue(result.getResult());
        // On success, getErrorInfo carries the JSON rows, and here they parse to the two shelf
        // books.
        assertEquals(2, WebServiceUtil.ConvertJstring2List(result.getErrorInfo()).size());
    }

    @Test
    public void failedCallsEndInTheErrorPath() throws Throwable {
        // The service is up here but answers with a false result for an unknown table.
        WsResult refused = WebServiceUtil.getDataTable("Select * from No_Such_Table");
        assertFalse(refused.getResult());
        assertNull(WebServiceUtil.getJsonList("Select * from No_Such_Table"));
        // The entity-list helper returns an empty list where getJsonList returns null.
        assertEquals(0, WebServiceUtil.getIntroduceScreenImageEntityList("Select * from No_Such_Table").size());

        TestSupport.whileServiceDown(() -> {
            assertNull(WebServiceUtil.getJsonList("Select * from BookShelf_All_Info"));
            List<BookShelfFromNetBean> books = WebServiceUtil.getBookItemEntityList("Select * from BookShelf_All_Info");
            // With the connection refused, the book list is also empty rather than null.
            assertEquals(0, books.size());
            assertFalse(WebServiceUtil.getEnjoyLogin("reader", "secret1").getResult());

            RegisterActivity activity = register("reader", "secret1", "secret1");
            // The progress dialog is captured before waiting, so the wait ends when the failed
            // login dismisses it.
            Dialog progress = ShadowDialog.getLatestDialog();
            TestSupport.idleUntil(() -> !progress.isShowing());
            assertFalse(activity.isFinishing());
            assertNull(shadowOf(app).getNextStartedActivity());
        });
    }
}
