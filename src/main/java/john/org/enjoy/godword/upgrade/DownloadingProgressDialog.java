/*
 * Progress dialog that the caller updates with byte counts during a download.
 */
package john.org.enjoy.godword.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.databinding.DialogDownloadingProgressLayoutBinding;

/**
 * Shows how far a download has come.
 */
public class DownloadingProgressDialog extends Dialog {

    private final DialogDownloadingProgressLayoutBinding binding;

    public DownloadingProgressDialog(@NonNull Context context) {
        super(context);
        // Inflated here rather than in onCreate so updateProgress can run before the dialog is
        // first shown.
        binding = DialogDownloadingProgressLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

    public void updateProgress(int soFarBytes, int totalBytes) {
        // 100L makes the product a long so large files do not overflow int; for example 512 of
        // 2048 bytes gives 25, and a zero or negative total gives 0.
        int percent = totalBytes > 0 ? (int) (100L * soFarBytes / totalBytes) : 0;
        binding.dialogDownloadingProgressBar.setProgress(percent);
        binding.dialogDownloadingDescTextView.setText(getContext().getString(R.string.download_progress, percent));
    }
}
