/*
 * Finds four views in an inflated layout by resource id and assigns each to a field of the given
 * DevotionFragment, then clears those fields on unbind. The constructor binds everything at once,
 * and unbind must come after it and run only once.
 */
package john.org.enjoy.godword.ui.devotion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import john.org.enjoy.godword.R;

public class DevotionFragment_ViewBinding implements Unbinder {
  private DevotionFragment target;

  public DevotionFragment_ViewBinding(DevotionFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view found
    // there is not of the stated class.
    target.myBookTextView = Utils.findRequiredViewAsType(source, R.id.devotion_my_book_textView, "field 'myBookTextView'", TextView.class);
    target.allBooksTextView = Utils.findRequiredViewAsType(source, R.id.devotion_all_books_textView, "field 'allBooksTextView'", TextView.class);
    target.titleButtonsLayout = Utils.findRequiredViewAsType(source, R.id.devotion_title_buttons_layout, "field 'titleButtonsLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.devotion_viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DevotionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myBookTextView = null;
    target.allBooksTextView = null;
    target.titleButtonsLayout = null;
    target.viewPager = null;
  }
}
