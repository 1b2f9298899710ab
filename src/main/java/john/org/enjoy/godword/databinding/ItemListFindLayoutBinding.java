/*
 * Binds the find list item layout, resolving seven child views under a RelativeLayout root: three
 * text views, three image views and a nested RelativeLayout. inflate builds the view tree and
 * passes its root to bind. bind looks up each child by id in field order, and either returns a
 * binding holding all seven or throws NullPointerException naming the first id it could not find.
 * All fields are final and set only in the constructor.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;

public final class ItemListFindLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView findBookInfoTextView;

  /**
   * Typed as RelativeLayout, so the lookup result is cast on assignment in bind; a view of another
   * type under that id fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final RelativeLayout findBottomButtonLayout;

  @NonNull
  public final ImageView findBottomLikeImageView;

  @NonNull
  public final ImageView findBottomShareImageView;

  @NonNull
  public final TextView findGospelInfoTextView;

  @NonNull
  public final TextView findImageInfoTextView;

  @NonNull
  public final ImageView findInfoImageView;

  private ItemListFindLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView findBookInfoTextView, @NonNull RelativeLayout findBottomButtonLayout,
      @NonNull ImageView findBottomLikeImageView, @NonNull ImageView findBottomShareImageView,
      @NonNull TextView findGospelInfoTextView, @NonNull TextView findImageInfoTextView,
      @NonNull ImageView findInfoImageView) {
    this.rootView = rootView;
    this.findBookInfoTextView = findBookInfoTextView;
    this.findBottomButtonLayout = findBottomButtonLayout;
    this.findBottomLikeImageView = findBottomLikeImageView;
    this.findBottomShareImageView = findBottomShareImageView;
    this.findGospelInfoTextView = findGospelInfoTextView;
    this.findImageInfoTextView = findImageInfoTextView;
    this.findInfoImageView = findInfoImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root, not the parent; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_list_find_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFindLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is book info, button layout, like, share, gospel info, image info, info image.
    // With like and info image both missing, the message names the like view, because it is
    // checked third and the break leaves id at that value.
    missingId: {
      id = R.id.find_book_info_textView;
      TextView findBookInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (findBookInfoTextView == null) {
        break missingId;
      }

      id = R.id.find_bottom_button_layout;
      RelativeLayout findBottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (findBottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.find_bottom_like_imageView;
      ImageView findBottomLikeImageView = ViewBindings.findChildViewById(rootView, id);
      if (findBottomLikeImageView == null) {
        break missingId;
      }

      id = R.id.find_bottom_share_imageView;
      ImageView findBottomShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (findBottomShareImageView == null) {
        break missingId;
      }

      id = R.id.find_gospel_info_textView;
      TextView findGospelInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (findGospelInfoTextView == null) {
        break missingId;
      }

      id = R.id.find_image_info_textView;
      TextView findImageInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (findImageInfoTextView == null) {
        break missingId;
      }

      id = R.id.find_info_imageView;
      ImageView findInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (findInfoImageView == null) {
        break missingId;
      }

      return new ItemListFindLayoutBinding((RelativeLayout) rootView, findBookInfoTextView,
          findBottomButtonLayout, findBottomLikeImageView, findBottomShareImageView,
          findGospelInfoTextView, findImageInfoTextView, findInfoImageView);
    }
    // getResourceName converts the failing int id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
