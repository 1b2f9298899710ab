/*
 * Lists the EPUB files in the ".epubs" folder of external storage as bookshelf items and opens a
 * tapped one in the KooReader reader. onViewCreated asks for storage and phone permission. On
 * success, getBookEntityListFromLocal builds the entities and hands them to the adapter; it pairs
 * each file's base name with titles and cover URLs kept as JSON maps in shared preferences. A tap
 * reaches onClickAction, which binds the book collection service, resolves the file path to a Book
 * and starts the reader. View fields live from onCreateView to onDestroyView, while the service
 * binding lasts until onDestroy.
 */
package john.org.enjoy.godword.ui.bookshelf;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.ixleria.android.kooreader.KooReader;
import com.ixleria.android.kooreader.libraryService.BookCollectionShadow;
import com.ixleria.kooreader.book.Book;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.permission.PermissionGroupDefine;
import john.org.enjoy.godword.permission.PermissionsUtil;
import john.org.enjoy.godword.singleton.SPSingleton;
import john.org.enjoy.godword.task.JsonUtil;
import john.org.enjoy.godword.ui.entity.BookItemEntity;
import john.org.enjoy.godword.utils.OnViewClickListener;
import john.org.enjoy.godword.widget.CustomRecyclerView;
import john.org.enjoy.godword.widget.EmptyLayoutManageView;

public class BookShelfMineItemListFragment extends Fragment implements OnViewClickListener {

  /**
   * Filled by the view binding in onCreateView and set to null in onDestroyView, so code that can
   * run after the view is gone must check it for null, as the permission callback does.
   */
  @BindView(R.id.bookshelf_recyclerView)
  CustomRecyclerView recyclerView;
  @BindView(R.id.bookshelf_emptyView)
  EmptyLayoutManageView emptyView;

  private Unbinder unbinder;
  /**
   * Created in onViewCreated with this fragment as its click listener, so item taps come back to
   * onClickAction.
   */
  private BookShelfAdapter adapter;
  /**
   * Null until the permission success callback runs; afterwards it is the same list object given
   * to the adapter.
   */
  private List<BookItemEntity> entityList;
  /**
   * Shared by every click, each of which calls bindToService on it again; it is unbound once, in
   * onDestroy.
   */
  private final BookCollectionShadow myCollection = new BookCollectionShadow();
  /**
   * Only stored and read through setAll and isAll.
   */
  private boolean isAll;

  @Nullable @Override
  public View onCreateView(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      @Nullable Bundle bundle) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = layoutInflater.inflate(R.layout.bookshelf_item_list_layout,viewGroup,false);
    // Kept so onDestroyView can clear the bound view fields.
    unbinder = ButterKnife.bind(this,view);
    return view;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The adapter must exist before the permission request, because the success callback calls
    // setData on it.
    adapter = new BookShelfAdapter();
    adapter.setOnViewClickListener(this);

    PermissionsUtil.requestPermission(getActivity(), PermissionGroupDefine.PERMISSION_SD_CARD_AND_PHONE, new PermissionsUtil.OnPermissionCallback() {
      @Override public void onSuccess(String[] strings) {
        entityList = getBookEntityListFromLocal();
        adapter.setData(entityList);
        // Granted through the dialog, this runs after the check below, so the list shows here.
        if (recyclerView != null && entityList.size() > 0) {
          recyclerView.setVisibility(View.VISIBLE);
          emptyView.setVisibility(View.GONE);
        }
      }

      @Override public void onRefused(String[] strings) {

      }
    });

    // The adapter is attached whether or not permission was granted, so a later setData from the
    // callback reaches the visible list.
    recyclerView.setAdapter(adapter);
    // This check sees whatever entityList holds when requestPermission returns. If the success
    // callback has not run by then, the empty view is shown until it does.
    if (entityList == null
     || entityList.size() == 0){
      recyclerView.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
    }else {
      recyclerView.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // After this, recyclerView and emptyView are null until the view is created again.
    if (null != unbinder) unbinder.unbind();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Releases the connection made by bindToService when a book was tapped.
    if (null != myCollection) myCollection.unbind();
  }

