/*
 * Declares one callback that receives a file name string.
 */
package john.org.enjoy.godword.ui;

public interface OnDownloadOKFinishListener {
    void onDownloadOKFinish(String fileName);
}
