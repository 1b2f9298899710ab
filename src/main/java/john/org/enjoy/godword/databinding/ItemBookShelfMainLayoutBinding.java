/*
 * Binds the book shelf item layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up a delete button, an image and a text view by
 * id and wraps them with the root. Callers either inflate fresh views or call bind on a view
 * already inflated from the same layout, and every field is set once, in the constructor.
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

public final class ItemBookShelfMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookshelfItemDeleteBtn;

  @NonNull
  public final ImageView bookshelfItemImageView;

  @NonNull
  public final TextView bookshelfItemTextView;

  private ItemBookShelfMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookshelfItemDeleteBtn, @NonNull ImageView bookshelfItemImageView,
      @NonNull TextView bookshelfItemTextView) {
    this.rootView = rootView;
    this.bookshelfItemDeleteBtn = bookshelfItemDeleteBtn;
    this.bookshelfItemImageView = bookshelfItemImageView;
    this.bookshelfItemTextView = bookshelfItemTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookShelfMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookShelfMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the item root
    // rather than the parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_book_shelf_main_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookShelfMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // missing view; with the delete button and the text view both absent, the error names the
    // delete button.
    missingId: {
      id = R.id.bookshelf_item_delete_btn;
      ImageView bookshelfItemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfItemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.bookshelf_item_imageView;
      ImageView bookshelfItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfItemImageView == null) {
        break missingId;
      }

      id = R.id.bookshelf_item_textView;
      TextView bookshelfItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfItemTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemBookShelfMainLayoutBinding((RelativeLayout) rootView, bookshelfItemDeleteBtn,
          bookshelfItemImageView, bookshelfItemTextView);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