  private void loadLocalBooksForMine(){

  }

  /**
   * Builds one entity per file whose name contains "epub". It returns an empty list when the
   * folder is missing, is not a directory or cannot be listed. Both preference maps are read and
   * parsed again for every matching file.
   */
  private List<BookItemEntity> getBookEntityListFromLocal(){
    List<BookItemEntity> entityList = new ArrayList<>();
    File dir = new File(Environment.getExternalStorageDirectory(), ".epubs");
    if (dir.exists()){
      if (dir.isDirectory()){
        File[] files = dir.listFiles();
        if (null == files) return entityList;
        for (File file : files){
          BookItemEntity entity = new BookItemEntity();
          if (null != file.getName() && file.getName().contains("epub")){
            // Both maps are keyed by the file's base name. An empty preference string leaves its
            // map null, so no title or cover URL comes from it.
            String downloadNameMapStr = SPSingleton.get().getString("book_download_name_map", "");
            String downloadNameMapCoverStr = SPSingleton.get().getString("book_download_name_cover_map", "");

            HashMap<String,String> downLoadNameMap = null;
            if (!TextUtils.isEmpty(downloadNameMapStr)){
              Type type = new TypeToken<HashMap<String,String>>() {}.getType();
              downLoadNameMap = (HashMap<String,String>) JsonUtil.parseJsonToObject(downloadNameMapStr, type);
            }

            HashMap<String,String> downLoadNameMapCover = null;
            if (!TextUtils.isEmpty(downloadNameMapCoverStr)){
              Type type = new TypeToken<HashMap<String,String>>() {}.getType();
              downLoadNameMapCover = (HashMap<String,String>) JsonUtil.parseJsonToObject(downloadNameMapCoverStr, type);
            }

            // The name splits at its last dot. "abc.epub" gives ["abc","epub"] and "a.b.epub" gives
            // ["a.b","epub"], so the download name, title and cover URL are set. A name without a
            // dot leaves all three unset.
            String tempNameStr[] = file.getName().split("\\.(?=[^.]*$)");
            if (null != tempNameStr && tempNameStr.length == 2){
              entity.setDownloadName(tempNameStr[0]);
              if (null != downLoadNameMap){
                entity.setBookName(downLoadNameMap.get(tempNameStr[0]));
              }

              if (null != downLoadNameMapCover){
                entity.setImageUrl(downLoadNameMapCover.get(tempNameStr[0]));
                // Resets the resource id to 0 whenever the cover map exists, even when it has no
                // entry for this name. The name checks below can still set a bundled cover.
                entity.setImageResourceId(0);
              }
            }

            // Files whose names contain one of these fixed fragments get a bundled cover. They get
            // the fixed title only if the map gave none. Checks run in order, so a name holding
            // two fragments takes the earlier match.
            if (file.getName().contains("生命河1")){
              entity.setImageResourceId(R.mipmap.book_cover_beida1);
              if (TextUtils.isEmpty(entity.getBookName())){
                entity.setBookName("从未名湖到生命河1");
              }
            }else if (file.getName().contains("生命河2")){
              entity.setImageResourceId(R.mipmap.book_cover_beida2);
              if (TextUtils.isEmpty(entity.getBookName())){
                entity.setBookName("从未名湖到生命河2");
              }
            }else if (file.getName().contains("生命河3")){
              entity.setImageResourceId(R.mipmap.book_cover_beida3);
              if (TextUtils.isEmpty(entity.getBookName())){
                entity.setBookName("从未名湖到生命河3");
              }
            }else if (file.getName().contains("无问西东")){
              entity.setImageResourceId(R.mipmap.book_cover_wuwenxidong);
              if (TextUtils.isEmpty(entity.getBookName())){
                entity.setBookName("因为有你，无问西东");
              }
            }else if (file.getName().contains("万有之上")){
              entity.setImageResourceId(R.mipmap.book_cover_wanyouzhishang);
              if (TextUtils.isEmpty(entity.getBookName())){
                entity.setBookName("万有之上");
              }
            }else if (file.getName().contains("每日的力量")){
              entity.setImageResourceId(R.mipmap.book_cover_meirideliliang);
              if (TextUtils.isEmpty(entity.getBookName())){
                entity.setBookName("每日的力量");
              }
            }else if (file.getName().contains("基督徒领导力")){
              entity.setImageResourceId(R.mipmap.book_cover_jidutulingdaoli);
              if (TextUtils.isEmpty(entity.getBookName())){
                entity.setBookName("基督徒领导力很简单");
              }
            }

            // Every matching file is added, even when no title was found, so its book name may
            // stay null or empty.
            entityList.add(entity);
          }
        }
      }
    }
    return entityList;
  }

