/*
 * Binds the download progress dialog layout, a LinearLayout root with a description TextView and a
 * ProgressBar, to typed fields. inflate builds the tree from
 * R.layout.dialog_downloading_progress_layout and passes it to bind. bind finds both children by
 * id, throws if either is absent and wraps them in a new binding. Callers reach the bar and the
 * text through the public fields and the whole view through getRoot.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;

/**
 * DialogDownloadingProgressLayout 的 ViewBinding 包装类
 */
public final class DialogDownloadingProgressLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogDownloadingDescTextView;//---下载进度描述---

    /**
     * Declared as ProgressBar, so callers can set progress on it directly without a cast.
     */
    @NonNull
    public final ProgressBar dialogDownloadingProgressBar;// ---下载进度条---

    private DialogDownloadingProgressLayoutBinding(@NonNull LinearLayout rootView,
                                                   @NonNull TextView dialogDownloadingDescTextView,
                                                   @NonNull ProgressBar dialogDownloadingProgressBar) {
        this.rootView = rootView;
        this.dialogDownloadingDescTextView = dialogDownloadingDescTextView;
        this.dialogDownloadingProgressBar = dialogDownloadingProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_downloading_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogDownloadingProgressLayoutBinding.bind(view);
    }

    @NonNull
    public static DialogDownloadingProgressLayoutBinding bind(@NonNull View rootView) {

        int id;

        // The text is looked up before the bar, so when both ids are missing the exception names
        // the description view.
        id = R.id.dialog_downloading_desc_TextView;
        TextView dialogDownloadingDescTextView = ViewBindings.findChildViewById(rootView, id);
        if (dialogDownloadingDescTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.dialog_downloading_ProgressBar;
        ProgressBar dialogDownloadingProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (dialogDownloadingProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }


        // Casts the root to LinearLayout; a different root type throws ClassCastException after
        // both lookups have passed.
        return new DialogDownloadingProgressLayoutBinding((LinearLayout) rootView, dialogDownloadingDescTextView, dialogDownloadingProgressBar);
    }
}
