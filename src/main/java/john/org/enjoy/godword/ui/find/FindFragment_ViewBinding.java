/*
 * Finds the date text views, the date layout and the pager in an inflated layout by resource id
 * and assigns them to fields of the given FindFragment, clearing them again on unbind. The
 * constructor binds all four at once, and unbind must follow it and run only once.
 */
package john.org.enjoy.godword.ui.find;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import john.org.enjoy.godword.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.dayTextView = Utils.findRequiredViewAsType(source, R.id.find_date_day_textView, "field 'dayTextView'", TextView.class);
    target.monthYearTextView = Utils.findRequiredViewAsType(source, R.id.find_date_month_year_textView, "field 'monthYearTextView'", TextView.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.find_date_layout, "field 'dateLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.find_viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayTextView = null;
    target.monthYearTextView = null;
    target.dateLayout = null;
    target.viewPager = null;
  }
}
