/*
 * Shows one list of shelf books and opens or removes them. The list holds the bundled epub files
 * found in the assets "epubs" folder, followed by the locally imported books from
 * LocalBookManager. Each bundled file gets a title and cover by substring matching on its name.
 * Tapping a book binds the collection service, looks the book up by file path and opens it in the
 * reader activity; bundled books are first copied out of the assets into a real file. Deleting
 * asks for confirmation, removes the local record and reloads the list.
 */
package john.org.enjoy.godword.ui.bookshelf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ixleria.android.kooreader.KooReader;
import com.ixleria.android.kooreader.libraryService.BookCollectionShadow;
import com.ixleria.kooreader.book.Book;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.ui.entity.BookItemEntity;
import john.org.enjoy.godword.utils.BookStorageManager;
import john.org.enjoy.godword.utils.LocalBookManager;
import john.org.enjoy.godword.utils.OnViewClickListener;
import john.org.enjoy.godword.utils.ToastUtil;
import john.org.enjoy.godword.widget.CustomRecyclerView;

public class BookShelfItemListFragment extends Fragment implements OnViewClickListener{

    private CustomRecyclerView recyclerView;
    private BookShelfAdapter adapter;

    private boolean isMine;
    /**
     * One collection is kept per fragment and reused on every open; it is unbound in onDestroy.
     */
    private final BookCollectionShadow myCollection = new BookCollectionShadow();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bookshelf_item_list_layout,container,false);
        recyclerView = view.findViewById(R.id.bookshelf_recyclerView);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter exists only from here on, so refreshData calls made before this point do
        // nothing.
        adapter = new BookShelfAdapter();
        adapter.setOnViewClickListener(this);
        adapter.setOnDeleteClickListener(this::showDeleteDialog);
        adapter.setData(getBookEntityList());
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myCollection.unbind();
    }

    @Override
    public <T> void onClickAction(View view, String type, T data) {
        if(data == null || !(data instanceof BookItemEntity) || getActivity() == null) {
            return;
        }
        BookItemEntity item = (BookItemEntity) data;
        if (item.hasLocalPath()) {
            // The lookup runs inside the bind callback, so it waits for the service connection.
            myCollection.bindToService(getActivity(), () -> {
                Book book = myCollection.getBookByFile(item.getLocalPath());
                if (book != null) {
                    openBook(book);
                } else {
                    ToastUtil.showToastShort(getString(R.string.open_book_failed_retry));
                }
            });
            return;
        }
        // Bundled books are copied out of the assets before the reader can open them
        File file;
        try {
            // Adds back the ".epub" extension that getBookEntityList stripped, giving the asset's
            // real file name.
            file = BookStorageManager.copyAssetIfMissing(requireContext(),item.getBookName()+".epub");
        } catch (IOException e) {
            ToastUtil.showToastShort(getString(R.string.file_copy_failed_retry));
            return;
        }
        myCollection.bindToService(getActivity(), () -> {
            Book book = myCollection.getBookByFile(file.getAbsolutePath());
            if (book != null) {
                openBook(book);
            } else {
                ToastUtil.showToastShort(getString(R.string.open_book_failed_retry));
            }
        });
    }

    public void refreshData() {
        if (adapter != null) {
            adapter.setData(getBookEntityList());
        }
    }

    private List<BookItemEntity> getBookEntityList(){
        List<BookItemEntity> bookItemEntityList = new ArrayList<>();

        // Without an attached activity neither the assets nor the local records can be read, so
        // the list is empty.
        if(getActivity() == null) return bookItemEntityList;
        BookItemEntity bookItemEntity ;
        try {
            String[] list = getActivity().getAssets().list("epubs");
            if (null != list){
                for(String bookName : list){
                    // Only lower-case ".epub" names are listed; "a.EPUB" is skipped, and the
                    // 5-character cut below relies on this.
                    if(null != bookName && bookName.endsWith(".epub")){
                        String nameWithoutExt = bookName.substring(0,bookName.length()-5);
                        bookItemEntity = new BookItemEntity();
                        bookItemEntity.setBookName(nameWithoutExt);
                        bookItemEntity.setTitle(resolveBookTitle(nameWithoutExt));
                        bookItemEntity.setImageResourceId(resolveBookCover(nameWithoutExt));
                        bookItemEntity.setDownloaded(true);
                        bookItemEntityList.add(bookItemEntity);
                    }
                }
            }
        } catch (IOException e) {
            // A failure to list the assets is rethrown unchecked, so it is not turned into an
            // empty shelf.
            throw new RuntimeException(e);
        }

        if (getContext() != null) {
            // Local books always follow the bundled ones, so bundled entries keep their positions
            // at the top.
            bookItemEntityList.addAll(LocalBookManager.loadLocalBooks(getContext()));
        }

        return bookItemEntityList;
    }

    /**
     * Checks run in order and the first substring match wins; a name that matches nothing is used
     * as its own title.
     */
    private String resolveBookTitle(String bookName) {
        if (bookName.contains("从未名湖到生命泉1")) return getString(R.string.book_title_life_spring_1);
        if (bookName.contains("从未名湖到生命泉2")) return getString(R.string.book_title_life_spring_2);
        if (bookName.contains("从未名湖到生命泉3")) return getString(R.string.book_title_life_spring_3);
        if (bookName.contains("因为有你，无问西东")) return getString(R.string.book_title_because_of_you);
        if (bookName.contains("万有之上")) return getString(R.string.book_title_above_all);
        if (bookName.contains("每日的力量")) return getString(R.string.book_title_daily_strength);
        if (bookName.contains("基督徒领导力很简单")) return getString(R.string.book_title_christian_leadership);
        if (bookName.contains("暂停还是快进")) return getString(R.string.book_title_pause_or_fast_forward);
        if (bookName.contains("福音500分")) return getString(R.string.book_title_gospel_500);
        if (bookName.contains("起源·证据·目的")) return getString(R.string.book_title_origin_evidence_purpose);
        if (bookName.contains("直面撕裂")) return getString(R.string.book_title_face_the_tear);
        if (bookName.contains("末单之后")) return "末单之后";
        return bookName;
    }

    /**
     * Every bundled name gets a nonzero cover, because unmatched names fall back to the last
     * resource, so the adapter never tries to load a cover address for them.
     */
    private int resolveBookCover(String bookName) {
        if (bookName.contains("生命泉1")) return R.mipmap.book_cover_beida1;
        if (bookName.contains("生命泉2")) return R.mipmap.book_cover_beida2;
        if (bookName.contains("生命泉3")) return R.mipmap.book_cover_beida3;
        if (bookName.contains("无问西东")) return R.mipmap.book_cover_wuwenxidong;
        if (bookName.contains("万有之上")) return R.mipmap.book_cover_wanyouzhishang;
        if (bookName.contains("每日的力量")) return R.mipmap.book_cover_meirideliliang;
        return R.mipmap.book_cover_jidutulingdaoli;
    }

    private void openBook(Book book) {
        KooReader.openBookActivity(getActivity(), book, null);
        // overridePendingTransition applies the fade to the activity launch just started.
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.tran_fade_in, R.anim.tran_fade_out);
        }
    }

    private void showDeleteDialog(BookItemEntity item) {
        if (getActivity() == null || item == null) return;
        String bookTitle = item.getTitle() != null ? item.getTitle() : item.getBookName();
        new AlertDialog.Builder(getActivity())
                .setTitle("移除书籍")
                .setMessage("确定从书架移除《" + bookTitle + "》吗？")
                .setPositiveButton("移除", (dialog, which) -> {
                    // Removal runs only after the user confirms, and the list is reloaded at once
                    // so the removed entry disappears.
                    LocalBookManager.removeLocalBook(requireContext(), item);
                    refreshData();
                    ToastUtil.showToastShort("已移除");
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void setIsMine(boolean isMine){
        this.isMine = isMine;
    }
}
