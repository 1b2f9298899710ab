/*
 * Shows a swipeable gallery of one book's introduction screenshots. onCreate reads a book bean
 * from the launching intent, builds a query filtered by the bean's download name, and runs it off
 * the main thread in GetListAsyncTask. When the rows come back on the main thread, each image bean
 * becomes one inflated page, and the pages go to an IntroduceSlideBookPagerAdapter set on the
 * ViewPager. ButterKnife binds viewPager in onCreate, before the task can post its result. If the
 * intent has no bean, only a toast is shown and no pages load.
 */
package john.org.enjoy.godword.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import john.org.enjoy.godword.BaseActivity;
import john.org.enjoy.godword.R;
import john.org.enjoy.godword.entity.bean.BookShelfFromNetBean;
import john.org.enjoy.godword.entity.bean.IntroduceScreenImageBean;
import john.org.enjoy.godword.task.WebServiceUtil;
import john.org.enjoy.godword.utils.ToastUtil;
import john.org.enjoy.godword.widget.MyImageView;

public class BookIntroduceSlideImageActivity extends BaseActivity {

    @BindView(R.id.introductory_viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_introduce_slide_image_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra, or one put under another key, yields null and takes the toast branch.
        BookShelfFromNetBean bean = intent.getParcelableExtra("Extra_book_shelf_introduce_net_bean");
        if (bean != null) {
            String downloadName = bean.getBookDownloadName();
            // Double single quotes so the name cannot break out of the SQL string literal
            String sql = String.format("Select * from Book_Introduce_Image_Info where book_download_name = '%s'",
                    downloadName == null ? null : downloadName.replace("'", "''"));
            // The query runs on a background thread, and the page list is built only once
            // onPostExecute runs on the main thread.
            new GetListAsyncTask().execute(sql);
        }else {
            // Shows a short failure toast and leaves the pager without an adapter.
            ToastUtil.showToastShort("获取书籍经典截屏页失败！");
        }
    }

    /**
     * Builds one page per bean in list order, so page i shows the image of entityList.get(i); for
     * example, three beans give three pages.
     */
    private List<View> getViewListFromNet(List<IntroduceScreenImageBean> entityList){
        List<View> viewList = new ArrayList<>();
        for (IntroduceScreenImageBean bean : entityList){
            // With a null root, the attach flag has no effect, and the page is attached later by
            // the pager adapter's instantiateItem.
            View view = getLayoutInflater().inflate(R.layout.item_list_screen_image_layout,null,true);
            MyImageView myImageView = view.findViewById(R.id.screen_image_imageView);
            myImageView.setImageURL(bean.getImageUrl());
            viewList.add(view);
        }
        return viewList;
    }


    private class GetListAsyncTask extends AsyncTask<String,Void,List<IntroduceScreenImageBean>>{

        @Override
        protected List<IntroduceScreenImageBean> doInBackground(String... strings) {
            // Only the first argument is used: the SQL string built in onCreate.
            return WebServiceUtil.getIntroduceScreenImageEntityList(strings[0]);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(List<IntroduceScreenImageBean> result) {
            // The adapter is created only after the data arrives, so the pager has no pages while
            // the query runs.
            IntroduceSlideBookPagerAdapter adapter = new IntroduceSlideBookPagerAdapter(getViewListFromNet(result));
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    viewPager.setCurrentItem(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }
}
