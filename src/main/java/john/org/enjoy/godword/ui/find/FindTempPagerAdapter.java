/*
 * Serves a fixed list of prebuilt views to a ViewPager, one page per view. A page's view is added
 * when the pager asks for it and removed when the page is dropped.
 */
package john.org.enjoy.godword.ui.find;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class FindTempPagerAdapter extends PagerAdapter {

    private List<View> viewList;

    public FindTempPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList!=null?viewList.size():4;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the view itself as the page key, so identity is the match.
        return view==o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in viewList; removing it here lets instantiateItem add it again later.
        container.removeView((View) object);
    }
}
