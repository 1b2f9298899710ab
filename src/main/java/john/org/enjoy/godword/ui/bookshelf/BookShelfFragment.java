/*
 * Hosts the bookshelf screen: two shelf-list tabs in a pager, a header whose background marks the
 * active tab, and an import button. Tapping a tab label and swiping the pager both go through
 * titleButtonSelected, so the header follows the current page. Import opens the system document
 * picker. The chosen file is copied into app storage through LocalBookManager and recorded as a
 * local book entry. Then every list fragment in the child fragment manager is told to reload.
 */
package john.org.enjoy.godword.ui.bookshelf;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.ui.entity.BookItemEntity;
import john.org.enjoy.godword.utils.LocalBookManager;
import john.org.enjoy.godword.utils.OnViewClickListener;
import john.org.enjoy.godword.utils.ToastUtil;

public class BookShelfFragment extends Fragment implements OnViewClickListener,View.OnClickListener{

    private BookShelfViewModel bookShelfViewModel;
    TextView myBookTextView;
    TextView allBooksTextView;
    LinearLayout titleButtonsLayout;
    ViewPager viewPager;
    private LinearLayout importLayout;
    /**
     * Registered during view creation; it returns the picked document's Uri, or null if the picker
     * was cancelled.
     */
    private ActivityResultLauncher<String[]> openDocumentLauncher;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        bookShelfViewModel =
                new ViewModelProvider(this).get(BookShelfViewModel.class);

        View view = inflater.inflate(R.layout.fragment_bookshelf_layout, container, false);
        myBookTextView = view.findViewById(R.id.bookshelf_my_book_textView);
        allBooksTextView = view.findViewById(R.id.bookshelf_all_books_textView);
        titleButtonsLayout = view.findViewById(R.id.bookshelf_title_buttons_layout);
        viewPager = view.findViewById(R.id.bookshelf_viewPager);
        importLayout = view.findViewById(R.id.bookshelf_import_layout);

        FragmentManager childFragmentManager = getChildFragmentManager();
        // Tab order is fixed: index 0 is the "mine" list and index 1 the full list, which onClick
        // and titleButtonSelected rely on.
        List<Fragment> tabs = new ArrayList<>();
        BookShelfItemListFragment myFragment = new BookShelfItemListFragment();
        myFragment.setIsMine(true);
        tabs.add(myFragment);
        tabs.add(new BookShelfItemListFragment());
        BookShelfPagerAdapter pagerAdapter = new BookShelfPagerAdapter(childFragmentManager, tabs);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                titleButtonSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        myBookTextView.setOnClickListener(this);
        allBooksTextView.setOnClickListener(this);
        openDocumentLauncher = registerForActivityResult(
            new ActivityResultContracts.OpenDocument(),
            uri -> {
                if (uri != null) {
                    handleImportedFile(uri);
                }
            }
        );
        importLayout.setOnClickListener(v ->
            openDocumentLauncher.launch(new String[]{"application/epub+zip", "*/*"})
        );
        // Sets the header for the first page, since the page-change listener fires only on later
        // changes.
        titleButtonSelected(0);

        return view;
    }

    private void handleImportedFile(Uri uri) {
        if (getContext() == null) return;
        try {
            // The name is read before the stream is opened and is used both for the saved file and
            // for the shelf title.
            String fileName = queryDisplayName(uri);
            InputStream is = getContext().getContentResolver().openInputStream(uri);
            // A provider can return null instead of throwing; the user then gets an error toast
            // and nothing is saved.
            if (is == null) {
                ToastUtil.showToastShort("无法读取文件");
                return;
            }

            File savedFile;
            // The finally block closes the input stream even when the copy throws; that exception
            // then reaches the outer catch.
            try {
                savedFile = LocalBookManager.importEpubFile(getContext(), is, fileName);
            } finally {
                is.close();
            }

            String bookName = fileName;
            // Strips a lower- or upper-case extension, for example "Psalms.epub" (11 chars)
            // becomes "Psalms"; a mixed-case ".Epub" is kept as is.
            if (bookName.endsWith(".epub") || bookName.endsWith(".EPUB")) {
                bookName = bookName.substring(0, bookName.length() - 5);
            }
            BookItemEntity entity = new BookItemEntity();
            entity.setBookName(bookName);
            entity.setTitle(bookName);
            entity.setLocal(true);
            entity.setLocalPath(savedFile.getAbsolutePath());
            entity.setFileSize(savedFile.length());
            entity.setDownloaded(true);
            // A nonzero resource id makes the adapter show this icon instead of trying to load a
            // cover address.
            entity.setImageResourceId(android.R.drawable.ic_menu_gallery);

            LocalBookManager.addLocalBook(getContext(), entity);

            ToastUtil.showToastShort("导入成功：「" + bookName + "」");

            // Both tabs append local books to their lists, so every list fragment is reloaded, not
            // just the visible one.
            FragmentManager fm = getChildFragmentManager();
            for (Fragment f : fm.getFragments()) {
                if (f instanceof BookShelfItemListFragment) {
                    ((BookShelfItemListFragment) f).refreshData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in reading, copying or saving ends here with the exception message shown
            // to the user.
            ToastUtil.showToastShort("导入失败：" + e.getMessage());
        }
    }

    /**
     * Picks a file name in three steps: the provider's display name, then the last path segment of
     * the Uri, then the fixed "imported.epub".
     */
    private String queryDisplayName(Uri uri) {
        if (getContext() == null) return "imported.epub";
        String result = null;
        Cursor cursor = null;
        try {
            cursor = getContext().getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (idx >= 0) result = cursor.getString(idx);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed in every case, including when the query or column read throws.
            if (cursor != null) cursor.close();
        }
        if (result == null || result.isEmpty()) {
            result = uri.getLastPathSegment();
        }
        return result != null && !result.isEmpty() ? result : "imported.epub";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public <T> void onClickAction(View view, String type, T data) {

    }

    @Override
    public void onClick(View v) {
        // The header is updated right away, not only through the pager listener.
        if(v == myBookTextView){
            viewPager.setCurrentItem(0,true);
            titleButtonSelected(0);
        }else if(v == allBooksTextView){
            viewPager.setCurrentItem(1,true);
            titleButtonSelected(1);
        }
    }

    /**
     * Positions other than 0 and 1 leave the background unchanged; both label texts are reset on
     * every call.
     */
    private void titleButtonSelected(int position){
        if(position == 0){
            titleButtonsLayout.setBackgroundResource(R.mipmap.nav_button_mybooks_selected);
        }else if(position == 1){
            titleButtonsLayout.setBackgroundResource(R.mipmap.nav_button_alldevotion_selected);
        }
        allBooksTextView.setText(R.string.bookshelf_all_books);
        myBookTextView.setText(R.string.bookshelf_my_books);
    }

}
