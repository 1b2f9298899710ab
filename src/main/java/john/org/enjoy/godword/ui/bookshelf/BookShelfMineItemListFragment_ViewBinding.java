/*
 * Looks up the recycler view and the empty view by id in the inflated layout and assigns them to
 * the fragment's fields. unbind sets them back to null.
 */
package john.org.enjoy.godword.ui.bookshelf;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.widget.CustomRecyclerView;
import john.org.enjoy.godword.widget.EmptyLayoutManageView;

public class BookShelfMineItemListFragment_ViewBinding implements Unbinder {
  private BookShelfMineItemListFragment target;

  @UiThread
  public BookShelfMineItemListFragment_ViewBinding(BookShelfMineItemListFragment target,
                                                   View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // contain both ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bookshelf_recyclerView, "field 'recyclerView'", CustomRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.bookshelf_emptyView, "field 'emptyView'", EmptyLayoutManageView.class);
  }

  @Override
  public void unbind() {
    BookShelfMineItemListFragment target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
