/*
 * Shows a book download prompt, gets storage permission, downloads an epub file with
 * FileDownloader, and reports the book name once the file is in place. A caller builds an instance
 * through with(context), the Builder setters and builder(), then calls one of the two show dialog
 * methods. Each of those methods parses the book name from the URL into downloadBookName, which
 * later sets the local file path and is handed to the finish listener. Control then passes from
 * the dialog button to the permission request, to downloadBook, and on completion to checkEpub.
 */
package john.org.enjoy.godword.download;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.List;

import john.org.enjoy.godword.permission.PermissionsUtil;
import john.org.enjoy.godword.ui.OnDownloadOKFinishListener;
import john.org.enjoy.godword.upgrade.DownloadingProgressDialog;
import john.org.enjoy.godword.upgrade.FileDownloadListenerImpl;
import john.org.enjoy.godword.upgrade.VersionBean;
import john.org.enjoy.godword.utils.ToastUtil;
import john.org.enjoy.godword.widget.CommAlertDialog;
import john.org.enjoy.godword.widget.OnDialogViewClickListener;

/**
 * 书籍下载入口
 */

public class CustomDownloadManager {

    private static boolean hasShowedUpdateDialog;
    /**
     * A single dialog is created in the constructor and reused by every download; it is shown in
     * downloadBook and dismissed on error or in checkEpub.
     */
    private DownloadingProgressDialog downloadingProgressDialog;

