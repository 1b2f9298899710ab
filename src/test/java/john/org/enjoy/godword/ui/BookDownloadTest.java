/*
 * Follows a shelf book's introduction screen from display through download to opening KooReader,
 * and checks how both shelf lists treat books already stored in the .epubs folder of external
 * storage. setUp fetches the first service book and creates the download library's
 * separate-process service here. Its binder is returned whenever the app binds that component, and
 * BookIntroduceActivity is reported as the top task. Tests open the activity with the book as an
 * extra, click through the download dialog and permission prompts, and wait on the main looper for
 * the file and the button label to change. copyServedEpub writes a served file directly so that
 * the already-downloaded paths can be tested.
 */
package john.org.enjoy.godword.ui;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.android.kooreader.KooReader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.TestSupport;
import john.org.enjoy.godword.entity.bean.BookShelfFromNetBean;
import john.org.enjoy.godword.singleton.SPSingleton;
import john.org.enjoy.godword.task.JsonUtil;
import john.org.enjoy.godword.task.WebServiceUtil;
import john.org.enjoy.godword.ui.bookshelf.AllBookShelfItemListFragment;
import john.org.enjoy.godword.ui.bookshelf.BookShelfMineItemListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A shelf book's introduction, its download into .epubs, and the downloaded books' list.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDownloadTest {

    /**
     * Both storage permissions are granted together wherever a test must get past the storage
     * check.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Downloads land here under the book's download name, and the downloaded-books list is filled
     * from here.
     */
    private final File epubs = new File(Environment.getExternalStorageDirectory(), ".epubs");
    /**
     * Reloaded by setUp before every test, because some tests change its download URL with
     * setDownloadURL, which returns the same bean.
     */
    private BookShelfFromNetBean book;

    @Before
    public void setUp() throws Exception {
        TestSupport.service();
        book = WebServiceUtil.getBookItemEntityList("Select * from BookShelf_All_Info").get(0);
        // The download service the app's manifest declares runs when bound, and the app is in front.
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        ServiceInfo declared = app.getPackageManager().getServiceInfo(bind.getComponent(), 0);
        // This confirms the manifest puts the service in the :filedownloader process, so the
        // component name registered below is the one the app binds.
        assertEquals(app.getPackageName() + ":filedownloader", declared.processName);
        // Robolectric runs everything in one process, so the service is created in the test and
        // its onBind binder is handed back for bindService calls to that component.
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, declared.name), service.onBind(bind));
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, BookIntroduceActivity.class);
        // setTasks replaces the whole task list, so this single entry is everything the activity
        // manager reports.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(top));
    }

    private BookIntroduceActivity open(BookShelfFromNetBean bean) {
        Intent intent = new Intent(app, BookIntroduceActivity.class).putExtra("Extra_book_shelf_net_bean", bean);
        // setup() takes the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(BookIntroduceActivity.class, intent).setup().get();
    }

    private static String text(BookIntroduceActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the download or read button, idles so the confirm dialog can appear, and returns the
     * latest dialog. When the click shows a toast instead, an earlier dialog may be returned, and
     * callers then ignore it.
     */
    private static Dialog clickDownload(BookIntroduceActivity activity) {
        activity.findViewById(R.id.introduce_buy_or_read_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Fetches the file straight from the service at the book's download URL, outside the download
     * library, so the book is on disk before the screen opens. mkdirs does nothing harmful when
     * the folder already exists.
     */
    private void copyServedEpub(String name) throws Exception {
        epubs.mkdirs();
        try (InputStream in = new URL(book.getDownloadURL()).openStream();
             FileOutputStream out = new FileOutputStream(new File(epubs, name))) {
            out.write(in.readAllBytes());
        }
    }

    private Intent openedReader() throws InterruptedException {
        // peek leaves the intent queued, so the polled intent is the same one taken and checked
        // next.
        TestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(KooReader.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void introductionShowsTheBookThenDownloadsAndReadsIt() throws Exception {
        // The original URL is kept so that a broken variant can be built from it later.
        String url = book.getDownloadURL();
        BookIntroduceActivity activity = open(book);
        assertEquals("从未名湖到生命河1", text(activity, R.id.introduce_book_title_textView));
        assertEquals("作者:众作者", text(activity, R.id.introduce_book_author_textView));
        assertEquals(book.getBookBrief(), text(activity, R.id.introduce_book_brief_textView));
        ImageView cover = activity.findViewById(R.id.introduce_book_imageView);
        // The cover loads asynchronously, so the test polls until it is set.
        TestSupport.idleUntil(() -> cover.getDrawable() != null);

        Dialog dialog = clickDownload(activity);
        Button download = dialog.findViewById(R.id.dialog_work_line_confirm_Button);
        Button later = dialog.findViewById(R.id.dialog_work_line_cancel_Button);
        assertEquals("立即下载", download.getText().toString());
        assertEquals("下次再说", later.getText().toString());
        // The second button closes the dialog without starting a download.
        later.performClick();
        assertFalse(dialog.isShowing());

        // Refused storage permission
        clickDownload(activity).findViewById(R.id.dialog_work_line_confirm_Button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both storage permissions are answered with PERMISSION_DENIED through the activity's own
        // callback, which must show the refusal toast.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您拒绝了SD卡的读写权限", ShadowToast.getTextOfLatestToast());

        // Once the permissions are granted, the next confirmation skips the prompt and starts the
        // download.
        shadowOf(app).grantPermissions(STORAGE);
        clickDownload(activity).findViewById(R.id.dialog_work_line_confirm_Button).performClick();
        // The label turns to the read text only after the library has written the file. The file
        // is named after the download name shengminghe1, not after the title.
        TestSupport.idleUntil(() -> text(activity, R.id.introduce_buy_or_read_button).equals("开始阅读"));
        assertTrue(new File(epubs, "shengminghe1.epub").length() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Drains every queued intent, so that openedReader sees only what the next click starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // The permission dialog was started before.
        }
        activity.findViewById(R.id.introduce_buy_or_read_button).performClick();
        // With the file in place, the button opens KooReader and passes the book's title.
        assertEquals("从未名湖到生命河1", openedReader().getStringExtra(KooReader.EXTRA_BOOK_TITLE));

        // Addresses that name no book download nothing. These run last: the download library keeps
        // its service connection across tests, and a failed download can leave it stuck.
        assertTrue(new File(epubs, "shengminghe1.epub").delete());
        // A null URL ends in the empty-link toast on the first click, before any dialog.
        clickDownload(open(book.setDownloadURL(null)));
        assertEquals("下载链接为空", ShadowToast.getTextOfLatestToast());
        // Removing .epub turns, for example, .../shengminghe1.epub into .../shengminghe1. The
        // attempt must then end in the name-error toast and with the dialog closed.
        clickDownload(open(book.setDownloadURL(url.replace(".epub", ""))))
                .findViewById(R.id.dialog_work_line_confirm_Button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("书箱名称未知错误！", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aBookAlreadyInEpubsUnderItsTitleIsRenamedAndReadAtOnce() throws Exception {
        // The file is stored under the book's title rather than its download name.
        copyServedEpub(book.getBookName() + ".epub");
        BookIntroduceActivity activity = open(book);
        // Opening the screen renames the file to shengminghe1.epub, so the button offers reading
        // straight away.
        assertEquals("开始阅读", text(activity, R.id.introduce_buy_or_read_button));
        assertTrue(new File(epubs, "shengminghe1.epub").exists());
        assertFalse(new File(epubs, book.getBookName() + ".epub").exists());

        activity.findViewById(R.id.introduce_buy_or_read_button).performClick();
        openedReader();

        // As opened after registering: no book, so nothing counts as downloaded.
        assertEquals(app.getString(R.string.introduce_download), text(open(null), R.id.introduce_buy_or_read_button));
    }

    @Test
    public void anEmptyDownloadAddressToasts() {
        shadowOf(app).grantPermissions(STORAGE);
        // An empty string must give the same toast as a null URL.
        BookIntroduceActivity activity = open(book.setDownloadURL(""));
        clickDownload(activity);
        assertEquals("下载链接为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDownloadedLabelFollowsTheBookARowShows() throws Exception {
        copyServedEpub("shengminghe1.epub");
        RecyclerView list = TestSupport.hostedInMain(new AllBookShelfItemListFragment()).requireView().findViewById(R.id.bookshelf_recyclerView);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // The unchecked cast lets one holder be created once and then bound to different
        // positions.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        View label = row.itemView.findViewById(R.id.bookshelf_item_downloaded_textView);
        // Row 0 is shengminghe1, whose file exists. Rebinding the same holder to row 1, which has
        // no file, must hide the label again instead of keeping the previous state.
        adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, label.getVisibility());
        adapter.bindViewHolder(row, 1);
        assertEquals(View.GONE, label.getVisibility());
    }

    @Test
    public void downloadedBooksShowOnceThePermissionIsGranted() throws Exception {
        copyServedEpub("shengminghe1.epub");
        BookShelfMineItemListFragment fragment = TestSupport.hostedInMain(new BookShelfMineItemListFragment());
        // Before permission is answered, the list shows only its empty view even though a file
        // exists.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.bookshelf_emptyView).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(fragment.requireActivity()).getLastRequestedPermission();
        // One grant is given per requested permission, three here. The list is then read in the
        // callback, so the file shows up.
        fragment.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.bookshelf_recyclerView).getVisibility());
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.bookshelf_emptyView).getVisibility());
    }

    @Test
    public void downloadedBooksAreListedWithTheStoredNamesAndCovers() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With the permissions granted but nothing yet copied, this first fragment shows its empty
        // view.
        assertEquals(View.VISIBLE, TestSupport.hostedInMain(new BookShelfMineItemListFragment()).requireView().findViewById(R.id.bookshelf_emptyView).getVisibility());

        copyServedEpub("shengminghe1.epub");
        Map<String, String> names = new HashMap<>();
        names.put("shengminghe1", book.getBookName());
        Map<String, String> covers = new HashMap<>();
        covers.put("shengminghe1", book.getCoverImageUrl());
        // These are the maps the shelf list writes, keyed by download name, so the list can show a
        // title and cover for a file named only shengminghe1.epub.
        SPSingleton.get().putString("book_download_name_map", JsonUtil.objectToJson(names))
                .putString("book_download_name_cover_map", JsonUtil.objectToJson(covers));

        // A freshly hosted fragment scans the folder again and now finds the copied file.
        RecyclerView list = TestSupport.hostedInMain(new BookShelfMineItemListFragment()).requireView().findViewById(R.id.bookshelf_recyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        View row = TestSupport.laidOut(list).getChildAt(0);
        assertEquals(book.getBookName(), ((TextView) row.findViewById(R.id.bookshelf_item_textView)).getText().toString());
        ImageView cover = row.findViewById(R.id.bookshelf_item_imageView);
        TestSupport.idleUntil(() -> cover.getDrawable() != null);

        row.performClick();
        // KooReader receives the absolute path of the file in .epubs.
        assertEquals(new File(epubs, "shengminghe1.epub").getAbsolutePath(), openedReader().getStringExtra(KooReader.EXTRA_BOOK_PATH));
    }
}
