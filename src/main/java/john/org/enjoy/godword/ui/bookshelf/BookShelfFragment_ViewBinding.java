/*
 * Sets four BookShelfFragment fields by id from the given root: two text views, a linear layout
 * and a view pager. It nulls all four on unbind. Every lookup is a required one, so the layout
 * must contain all four ids with these view types.
 */
package john.org.enjoy.godword.ui.bookshelf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import john.org.enjoy.godword.R;

public class BookShelfFragment_ViewBinding implements Unbinder {
  private BookShelfFragment target;

  /**
   * Only a constructor taking an explicit root view exists, matching a fragment that binds to the
   * view it inflates.
   */
  public BookShelfFragment_ViewBinding(BookShelfFragment target, View source) {
    this.target = target;

    target.myBookTextView = Utils.findRequiredViewAsType(source, R.id.bookshelf_my_book_textView, "field 'myBookTextView'", TextView.class);
    target.allBooksTextView = Utils.findRequiredViewAsType(source, R.id.bookshelf_all_books_textView, "field 'allBooksTextView'", TextView.class);
    target.titleButtonsLayout = Utils.findRequiredViewAsType(source, R.id.bookshelf_title_buttons_layout, "field 'titleButtonsLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.bookshelf_viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BookShelfFragment target = this.target;
    // Unbinding is one-shot: a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myBookTextView = null;
    target.allBooksTextView = null;
    target.titleButtonsLayout = null;
    target.viewPager = null;
  }
}
