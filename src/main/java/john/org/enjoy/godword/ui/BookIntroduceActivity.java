/*
 * Shows one book passed in an Intent extra, checks whether its EPUB already sits in the .epubs
 * folder of external storage, and offers either reading or downloading through one button.
 * onCreate fills the views from the bean and runs the local check; if the check passes, the button
 * gets the reading label and epubFileName is set. onClick treats that label as the state: reading
 * binds the book collection service and opens the file it resolves, while downloading starts
 * CustomDownloadManager plus a FileDownloader task. onDownloadOKFinish switches the label and the
 * file name once a download is reported, and onDestroy unbinds the service.
 */
package john.org.enjoy.godword.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleria.android.kooreader.KooReader;
import com.ixleria.android.kooreader.libraryService.BookCollectionShadow;
import com.ixleria.kooreader.book.Book;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import john.org.enjoy.godword.APP;
import john.org.enjoy.godword.BaseActivity;
import john.org.enjoy.godword.R;
import john.org.enjoy.godword.download.CustomDownloadManager;
import john.org.enjoy.godword.entity.bean.BookShelfFromNetBean;
import john.org.enjoy.godword.singleton.SPSingleton;
import john.org.enjoy.godword.upgrade.FileDownloadListenerImpl;
import john.org.enjoy.godword.widget.MyImageView;