  /**
   * Titles each file with its base name and gives every entity the same fixed cover URL. The name
   * splits at every dot, so "abc.epub" gives title "abc", while "a.b.epub" gives three parts and
   * no title.
   */
  private List<BookItemEntity> getBookEntityListFromJson(){
    List<BookItemEntity> entityList = new ArrayList<>();
    File dir = new File(Environment.getExternalStorageDirectory(), ".epubs");
    if (dir.exists()){
      if (dir.isDirectory()){
        File[] files = dir.listFiles();
        for (File file : files){
          BookItemEntity entity = new BookItemEntity();
          if (null != file.getName() && file.getName().contains("epub")){
            String tempNameStr[] = file.getName().split("\\.");
            if (null != tempNameStr && tempNameStr.length == 2){
              entity.setBookName(tempNameStr[0]);
            }
            entity.setImageUrl("http://203.0.113.10:8060/download/wobiyuanyou.png");

            entityList.add(entity);
          }
        }
      }
    }
    return entityList;
  }

  /**
   * Picks a bundled cover by name fragment, as the local list does, but sets no title from
   * preferences. The base name becomes the title only for names with exactly one dot.
   */
  private List<BookItemEntity> getBookEntityList(){
    List<BookItemEntity> entityList = new ArrayList<>();
    File dir = new File(Environment.getExternalStorageDirectory(), ".epubs");
    if (dir.exists()){
      if (dir.isDirectory()){
        File[] files = dir.listFiles();
        for (File file : files){
          BookItemEntity entity = new BookItemEntity();
          if (null != file.getName() && file.getName().contains("epub")){
            String tempNameStr[] = file.getName().split("\\.");
            if (null != tempNameStr && tempNameStr.length == 2){
              entity.setBookName(tempNameStr[0]);
            }
            entity.setImageUrl("https://image.baidu.com/search/detail?ct=503316480&z=0&ipn=d&word=%E4%B9%A6&step_word=&hs=0&pn=1&spn=0&di=7146857200093233153&pi=0&rn=1&tn=baiduimagedetail&is=0%2C0&istype=2&ie=utf-8&oe=utf-8&in=&cl=2&lm=-1&st=-1&cs=3098792310%2C3330950251&os=538165035%2C2445202123&simid=3466504641%2C318716369&adpicid=0&lpn=0&ln=1880&fr=&fmq=1665239949295_R&fm=result&ic=&s=undefined&hd=&latest=&copyright=&se=&sme=&tab=0&width=&height=&face=undefined&ist=&jit=&cg=&bdtype=0&oriquery=&objurl=https%3A%2F%2Fgimg2.baidu.com%2Fimage_search%2Fsrc%3Dhttp%3A%2F%2Fpic.5tu.cn%2Fuploads%2Fallimg%2F1204%2F221020323030.jpg%26refer%3Dhttp%3A%2F%2Fpic.5tu.cn%26app%3D2002%26size%3Df9999%2C10000%26q%3Da80%26n%3D0%26g%3D0n%26fmt%3Dauto%3Fsec%3D1667831948%26t%3Dc7aaa7833d4ae900d0fe9c1cb4bac602&fromurl=ippr_z2C%24qAzdH3FAzdH3F4_z%26e3Bcp7_z%26e3BvgAzdH3Fejvp56AzdH3Fda8da8AzdH3Fx7jxt-ccmll_z%26e3Bip4s&gsm=200000000000002&rpstart=0&rpnum=0&islist=&querylist=&nojc=undefined&dyTabStr=MCwzLDYsNSwxLDQsMiw4LDcsOQ%3D%3D");

            if (file.getName().contains("生命河1")){
              entity.setImageResourceId(R.mipmap.book_cover_beida1);
            }else if (file.getName().contains("生命河2")){
              entity.setImageResourceId(R.mipmap.book_cover_beida2);
            }else if (file.getName().contains("生命河3")){
              entity.setImageResourceId(R.mipmap.book_cover_beida3);
            }else if (file.getName().contains("无问西东")){
              entity.setImageResourceId(R.mipmap.book_cover_wuwenxidong);
            }else if (file.getName().contains("万有之上")){
              entity.setImageResourceId(R.mipmap.book_cover_wanyouzhishang);
            }else if (file.getName().contains("每日的力量")){
              entity.setImageResourceId(R.mipmap.book_cover_meirideliliang);
            }else if (file.getName().contains("基督徒领导力")){
              entity.setImageResourceId(R.mipmap.book_cover_jidutulingdaoli);
            }else if (file.getName().contains("暂停还是")){
              entity.setImageResourceId(R.mipmap.book_cover_jidutulingdaoli);
            }else if (file.getName().contains("福音500")){
              entity.setImageResourceId(R.mipmap.book_cover_jidutulingdaoli);
              entity.setDownloaded(false);
            }else if (file.getName().contains("起源")){
              entity.setImageResourceId(R.mipmap.book_cover_jidutulingdaoli);
              entity.setDownloaded(false);
            }else if (file.getName().contains("直面")){
              entity.setDownloaded(false); entity.setImageResourceId(R.mipmap.book_cover_jidutulingdaoli);
            }

            // Keeps only entities whose isDownloaded() returns true; the last three name matches
            // set it false, so those files are left out.
            if (entity.isDownloaded()){
              entityList.add(entity);
            }
          }
        }
      }
    }
    return entityList;
  }

