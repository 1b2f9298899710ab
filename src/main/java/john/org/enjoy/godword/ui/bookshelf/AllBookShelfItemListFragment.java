/*
 * Lists every book from the server in a RecyclerView. When the view is created, it checks
 * connectivity. Online, it queries BookShelf_All_Info through GetListAsyncTask and shows the list.
 * Offline, it shows the empty view with an error image. When the results arrive, each book's
 * download name is merged into two JSON maps in shared preferences, one mapping to the title and
 * one to the cover URL, and only then does the adapter get the data. Tapping a row opens
 * BookIntroduceActivity with the tapped bean.
 */
package john.org.enjoy.godword.ui.bookshelf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.ixleria.android.kooreader.KooReader;
import com.ixleria.android.kooreader.libraryService.BookCollectionShadow;
import com.ixleria.kooreader.book.Book;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.entity.bean.BookShelfFromNetBean;
import john.org.enjoy.godword.singleton.SPSingleton;
import john.org.enjoy.godword.task.JsonUtil;
import john.org.enjoy.godword.task.WebServiceUtil;
import john.org.enjoy.godword.ui.BookIntroduceActivity;
import john.org.enjoy.godword.ui.entity.BookItemEntity;
import john.org.enjoy.godword.utils.NetWorkUtils;
import john.org.enjoy.godword.utils.OnViewClickListener;
import john.org.enjoy.godword.utils.ToastUtil;
import john.org.enjoy.godword.widget.CustomRecyclerView;
import john.org.enjoy.godword.widget.EmptyLayoutManageView;

public class AllBookShelfItemListFragment extends Fragment implements OnViewClickListener{
    @BindView(R.id.bookshelf_recyclerView)
    CustomRecyclerView recyclerView;
    @BindView(R.id.bookshelf_emptyView)
    EmptyLayoutManageView emptyView;

    private boolean isMine;
    private Unbinder unbinder;
    private BookShelfAllAdapter adapter;
    private List<BookShelfFromNetBean> entityList;


    /**
     * Created with the fragment and unbound in onDestroy, so it outlives any recreation of the
     * fragment's view.
     */
    private final BookCollectionShadow myCollection = new BookCollectionShadow();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bookshelf_item_list_layout,container,false);
        // Kept so that onDestroyView can clear the bound view fields, since a fragment's view can
        // be destroyed and recreated while the fragment lives on.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each created view, and this fragment receives its row taps
        // through onClickAction.
        adapter = new BookShelfAllAdapter();
        adapter.setOnViewClickListener(this);
        recyclerView.setAdapter(adapter);

        // Connectivity is checked once, at view creation, and that choice fixes which of the two
        // views is visible.
        if (NetWorkUtils.isNetworkAvailable()) {
            // The whole table is requested, and the list is shown at once while still empty, then
            // filled when the task posts its results.
            new GetListAsyncTask().execute("Select * from BookShelf_All_Info ");
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            //没网
            ToastUtil.showToastShort("您的网络未连接，获取书籍列表失败！");
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setImageRes(R.mipmap.internet_error);
            recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was never bound; each binding may be unbound only
        // once.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myCollection != null) {
            myCollection.unbind();
        }
    }

    private List<BookItemEntity> getAllBookEntityList(){
        List<BookItemEntity> entityList = new ArrayList<>();
        return entityList;
    }

    private List<BookItemEntity> getBookEntityList(){
        List<BookItemEntity> entityList = new ArrayList<>();
        File file = new File(Environment.getExternalStorageDirectory(),".epubs");
        if (file.exists() && file.isDirectory()){
            File[] files = file.listFiles();
            for (File f : files){
                BookItemEntity entity = new BookItemEntity();
                if (f.getName() != null){
                    if (f.getName().contains("epub")){
                        String tempName = f.getName();
                        String[] nameStrings = tempName.split("\\.");
                        if (nameStrings != null && nameStrings.length == 2){
                            entity.setBookName(nameStrings[0]);
                        }
                        entity.setImageUrl("http://203.0.113.10:8060/download/wobiyuanyou.png");
                        if (entity.isDownloaded()){
                            entityList.add(entity);
                        }
                    }
                }
            }
        }
        return entityList;
    }

    private void openBook(Book book) {
        KooReader.openBookActivity(getActivity(), book, null);
        getActivity().overridePendingTransition(R.anim.tran_fade_in, R.anim.tran_fade_out);
    }

    @Override
    public <T> void onClickAction(View v, String type, T entity) {
        // Only BookShelfFromNetBean taps are handled; the view and type arguments are not used.
        if (entity != null && entity instanceof BookShelfFromNetBean) {
            BookShelfFromNetBean bean = (BookShelfFromNetBean) entity;
            if (bean != null ) {
                Intent intent = new Intent(getActivity(),BookIntroduceActivity.class);
                // The bean travels under this key, which BookIntroduceActivity reads back.
                intent.putExtra("Extra_book_shelf_net_bean",bean);
                getActivity().startActivity(intent);
            }
        }
    }

    public void setIsMine(boolean isMine) {
        this.isMine = isMine;
    }

    private void loadLocalBooksForMine(){
    }

    /**
     * Loads both maps from preferences, or starts empty ones when a stored string is empty. It
     * adds entries only for download names not yet present, then writes both maps back as JSON.
     * For example, with {"a":"Book A"} stored and results for download names a and b, "a" keeps
     * its old title and "b" is added with its title.
     */
    private void putDownloadNameMap(List<BookShelfFromNetBean> entityList){
        String nameMapJson = SPSingleton.get().getString("book_download_name_map","");
        HashMap<String,String> nameMap;
        String coverMapJson = SPSingleton.get().getString("book_download_name_cover_map","");
        HashMap<String,String> coverMap;
        if (!TextUtils.isEmpty(nameMapJson)){
            nameMap = (HashMap<String,String>) JsonUtil.parseJsonToObject(nameMapJson,new TypeToken<HashMap<String,String>>(){}.getType());
        }else {
            nameMap = new HashMap<>();
        }

        if(!TextUtils.isEmpty(coverMapJson)){
            coverMap = (HashMap<String,String>) JsonUtil.parseJsonToObject(coverMapJson,new TypeToken<HashMap<String,String>>(){}.getType());
        }else {
            coverMap = new HashMap<>();
        }

        for (BookShelfFromNetBean bean : entityList){
            // The first stored value for a key wins, so a later title or cover change from the
            // server does not overwrite it.
            if (!nameMap.containsKey(bean.getBookDownloadName())){
                nameMap.put(bean.getBookDownloadName(),bean.getBookName());
            }
            if (!coverMap.containsKey(bean.getBookDownloadName())){
                coverMap.put(bean.getBookDownloadName(),bean.getCoverImageUrl());
            }
        }
        // Both maps are rewritten on every load, even when nothing was added.
        SPSingleton.get().putString("book_download_name_map",JsonUtil.objectToJson(nameMap));
        SPSingleton.get().putString("book_download_name_cover_map",JsonUtil.objectToJson(coverMap));

    }

    private class GetListAsyncTask extends AsyncTask<String,Void,List<BookShelfFromNetBean>>{

        @Override
        protected List<BookShelfFromNetBean> doInBackground(String... strings) {
            return WebServiceUtil.getBookItemEntityList(strings[0]);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(List<BookShelfFromNetBean> result) {
            // The maps are updated on the main thread before the adapter receives the same list.
            putDownloadNameMap(result);
            adapter.setData(result);
        }
    }
}
