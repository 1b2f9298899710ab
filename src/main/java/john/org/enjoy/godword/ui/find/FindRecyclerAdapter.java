/*
 * Binds FindItemEntity rows to card views. Each view holder inflates the shared item layout
 * through view binding and fills author, title and subtitle from the entity. It keeps the like
 * toggle in the entity and picks a random illustration. Row taps go to an optional
 * OnViewClickListener along with the row's entity.
 */
package john.org.enjoy.godword.ui.find;

import android.view.ViewGroup;

import java.util.Random;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.base.BaseRecycleAdapter;
import john.org.enjoy.godword.base.BaseViewHolder;
import john.org.enjoy.godword.databinding.ItemListFindLayoutBinding;
import john.org.enjoy.godword.ui.entity.FindItemEntity;
import john.org.enjoy.godword.utils.OnViewClickListener;

class FindRecyclerAdapter extends BaseRecycleAdapter<FindItemEntity,FindRecyclerAdapter.FindItemViewHolder> {

    /**
     * May stay null; taps are then ignored.
     */
    private OnViewClickListener onViewClickListener;

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public FindItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FindItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(FindItemViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // The listener is replaced on every bind and captures the position from that bind. A tap
        // therefore passes whatever entity sits at that index of dataList when the tap happens.
        viewHolder.itemView.setOnClickListener(v->{
            if(onViewClickListener!=null){
                onViewClickListener.onClickAction(v,"",dataList.get(position));
            }
        });
    }

    public static class FindItemViewHolder extends BaseViewHolder{

        /**
         * Filled once per holder in the constructor; initUIData picks one of these four drawables.
         */
        private int[] iconIDList = new int[4];
        private ItemListFindLayoutBinding binding;

        public FindItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_list_find_layout);
            binding = ItemListFindLayoutBinding.bind(itemView);
            iconIDList[0] = R.mipmap.body_img_chinese_today;
            iconIDList[1] = R.mipmap.body_img_seek_gods_face;
            iconIDList[2] = R.mipmap.image_first_login_eye;
            iconIDList[3] = R.mipmap.body_img_youth;
        }

        @Override
        public <T> void initUIData(T data) {
            // Anything that is not a FindItemEntity returns before any view is touched, so the
            // holder keeps what the previous bind showed.
            if(data==null||!(data instanceof FindItemEntity)) return;
            FindItemEntity itemEntity = (FindItemEntity) data;
            binding.findBottomShareImageView.setOnClickListener(v->{
            });
            // The like toggle is kept in the entity, so a recycled view shows its own row's state.
            binding.findBottomLikeImageView.setSelected(itemEntity.isLiked());
            binding.findBottomLikeImageView.setOnClickListener(v->{
                // Reads the state from the view, flips it and writes it to both the view and the
                // entity, so a later rebind restores it. The author label's selected state only
                // catches up on that next bind.
                boolean select = !binding.findBottomLikeImageView.isSelected();
                binding.findBottomLikeImageView.setSelected(select);
                itemEntity.setLiked(select);
            });
            binding.findBookInfoTextView.setText(itemEntity.getTitle());
            binding.findGospelInfoTextView.setText(itemEntity.getSubTitle());
            binding.findImageInfoTextView.setText(itemEntity.getAuthor());
            // isLiked also drives the selected state of the author label.
            binding.findImageInfoTextView.setSelected(itemEntity.isLiked());
            // A fresh random pick on every bind, so a row can show a different icon after
            // scrolling away and back. nextInt(4) returns 0 to 3, one index into iconIDList.
            Random random = new Random();
            int position = random.nextInt(iconIDList.length);
            binding.findInfoImageView.setImageResource(iconIDList[position]);
        }
    }
}