  /**
   * Starts the reader activity for the book and replaces the default transition with a fade; both
   * steps need the fragment to still be attached to an activity.
   */
  private void openBook(final Book book) {
    KooReader.openBookActivity(getActivity(), book, null);
    getActivity().overridePendingTransition(R.anim.tran_fade_in,R.anim.tran_fade_out);
  }

  /**
   * Clicks whose data is not a BookItemEntity are ignored. The lookup is passed as a Runnable to
   * bindToService, so it runs through the service binding rather than directly in this method.
   */
  @Override public <T> void onClickAction(View view, String tag, T data) {
    if (null != data && data instanceof BookItemEntity){
      final BookItemEntity entity = (BookItemEntity)data;
      if (null != entity){
        myCollection.bindToService(getActivity(), new Runnable() {
          public void run() {
            // Rebuilds the path from the download name, so "abc" gives "<external
            // storage>/.epubs/abc.epub", the file the entity was built from when its name had a
            // dot.
            String path = Environment.getExternalStorageDirectory()+"/.epubs/"+ entity.getDownloadName() +".epub";

            File tempFile = new File(path);
            if (tempFile.exists()){
              // Only logs; the lookup below runs whether or not the file exists.
              Log.i("path", path);
            }
            Book book = myCollection.getBookByFile(path);
            if (book != null) {
              openBook(book);
            } else {
              Toast.makeText(getActivity(), "打开失败,请重试",Toast.LENGTH_SHORT).show();
            }
          }
        });
      }

    }
  }

  public boolean isAll() {
    return isAll;
  }

  /**
   * Returns this so the flag can be set in a chain right after construction.
   */
  public BookShelfMineItemListFragment setAll(boolean all) {
    isAll = all;
    return this;
  }
}
