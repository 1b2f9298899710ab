/*
 * Sets the fragment's recycler view and empty view from the inflated view by their ids and nulls
 * them on unbind. Both lookups are required ones, so the layout must contain both ids with these
 * view types. The fragment creates this binding through ButterKnife.bind(this, view) in
 * onCreateView and releases it in onDestroyView.
 */
package john.org.enjoy.godword.ui.bookshelf;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.widget.CustomRecyclerView;
import john.org.enjoy.godword.widget.EmptyLayoutManageView;

public class AllBookShelfItemListFragment_ViewBinding implements Unbinder {
  private AllBookShelfItemListFragment target;

  public AllBookShelfItemListFragment_ViewBinding(AllBookShelfItemListFragment target,
      View source) {
    // The target is kept only so unbind can null the same fields later.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bookshelf_recyclerView, "field 'recyclerView'", CustomRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.bookshelf_emptyView, "field 'emptyView'", EmptyLayoutManageView.class);
  }

  @Override
  public void unbind() {
    AllBookShelfItemListFragment target = this.target;
    // Unbinding is one-shot: a second call throws, so the fragment must not unbind the same
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