public class BookIntroduceActivity extends BaseActivity
        implements View.OnClickListener, OnDownloadOKFinishListener {


    @BindView(R.id.introduce_book_brief_textView)
    TextView briefTextView;

    @BindView(R.id.introduce_book_imageView)
    MyImageView bookImageView;

    @BindView(R.id.introduce_book_title_textView)
    TextView bookTitleTextView;

    @BindView(R.id.introduce_book_sub_title_textView)
    TextView bookSubTitleTextView;

    @BindView(R.id.introduce_book_author_textView)
    TextView bookAuthorTextView;

    @BindView(R.id.introduce_book_translator_textView)
    TextView bookTranslatorTextView;

    @BindView(R.id.introduce_buy_or_read_button)
    TextView buyOrReadButton;

    @BindView(R.id.introduce_bottom_mark_imageView)
    TextView markImageView;

    @BindView(R.id.introduce_bottom_scroll_imageView)
    TextView scrollImageView;

    /**
     * Bound only when reading starts in onClick, and unbound in onDestroy.
     */
    private final BookCollectionShadow myCollection = new BookCollectionShadow();

    /**
     * Comes from the Intent extra. If the extra is missing it stays null, and then no view is
     * filled and no local check runs.
     */
    private BookShelfFromNetBean bookBean;

    /**
     * Base name of the local book file, without .epub. It stays null until the local check passes
     * or a download reports completion, and the read path is built from it.
     */
    private String epubFileName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_introduce_layout);
        ButterKnife.bind(this);
        // Makes the brief text scrollable inside its TextView.
        briefTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        bookBean = getIntent().getParcelableExtra("Extra_book_shelf_net_bean");

        if (bookBean != null) {
            initEntityView();

            // The label set here is the exact literal onClick compares against, so both must
            // match.
            if (judgeIsDownloaded(bookBean)) {
                buyOrReadButton.setText("开始阅读");
                epubFileName = bookBean.getBookDownloadName();
            }
        }
        // Listeners are attached even when there is no bean.
        setViewsListener();
    }

    private void initEntityView() {
        bookImageView.setImageURL(bookBean.getCoverImageUrl());
        bookTitleTextView.setText(bookBean.getBookName());
        // String.format writes a null author as the text null.
        bookAuthorTextView.setText(String.format("作者:%s", bookBean.getBookAuthor()));
        briefTextView.setText(bookBean.getBookBrief());
    }

    private void setViewsListener() {
        buyOrReadButton.setOnClickListener(this);
        markImageView.setOnClickListener(this);
        scrollImageView.setOnClickListener(this);
    }

    public static void renameFile(String oldname, String newname) {
        File oldfile = new File(oldname);
        File newfile = new File(newname);
        oldfile.renameTo(newfile);
    }


    /**
     * 以复制后删除原文件的方式重命名
     */
    private boolean customizeRename(File from, File to) {
        // The source is deleted only when copy returns normally. A failed copy leaves the original
        // in place, removes the partial target and returns false.
        try {
            copy(from, to);
            // The boolean returned by delete is not checked, so a finished copy counts as success
            // even if the source remains.
            from.delete();
        } catch (Exception e) {
            to.delete();
            return false;
        }
        return true;
    }

    /**
     * Maps the whole source read-only and writes it to the target in one channel write; a
     * zero-length source maps an empty buffer and leaves an empty target. try-with-resources
     * closes both files, and any IOException from opening, mapping or writing propagates to
     * customizeRename.
     */
    private void copy(File from, File to)
            throws IOException {
        try {
            // A failure here is only printed, because opening the target in rw mode below also
            // creates a missing file.
            to.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try (RandomAccessFile fromFile = new RandomAccessFile(from, "r");
             RandomAccessFile toFile = new RandomAccessFile(to, "rw")) {

            FileChannel fromChannel = fromFile.getChannel();
            FileChannel toChannel = toFile.getChannel();

            MappedByteBuffer buffer = fromChannel.map(FileChannel.MapMode.READ_ONLY, 0, from.length());
            toChannel.write(buffer);
        }
    }


    private void openBook(Book book) {
        KooReader.openBookActivity(this, book, null);
        // overridePendingTransition takes effect only right after an activity start or finish, so
        // it stays directly after the open call.
        overridePendingTransition(R.anim.tran_fade_in, R.anim.tran_fade_out);
    }


    /**
     * Builds <external storage>/.epubs/<name>.png, where name is the last URL segment before its
     * last dot. For example, .../files/abc.epub gives .epubs/abc.png. With no dot or an empty URL,
     * name stays empty and the result is .epubs/.png.
     */
    private String getImagePath(String downloadUrl) {
        File fileDirectory = new File(Environment.getExternalStorageDirectory(), ".epubs");
        if (!fileDirectory.exists() || !fileDirectory.isDirectory()) {
            fileDirectory.mkdirs();
        }
        // 取下载地址中的文件名（不含扩展名）作为图片名称
        String bookName = "";
        if (!TextUtils.isEmpty(downloadUrl)) {
            String imageArr[] = downloadUrl.split("/");
            if (imageArr != null && imageArr.length > 1) {
                String bookImageFullName = imageArr[imageArr.length - 1];
                if (!TextUtils.isEmpty(bookImageFullName) && bookImageFullName.contains(".")) {
                    // The lookahead splits only at a dot with no further dot after it. For
                    // example, a.b.epub gives a.b and epub.
                    String bookNameArr[] = bookImageFullName.split("\\.(?=[^.]*$)");
                    // A segment ending in a dot, such as file., splits to just file once the
                    // trailing empty string is dropped, so the length is 1 and the name stays
                    // empty.
                    if (bookNameArr != null && bookNameArr.length == 2)
                        bookName = bookNameArr[0];
                }
            }
        }
        return String.format("%s%s%s.png", fileDirectory.getAbsolutePath(), File.separator, bookName);

    }

    /**
     * 判断此书籍是否已经下载到本地
     */
    private boolean judgeIsDownloaded(BookShelfFromNetBean bean) {
        // Returns at the first file that matches either name, so later files are never checked. A
        // missing folder or an unreadable listing gives false.
        File fileDirectory = new File(Environment.getExternalStorageDirectory(), ".epubs");
        if (fileDirectory.exists() && fileDirectory.isDirectory()) {
            File[] list = fileDirectory.listFiles();
            if (list == null) return false;
            for (File file : list) {
                // This is a substring test: any name containing epub passes, and the exact
                // comparisons below decide.
                if (file.getName() != null && file.getName().contains("epub")) {
                    boolean isCusRename = false;
                    // Already stored under the download name, so it is found and nothing needs to
                    // move.
                    if (file.getName().equals(bean.getBookDownloadName() + ".epub")) {
                        isCusRename = true;
                    } else if (file.getName().equals(bean.getBookName() + ".epub")) {
                        // Stored under the display name, so it is moved by copy-then-delete to the
                        // download name; the result is whether the copy worked. For example, with
                        // download name b01 and book name Title, Title.epub becomes b01.epub and
                        // true is returned.
                        isCusRename = customizeRename(file, new File(Environment.getExternalStorageDirectory() + "/.epubs/" + bean.getBookDownloadName() + ".epub"));
                    } else {
                        continue;
                    }
                    return isCusRename;
                }
            }
        }
        return false;
    }


    @Override
    public void onClick(View v) {
        if (v == buyOrReadButton) {
            // This label equality is the read-or-download switch; changing either literal without
            // the other sends every click to the download branch.
            if (buyOrReadButton.getText().equals("开始阅读")) {
                if (bookBean != null) {
                    // The lookup and the open run inside the Runnable handed to bindToService,
                    // rather than directly after the bind call.
                    myCollection.bindToService(this, new Runnable() {
                        @Override
                        public void run() {
                            // For example, epubFileName b01 gives <external
                            // storage>/.epubs/b01.epub, the same name judgeIsDownloaded looks for.
                            String path =  Environment.getExternalStorageDirectory() + "/.epubs/" + epubFileName + ".epub";
                            if (new File(path).exists()) {
                                Log.i("path", path);
                            }
                            // A null result shows a retry toast instead of opening the book.
                            final Book book = myCollection.getBookByFile(path);
                            if (book != null)
                                openBook(book);
                            else
                                Toast.makeText(BookIntroduceActivity.this, "打开失败,请重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            } else {
                // Creates the folder before its path is handed to the download manager.
                File defaultDirectory = new File(Environment.getExternalStorageDirectory(), ".epubs");
                if (!defaultDirectory.exists() || !defaultDirectory.isDirectory()) defaultDirectory.mkdirs();
                // Shows a dialog for the book name and URL, registers this activity for
                // onDownloadOKFinish, and passes the .epubs folder path.
                CustomDownloadManager
                        .with(this)
                        .setNeedShowToast(true)
                        .setOnDownloadOKFinishListener(this)
                        .setEpubDownloadedPath(defaultDirectory.getPath())
                        .builder()
                        .showNotForceUpdateDialog(bookBean.getBookName(), bookBean.getDownloadURL());

                // Separately, FileDownloader fetches the same download URL into the .png path from
                // getImagePath. Its listener only logs completion or errors.
                FileDownloader.setup(APP.get());
                FileDownloader.getImpl()
                        .create(bookBean.getDownloadURL())
                        .setPath(getImagePath(bookBean.getDownloadURL()))
                        .setListener(new FileDownloadListenerImpl() {

                            @Override
                            protected void warn(BaseDownloadTask task) {

                            }

                            @Override
                            protected void started(BaseDownloadTask task) {
                                super.started(task);
                            }

                            @Override
                            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {
                                Log.v("=============image  ", bookBean.getDownloadURL() + "下载成功！");
                            }

                            @Override
                            protected void error(BaseDownloadTask task, Throwable e) {
                                e.printStackTrace();
                                Log.v("=============image  ", bookBean.getDownloadURL() + "下载出错了 ！,原因：" + e.getMessage());
                            }
                        })
                        .start();
            }
        } else if (v == markImageView) {

        } else if (v == scrollImageView) {
            // Passes the bean under a different extra key from the one this activity reads.
            Intent intent = new Intent(this, BookIntroduceSlideImageActivity.class);
            intent.putExtra("Extra_book_shelf_introduce_net_bean", bookBean);
            startActivity(intent);
        }
    }

    @Override
    public void onDownloadOKFinish(String epubFileName) {
        // Stores the reported name so the read branch builds its path from it. The new label makes
        // the next click read instead of download.
        this.epubFileName = epubFileName;
        buyOrReadButton.setText("开始阅读");
        // The flag is written only while it is still false, so after the first finished download
        // it stays true.
        boolean hasAlertLoginTip = SPSingleton.get().getBoolean("has_handle_download_login", false);
        if (!hasAlertLoginTip) {
            SPSingleton.get().putBoolean("has_handle_download_login", true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the service binding made in onClick.
        if (myCollection != null)
            myCollection.unbind();
    }
}
