/*
 * Shows one list of devotion entries in a CustomRecyclerView and opens WebViewActivity when a row
 * is tapped. onViewCreated creates a DevotionRecyclerAdapter and registers this fragment as its
 * click listener. It then gives the adapter the list from getBookEntityList and attaches it to the
 * RecyclerView found in onCreateView. The list is built from string resources, so every instance
 * shows the same single entry.
 */
package john.org.enjoy.godword.ui.devotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixleria.android.kooreader.KooReader;
import com.ixleria.kooreader.book.Book;

import java.util.ArrayList;
import java.util.List;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.WebViewActivity;
import john.org.enjoy.godword.ui.entity.DevotionItemEntity;
import john.org.enjoy.godword.utils.OnViewClickListener;
import john.org.enjoy.godword.widget.CustomRecyclerView;

public class DevotionItemFragment extends Fragment implements OnViewClickListener {

    CustomRecyclerView recyclerView;
    private DevotionRecyclerAdapter adapter;
    private List<DevotionItemEntity> entityList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.devotion_item_list_layout, container, false);

        recyclerView = view.findViewById(R.id.devotion_recyclerView);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new adapter and list are built each time a view is created, so a recreated view starts
        // from fresh data.
        adapter = new DevotionRecyclerAdapter();
        adapter.setOnViewClickListener(this);

        // getString needs the fragment to be attached to a context, which is the case by the time
        // onViewCreated runs.
        this.entityList = getBookEntityList();

        adapter.setData(this.entityList);
        adapter.setOnViewClickListener(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public <T> void onClickAction(View view, String pos, T t) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        getActivity().startActivity(intent);
    }

    private List<DevotionItemEntity> getBookEntityList() {
        // Returns a one-element list. Name and title share one string resource, while imageUrl,
        // percentage and isIn keep their default values.
        List<DevotionItemEntity> list = new ArrayList<>();

        DevotionItemEntity item = new DevotionItemEntity();
        item.setDevotionName(getString(R.string.devotion_daily_proverb));
        item.setTitle(getString(R.string.devotion_daily_proverb));
        item.setInfo(getString(R.string.devotion_bilingual_ministry));

        list.add(item);

        return list;
    }

    /**
     * overridePendingTransition affects the activity transition started just before it, so it has
     * to follow the KooReader open call to fade that screen in and out.
     */
    private void openBook(Book book) {
        KooReader.openBookActivity(getActivity(), book, null);
        getActivity().overridePendingTransition(R.anim.tran_fade_in, R.anim.tran_fade_out);
    }

}
