/*
 * Binds the reader record item layout, a LinearLayout root with content, meta and title text
 * views. inflate builds the tree and hands the root to bind, which fetches the three text views by
 * id in that order and wraps them with the root. A missing view stops binding with a
 * NullPointerException naming its id.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;

public final class ItemReaderRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView readerRecordContentTextView;

  @NonNull
  public final TextView readerRecordMetaTextView;

  @NonNull
  public final TextView readerRecordTitleTextView;

  private ItemReaderRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView readerRecordContentTextView, @NonNull TextView readerRecordMetaTextView,
      @NonNull TextView readerRecordTitleTextView) {
    this.rootView = rootView;
    this.readerRecordContentTextView = readerRecordContentTextView;
    this.readerRecordMetaTextView = readerRecordMetaTextView;
    this.readerRecordTitleTextView = readerRecordTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the item root; attachment is done
    // by hand below, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_reader_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path; since id is set
    // before each search, it names the view that failed, e.g. the meta id when content exists but
    // meta does not.
    missingId: {
      id = R.id.reader_record_content_text_view;
      TextView readerRecordContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (readerRecordContentTextView == null) {
        break missingId;
      }

      id = R.id.reader_record_meta_text_view;
      TextView readerRecordMetaTextView = ViewBindings.findChildViewById(rootView, id);
      if (readerRecordMetaTextView == null) {
        break missingId;
      }

      id = R.id.reader_record_title_text_view;
      TextView readerRecordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (readerRecordTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemReaderRecordLayoutBinding((LinearLayout) rootView,
          readerRecordContentTextView, readerRecordMetaTextView, readerRecordTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
