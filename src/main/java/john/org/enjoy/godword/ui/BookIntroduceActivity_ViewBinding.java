/*
 * Connects each annotated view field of BookIntroduceActivity to its view by resource ID and
 * clears those references again on unbind. The lookups run in the constructor, so the layout must
 * already be set and must contain every ID. The fields are assigned directly from this class, so
 * they cannot be private.
 */
package john.org.enjoy.godword.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.widget.MyImageView;

public class BookIntroduceActivity_ViewBinding implements Unbinder {
  private BookIntroduceActivity target;

  public BookIntroduceActivity_ViewBinding(BookIntroduceActivity target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must have
    // run before this.
    this(target, target.getWindow().getDecorView());
  }

  public BookIntroduceActivity_ViewBinding(BookIntroduceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view is of another type, and the
    // quoted field name goes into that error message.
    target.briefTextView = Utils.findRequiredViewAsType(source, R.id.introduce_book_brief_textView, "field 'briefTextView'", TextView.class);
    target.bookImageView = Utils.findRequiredViewAsType(source, R.id.introduce_book_imageView, "field 'bookImageView'", MyImageView.class);
    target.bookTitleTextView = Utils.findRequiredViewAsType(source, R.id.introduce_book_title_textView, "field 'bookTitleTextView'", TextView.class);
    target.bookSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.introduce_book_sub_title_textView, "field 'bookSubTitleTextView'", TextView.class);
    target.bookAuthorTextView = Utils.findRequiredViewAsType(source, R.id.introduce_book_author_textView, "field 'bookAuthorTextView'", TextView.class);
    target.bookTranslatorTextView = Utils.findRequiredViewAsType(source, R.id.introduce_book_translator_textView, "field 'bookTranslatorTextView'", TextView.class);
    target.buyOrReadButton = Utils.findRequiredViewAsType(source, R.id.introduce_buy_or_read_button, "field 'buyOrReadButton'", TextView.class);
    // Both bottom views are looked up as TextView, matching their declared field types.
    target.markImageView = Utils.findRequiredViewAsType(source, R.id.introduce_bottom_mark_imageView, "field 'markImageView'", TextView.class);
    target.scrollImageView = Utils.findRequiredViewAsType(source, R.id.introduce_bottom_scroll_imageView, "field 'scrollImageView'", TextView.class);
  }

  @Override
  public void unbind() {
    BookIntroduceActivity target = this.target;
    // The first call nulls target, so a second unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the views be collected after unbind while the activity object
    // still exists.
    target.briefTextView = null;
    target.bookImageView = null;
    target.bookTitleTextView = null;
    target.bookSubTitleTextView = null;
    target.bookAuthorTextView = null;
    target.bookTranslatorTextView = null;
    target.buyOrReadButton = null;
    target.markImageView = null;
    target.scrollImageView = null;
  }
}
