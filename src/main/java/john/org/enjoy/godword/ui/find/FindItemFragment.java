/*
 * Shows a list of discovery cards. Once the view exists, it builds a fixed list of four
 * FindItemEntity rows from strings, gives them to a FindRecyclerAdapter and sets that adapter on
 * the recycler view found in onCreateView. The fragment registers itself as the adapter's click
 * listener, so row taps come back through onClickAction.
 */
package john.org.enjoy.godword.ui.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.ui.entity.FindItemEntity;
import john.org.enjoy.godword.utils.OnViewClickListener;
import john.org.enjoy.godword.widget.CustomRecyclerView;

public class FindItemFragment extends Fragment implements OnViewClickListener {

    private FindRecyclerAdapter adapter;
    private List<FindItemEntity> entityList;
    CustomRecyclerView recyclerView;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_item_find_layout, container, false);
        // Looked up here so it is ready when onViewCreated attaches the adapter.
        recyclerView = root.findViewById(R.id.find_recyclerView);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new FindRecyclerAdapter();
        adapter.setOnViewClickListener(this);
        entityList = getFindEntityList();
        adapter.setData(entityList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns four rows of two alternating kinds. Rows 0 and 2 carry the daily gospel title and
     * one subtitle; rows 1 and 3 carry the daily proverb title and another. Each row is a separate
     * entity object, so liking one row does not mark its twin.
     */
    private List<FindItemEntity> getFindEntityList(){
        List<FindItemEntity> itemEntities = new ArrayList<>();
        FindItemEntity entity = new FindItemEntity();
        entity.setAuthor(getString(R.string.find_author_hashim));
        entity.setTitle(getString(R.string.find_title_daily_gospel));
        entity.setSubTitle(getString(R.string.find_subtitle_mothers_gospel));
        itemEntities.add(entity);
        FindItemEntity entity1 = new FindItemEntity();
        entity1.setAuthor("Alex");
        entity1.setTitle(getString(R.string.find_title_daily_proverb));
        entity1.setSubTitle(getString(R.string.find_subtitle_longing_for_jesus));
        itemEntities.add(entity1);
        FindItemEntity entity2 = new FindItemEntity();
        entity2.setAuthor(getString(R.string.find_author_hashim));
        entity2.setTitle(getString(R.string.find_title_daily_gospel));
        entity2.setSubTitle(getString(R.string.find_subtitle_mothers_gospel));
        itemEntities.add(entity2);
        FindItemEntity entity3 = new FindItemEntity();
        entity3.setAuthor("Alex");
        entity3.setTitle(getString(R.string.find_title_daily_proverb));
        entity3.setSubTitle(getString(R.string.find_subtitle_longing_for_jesus));
        itemEntities.add(entity3);
        return itemEntities;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public <T> void onClickAction(View view, String action, T data) {

    }
}
