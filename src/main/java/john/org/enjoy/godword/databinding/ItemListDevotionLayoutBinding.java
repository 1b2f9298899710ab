/*
 * Binds the devotion list item layout, a LinearLayout root holding three text views and one image
 * view. inflate builds the tree and calls bind. bind resolves each child by id in the order
 * come-in, info, image, title, and stops at the first one absent, throwing with that id's resource
 * name. The returned binding holds the found views in final fields.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;

public final class ItemListDevotionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView devotionComeInTextView;

  @NonNull
  public final TextView devotionInfoTextView;

  @NonNull
  public final ImageView devotionItemImageView;

  @NonNull
  public final TextView devotionTitleTextView;

  private ItemListDevotionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView devotionComeInTextView, @NonNull TextView devotionInfoTextView,
      @NonNull ImageView devotionItemImageView, @NonNull TextView devotionTitleTextView) {
    this.rootView = rootView;
    this.devotionComeInTextView = devotionComeInTextView;
    this.devotionInfoTextView = devotionInfoTextView;
    this.devotionItemImageView = devotionItemImageView;
    this.devotionTitleTextView = devotionTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDevotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDevotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root; attaching happens below
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_devotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDevotionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.devotion_come_in_textView;
      TextView devotionComeInTextView = ViewBindings.findChildViewById(rootView, id);
      if (devotionComeInTextView == null) {
        break missingId;
      }

      id = R.id.devotion_info_textView;
      TextView devotionInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (devotionInfoTextView == null) {
        break missingId;
      }

      id = R.id.devotion_item_imageView;
      ImageView devotionItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (devotionItemImageView == null) {
        break missingId;
      }

      id = R.id.devotion_title_textView;
      TextView devotionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (devotionTitleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemListDevotionLayoutBinding((LinearLayout) rootView, devotionComeInTextView,
          devotionInfoTextView, devotionItemImageView, devotionTitleTextView);
    }
    // Reaching here means a break fired; the int id is mapped to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
