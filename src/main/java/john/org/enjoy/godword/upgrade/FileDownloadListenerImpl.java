/*
 * Gives the FileDownloader library an empty listener: each of its six callbacks (pending,
 * progress, paused, completed, error, warn) has an empty body, so a subclass needs to override
 * only the events it handles.
 */
package john.org.enjoy.godword.upgrade;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

public class FileDownloadListenerImpl extends FileDownloadListener {
    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) { // 等待，已经进入下载队列
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) { // 下载中
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) { // 暂停下载
    }

    @Override
    protected void completed(BaseDownloadTask task) { // 下载完成
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) { // 下载失败
    }

    @Override
    protected void warn(BaseDownloadTask task) { // 已经存在相同下载
    }
}
