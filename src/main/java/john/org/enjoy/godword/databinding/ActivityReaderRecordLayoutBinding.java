/*
 * Holds typed references to the views of activity_reader_record_layout: an empty-state TextView, a
 * ListView and a TitleLayoutManagerView under a LinearLayout root. inflate parses the layout and
 * calls bind, which checks the three ids in order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.widget.TitleLayoutManagerView;

public final class ActivityReaderRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView readerRecordEmptyTextView;

  @NonNull
  public final ListView readerRecordListView;

  @NonNull
  public final TitleLayoutManagerView readerRecordTitleView;

  /**
   * Private, so only bind constructs an instance, after every field has passed its null check.
   */
  private ActivityReaderRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView readerRecordEmptyTextView, @NonNull ListView readerRecordListView,
      @NonNull TitleLayoutManagerView readerRecordTitleView) {
    this.rootView = rootView;
    this.readerRecordEmptyTextView = readerRecordEmptyTextView;
    this.readerRecordListView = readerRecordListView;
    this.readerRecordTitleView = readerRecordTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when asked, so a null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_reader_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderRecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      // The checks go empty text, list, title. If both the list and the title are missing, the
      // message names reader_record_list_view because it is checked first.
      id = R.id.reader_record_empty_text_view;
      TextView readerRecordEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (readerRecordEmptyTextView == null) {
        break missingId;
      }

      id = R.id.reader_record_list_view;
      ListView readerRecordListView = ViewBindings.findChildViewById(rootView, id);
      if (readerRecordListView == null) {
        break missingId;
      }

      id = R.id.reader_record_title_view;
      // The found view is cast to TitleLayoutManagerView on assignment, so a view of another type
      // under this id throws ClassCastException instead of the missing-view error.
      TitleLayoutManagerView readerRecordTitleView = ViewBindings.findChildViewById(rootView, id);
      if (readerRecordTitleView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityReaderRecordLayoutBinding((LinearLayout) rootView,
          readerRecordEmptyTextView, readerRecordListView, readerRecordTitleView);
    }
    // getResourceName gives the readable name of the numeric id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
