/*
 * Serves a fixed list of prebuilt page views to a ViewPager. A page's view is added to the
 * container when the page is created and removed when it is destroyed. The view itself acts as the
 * page key.
 */
package john.org.enjoy.godword.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class IntroduceSlideBookPagerAdapter extends PagerAdapter{

    private List<View> viewList;

    public IntroduceSlideBookPagerAdapter(List<View> viewList) {
        super();
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        if (viewList != null){
            return viewList.size();
        }else {
            return 4;
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Because instantiateItem returns the view itself, identity is enough to match a page to
        // its key.
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Position indexes straight into the list, so pages appear in the list's order.
        View view = viewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Object is the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