    private CustomDownloadManager(Builder builder) {
        this.builder = builder;
        this.downloadingProgressDialog = new DownloadingProgressDialog(builder.context);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private Builder builder;
    /**
     * Written by the show dialog methods and read when the path is built and when the listener is
     * called, so it always reflects the most recent dialog request.
     */
    private String downloadBookName;

    /**
     * 提示下载框
     *
     * @param appBean 应用endpub文件的相关参数
     */
    private void showUpdateDialog(VersionBean appBean, boolean isForce) {
        // Only the left button starts the download, and the URL check and all later steps happen
        // only after that click.
        CommAlertDialog.DialogBuilder builder = new CommAlertDialog.DialogBuilder(this.builder.context)
                .setTitle("书籍下载")
                .setMessage(appBean.getDescription())
                .setLeftText("立即下载");

        // In forced mode there is no second button, and the back key and outside touches cannot
        // close the dialog.
        if (isForce) {
            builder.setCancelAble(false).setTouchOutsideCancel(false);
        } else {
            builder.setRightText("下次再说");
        }

        builder.setOnViewClickListener(new OnDialogViewClickListener() {
            @Override
            public void onViewClick(Dialog dialog, View view, int which) {
                // A which value of 1 starts the download and then closes the dialog, while 2 and 3
                // only close it.
                switch (which) {
                    case 1:// 下载
                        executeUpdateAction(appBean);
                        dialog.dismiss();
                        break;
                    case 2:
                        dialog.dismiss();
                        break;
                    case 3:
                        dialog.dismiss();
                        break;
                }
            }
        });
        CommAlertDialog commAlertDialog = builder.create();
        commAlertDialog.show();
    }

    /**
     * 提示下载框（不可取消）
     *
     * @param message 下载说明
     * @param url     下载链接
     */
    public void showForceUpdateDialog(String message, String url) {
        VersionBean versionBean = new VersionBean();
        versionBean.setDescription(message);
        // With an empty URL a toast appears but the dialog is still shown, without a URL set on
        // the bean.
        if (!TextUtils.isEmpty(url)) {
            versionBean.setUrl(url);
        } else
            ToastUtil.showToastShort("下载链接为空");

        // Example: for ".../books/genesis.epub" the last segment "genesis.epub" splits at its last
        // dot and downloadBookName becomes "genesis"; "genesis.v2.epub" gives "genesis.v2". A
        // segment with no dot, or no URL, leaves downloadBookName empty.
        downloadBookName = null;
        String[] urlSplitArgs = TextUtils.isEmpty(url) ? null : url.split("/");
        // A URL with no slash yields a single segment and fails this check, so a bare
        // "genesis.epub" leaves the name empty.
        if (urlSplitArgs != null && urlSplitArgs.length > 1) {
            String epubFileName = urlSplitArgs[urlSplitArgs.length - 1];
            if (!TextUtils.isEmpty(epubFileName) && epubFileName.contains(".")) {
                String[] bookNames = epubFileName.split("\\.(?=[^.]*$)");
                // A name ending in a dot, such as "genesis.", gives length 1 because split drops
                // trailing empty strings, so no name is set.
                if (bookNames != null && bookNames.length == 2) {
                    downloadBookName = bookNames[0];
                }
            }
        }

        showUpdateDialog(versionBean, true);
    }

    /**
     * 提示下载框（可取消）
     *
     * @param message 下载说明
     * @param url     下载链接
     */
    public void showNotForceUpdateDialog(String message, String url) {
        // This matches showForceUpdateDialog except that the dialog can be dismissed.
        VersionBean versionBean = new VersionBean();
        versionBean.setDescription(message);
        if (!TextUtils.isEmpty(url)) {
            versionBean.setUrl(url);
        } else
            ToastUtil.showToastShort("下载链接为空");

        // The same parsing as in the forced variant; both copies must change together to keep the
        // file names consistent.
        downloadBookName = null;
        String[] urlSplitArgs = TextUtils.isEmpty(url) ? null : url.split("/");
        if (urlSplitArgs != null && urlSplitArgs.length > 1) {
            String epubFileName = urlSplitArgs[urlSplitArgs.length - 1];
            if (!TextUtils.isEmpty(epubFileName) && epubFileName.contains(".")) {
                String[] bookNames = epubFileName.split("\\.(?=[^.]*$)");
                if (bookNames != null && bookNames.length == 2) {
                    downloadBookName = bookNames[0];
                }
            }
        }

        showUpdateDialog(versionBean, false);
    }

    /**
     * 申请SD卡读写权限后下载文件
     *
     * @param appBean 应用版本实体类
     */
    private void executeUpdateAction(final VersionBean appBean) {
        // This stops an empty URL from reaching the permission request and FileDownloader.
        if (TextUtils.isEmpty(appBean.getUrl())) {
            ToastUtil.showToastShort("下载链接为空");
            return;
        }

        // 下载Endpub
        PermissionsUtil.PermissionTipInfo permissionTipInfo = PermissionsUtil.PermissionTipInfo.newInstance()
                .setMessage("APP升级需要您的SD卡读写权限，请确认允许SD卡读写权限");

        // The download starts only from onSuccess; a refusal shows a toast and nothing else.
        PermissionsUtil.requestPermission(this.builder.context, permissionTipInfo,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                true, new PermissionsUtil.OnPermissionCallback() {
                    @Override
                    public void onSuccess(String[] permissions) {
                        downloadBook(appBean);
                    }

                    @Override
                    public void onRefused(String[] permissions) {
                        ToastUtil.showToastLong("您拒绝了SD卡的读写权限");
                    }

                });

    }

    private String getEpubPath(VersionBean appBean) {
        // The configured path may name a folder or a file. For an existing file
        // "/sdcard/books/old.epub" the folder "/sdcard/books" is used, giving
        // "/sdcard/books/genesis.epub". A path that does not exist yet is treated as a folder.
        File epubDownloadedFile = new File(this.builder.epubDownloadedPath);
        String epubDownloadedParentFolder = (epubDownloadedFile.exists() && epubDownloadedFile.isFile()) ?
                epubDownloadedFile.getParent() : this.builder.epubDownloadedPath;

        // An empty string returned here is the signal downloadBook uses to abort before any dialog
        // or request.
        if (TextUtils.isEmpty(downloadBookName)) {
            ToastUtil.showToastShort("书箱名称未知错误！");
            return "";
        } else {
            return String.format("%s%s%s.epub", epubDownloadedParentFolder, File.separator, downloadBookName);
        }
    }

    /**
     * 下载book
     *
     * @param appBean 应用版本实体类
     */
    private void downloadBook(final VersionBean appBean) {
        String epubPath = getEpubPath(appBean);
        if (TextUtils.isEmpty(epubPath)) return;
        downloadingProgressDialog.show();
        // The progress dialog can be cancelled except when getUpdateTag() returns 99.
        downloadingProgressDialog.setCancelable(appBean.getUpdateTag() != 99);

        File epubFile = new File(epubPath);
        // An old file at the target path is removed first; the return value of delete is not
        // checked.
        if (epubFile.exists()) {
            epubFile.delete();
        }

        // setup is called before getImpl on every download.
        FileDownloader.setup(this.builder.context);
        // getEpubPath is evaluated again in completed. The paths match only while
        // downloadBookName and epubDownloadedPath stay unchanged, so calling a show*Dialog method
        // mid-download makes the later check use another file.
        FileDownloader.getImpl().create(appBean.getUrl()).setPath(epubPath).setListener(new
                FileDownloadListenerImpl() {
            @Override
            protected void started(BaseDownloadTask task) {
                super.started(task);
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Progress is drawn only while the dialog is visible; if the user cancels it, the
                // download continues with no display.
                if (downloadingProgressDialog != null && downloadingProgressDialog.isShowing()) {
                    downloadingProgressDialog.updateProgress(soFarBytes, totalBytes);
                }
            }

            /**
             * 下载完成后检查文件
             */
            @Override
            protected void completed(BaseDownloadTask task) {
                checkEpub(getEpubPath(appBean));
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // On failure the dialog is closed and a short toast is shown; the listener is not
                // called.
                if (downloadingProgressDialog.isShowing()) {
                    downloadingProgressDialog.dismiss();
                }
                ToastUtil.showToastShort("下载出错了");
                e.printStackTrace();
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        }).start();
    }


    private void checkEpub(String epubPath) {

        //如果应用不在前台，直接返回
        if (!isForeground()) {
            return;
        }

        //文件不存在，提示并返回
        File file = new File(epubPath);
        if (!file.exists()) {
            ToastUtil.showToastLong("书箱下载文件不存在");
            return;
        }

        if (!file.exists()) {
            ToastUtil.showToastLong("书箱下载文件错误");
            return;
        }

        if (downloadingProgressDialog != null && downloadingProgressDialog.isShowing()) {
            downloadingProgressDialog.dismiss();
        }

        // The listener is optional and receives the bare book name without folder or ".epub".
        if (builder.getOnDownloadOKFinishListener() != null) {
            builder.getOnDownloadOKFinishListener().onDownloadOKFinish(downloadBookName);
        }
    }

    /**
     * 判断当前应用是否在前台
     */
    public boolean isForeground() {

        //host Activity
        ActivityManager am = (ActivityManager) this.builder.context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is requested; the app counts as foreground when that task's top
        // activity belongs to this context's package.
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
        if (taskList != null && taskList.size() > 0) {
            ComponentName componentName = taskList.get(0).topActivity;
            if (this.builder.context.getPackageName().equals(componentName.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The context comes from the constructor. epubDownloadedPath must be set before a download,
     * because getEpubPath passes it to the File constructor, which throws on null.
     */
    public static class Builder {
        /**
         * This context is used for the dialogs, the permission request, FileDownloader setup, the
         * ActivityManager lookup and the package-name check.
         */
        private Context context;
        private String appName;
        @Deprecated
        private String versionName;
        @Deprecated
        private String versionCode;
        private boolean needShowToast;

        private String APIService;
        private String APIUrl;

        private OnDownloadOKFinishListener onDownloadOKFinishListener;

        private String epubDownloadedPath;

        public OnDownloadOKFinishListener getOnDownloadOKFinishListener() {
            return onDownloadOKFinishListener;
        }

        /**
         * @param onDownloadOKFinishListener endpub下载成功接口
         */
        public Builder setOnDownloadOKFinishListener(OnDownloadOKFinishListener onDownloadOKFinishListener) {
            this.onDownloadOKFinishListener = onDownloadOKFinishListener;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public String getAppName() {
            return appName;
        }

        /**
         * @param appName 应用内部名称
         */
        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * @param needShowToast 提示toast显示
         */
        public Builder setNeedShowToast(boolean needShowToast) {
            this.needShowToast = needShowToast;
            return this;
        }

        /**
         * @param versionName 当前的版本名称
         */
        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        /**
         * @param versionCode 当前的版本码
         */
        public Builder setVersionCode(String versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        /**
         * @param APIService API提供者名称
         */
        public Builder setAPIService(String APIService) {
            this.APIService = APIService;
            return this;
        }

        /**
         * @param APIUrl API地址
         */
        public Builder setAPIUrl(String APIUrl) {
            this.APIUrl = APIUrl;
            return this;
        }

        public Builder setEpubDownloadedPath(String epubDownloadedPath) {
            this.epubDownloadedPath = epubDownloadedPath;
            return this;
        }

        /**
         * Every manager keeps a reference to this builder and reads its fields when it acts, so
         * setter calls made afterwards still change the manager's later downloads.
         */
        public CustomDownloadManager builder() {
            return new CustomDownloadManager(this);
        }
    }

}
