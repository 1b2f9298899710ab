/*
 * Sets the activity's viewPager field from the inflated layout by its id and clears it again on
 * unbind. The lookup is a required one, so the layout must contain introductory_viewPager as a
 * ViewPager.
 */
package john.org.enjoy.godword.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import john.org.enjoy.godword.R;

public class BookIntroduceSlideImageActivity_ViewBinding implements Unbinder {
  private BookIntroduceSlideImageActivity target;

  public BookIntroduceSlideImageActivity_ViewBinding(BookIntroduceSlideImageActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BookIntroduceSlideImageActivity_ViewBinding(BookIntroduceSlideImageActivity target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.introductory_viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BookIntroduceSlideImageActivity target = this.target;
    // Unbinding is one-shot: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
