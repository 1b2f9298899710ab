/*
 * Binds DevotionItemEntity items to rows inflated from item_list_devotion_layout and forwards row
 * taps to an optional OnViewClickListener. BaseRecycleAdapter holds dataList and does the base
 * binding, and onBindViewHolder calls it first. It then sets a row click listener that passes the
 * view, an empty position string and dataList.get(position) to the listener. Each view holder
 * fills its title and info text from the entity and shows a short toast when its join text is
 * tapped.
 */
package john.org.enjoy.godword.ui.devotion;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.base.BaseRecycleAdapter;
import john.org.enjoy.godword.base.BaseViewHolder;
import john.org.enjoy.godword.databinding.ItemListDevotionLayoutBinding;
import john.org.enjoy.godword.ui.entity.DevotionItemEntity;
import john.org.enjoy.godword.utils.OnViewClickListener;
import john.org.enjoy.godword.utils.ToastUtil;

public class DevotionRecyclerAdapter extends BaseRecycleAdapter<DevotionItemEntity, DevotionRecyclerAdapter.DevotionItemViewHolder> {


   /**
    * May stay null; the row click handler checks for null on each tap, so without a listener a tap
    * does nothing.
    */
   private OnViewClickListener onViewClickListener;
    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public DevotionItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DevotionItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DevotionItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Setting the listener on every bind replaces the one left from the holder's previous item
        // when a row is recycled.
        holder.itemView.setOnClickListener(view -> {
            if (onViewClickListener != null) {
                onViewClickListener.onClickAction(view, "", dataList.get(position));
            }
        });
    }

    public static class DevotionItemViewHolder extends BaseViewHolder {

        private ItemListDevotionLayoutBinding binding;

        /**
         * Puts a Bitmap stored under the key "bitmap" in the message's data bundle into the item
         * image view. The no-argument Handler constructor ties it to the looper of the thread that
         * creates the holder.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                Bundle bundle = msg.getData();
                Bitmap bitmap = bundle.getParcelable("bitmap");
                binding.devotionItemImageView.setImageBitmap(bitmap);
            }
        };

        public DevotionItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_list_devotion_layout);

            // Binds to the itemView that the base holder already inflated, so the binding's fields
            // are this row's own views.
            binding = ItemListDevotionLayoutBinding.bind(itemView);
        }

        @Override
        public <T> void initUIData(T t) {
            // Input that is not a DevotionItemEntity, including null, leaves the row's earlier
            // text and click handler in place.
            if (t != null && t instanceof DevotionItemEntity) {
                DevotionItemEntity entity = (DevotionItemEntity) t;

                binding.devotionTitleTextView.setText(entity.getTitle());
                binding.devotionInfoTextView.setText(entity.getInfo());
                binding.devotionComeInTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showToastShort(v.getContext().getString(R.string.devotion_join_success));
                    }
                });
            }
        }
    }
}
