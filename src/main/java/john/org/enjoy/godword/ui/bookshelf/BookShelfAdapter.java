/*
 * Binds book entries to shelf rows and turns row gestures into callbacks. A tap passes the row's
 * entity to the view-click listener. A long press on a local book selects that row. A tap on the
 * delete button passes the entity to the delete listener. Each gesture first re-reads the holder's
 * current adapter position and checks it against the shared data list, so a row that was removed
 * or is still changing is ignored. The holder shows a title and either a bundled cover resource or
 * a cover downloaded on a background thread and posted back through a handler.
 */
package john.org.enjoy.godword.ui.bookshelf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.base.BaseRecycleAdapter;
import john.org.enjoy.godword.base.BaseViewHolder;
import john.org.enjoy.godword.ui.entity.BookItemEntity;
import john.org.enjoy.godword.utils.OnViewClickListener;

public class BookShelfAdapter extends BaseRecycleAdapter<BookItemEntity,BookShelfAdapter.BookItemViewHolder> {

    private OnViewClickListener onViewClickListener;
    /**
     * Set by the owning list so that a confirmed delete can remove the entry and reload the list.
     */
    private OnDeleteClickListener onDeleteClickListener;
    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }
    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }
    public interface OnDeleteClickListener {
        void onDelete(BookItemEntity item);
    }
    @NonNull
    @Override
    public BookShelfAdapter.BookItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BookShelfAdapter.BookItemViewHolder holder, int position) {
        super.onBindViewHolder(holder,position);

        holder.itemView.setOnClickListener(v->{
            // The position is read when the click happens, not when the row is bound, because rows
            // can move or vanish after binding.
            int adapterPosition = holder.getAdapterPosition();
            if(adapterPosition != RecyclerView.NO_POSITION
                    && adapterPosition >=0 && dataList != null && adapterPosition < dataList.size()){
                // -1 is never a valid row index, so no row stays selected once a row is tapped.
                setSelectPosition(-1);
                if (onViewClickListener != null) {
                    // No action type is needed here, so the type is an empty string; the receiver
                    // only looks at the entity.
                    onViewClickListener.onClickAction(v,"",dataList.get(adapterPosition));
                }
            }
        });
        // Long press on a locally imported book reveals its delete button
        holder.itemView.setOnLongClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if(adapterPosition != RecyclerView.NO_POSITION
                    && adapterPosition >=0 && dataList != null && adapterPosition < dataList.size()){
                BookItemEntity item = dataList.get(adapterPosition);
                // Only locally imported books can be selected for deletion; returning false for
                // bundled books leaves the long press unconsumed.
                if (item != null && item.isLocal()) {
                    setSelectPosition(adapterPosition);
                    return true;
                }
            }
            return false;
        });

        // findViewById returns null when the inflated layout lacks the delete button, so listeners
        // are attached only when it exists.
        if (holder.deleteBtn != null) {
            holder.deleteBtn.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if(adapterPosition != RecyclerView.NO_POSITION
                        && adapterPosition >=0 && dataList != null && adapterPosition < dataList.size()){
                    BookItemEntity item = dataList.get(adapterPosition);
                    // The selection is cleared before the callback, so the button is not left
                    // marked on a row that may be removed.
                    setSelectPosition(-1);
                    if (onDeleteClickListener != null) {
                        onDeleteClickListener.onDelete(item);
                    }
                }
            });
        }
    }

    public static class BookItemViewHolder extends BaseViewHolder{
        private TextView textView;
        private ImageView imageView;
        public ImageView deleteBtn;
        /**
         * Built with no looper argument, the handler runs on the thread that creates the holder,
         * which is where the download result must be applied to the image view.
         */
        private Handler handler = new Handler(){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Bundle data = msg.getData();
                // The key must match the one loadCover writes; a null bitmap from a failed decode
                // leaves the image empty.
                Bitmap bitmap = data.getParcelable("bitmap");
                imageView.setImageBitmap(bitmap);
            }
        };
        public BookItemViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_book_shelf_main_layout);

            textView = itemView.findViewById(R.id.bookshelf_item_textView);
            imageView = itemView.findViewById(R.id.bookshelf_item_imageView);
            deleteBtn = itemView.findViewById(R.id.bookshelf_item_delete_btn);

        }

        @Override
        public <T> void initUIData(T data) {
            // Data of any other type is ignored and leaves the row showing whatever it held
            // before.
            if(data == null || !(data instanceof BookItemEntity))
                return;
            BookItemEntity bookItemEntity = (BookItemEntity) data;
            // Falls back to the file-based book name when no display title was set.
            String displayName = bookItemEntity.getTitle() != null ? bookItemEntity.getTitle() : bookItemEntity.getBookName();
            textView.setText(displayName);

            // A book without a bundled cover shows the one at its cover address.
            if (bookItemEntity.getImageResourceId() == 0 && !TextUtils.isEmpty(bookItemEntity.getImageUrl())) {
                // The old image is cleared first, so a reused row does not show another book's
                // cover while the download is running.
                imageView.setImageDrawable(null);
                loadCover(bookItemEntity.getImageUrl());
            } else {
                imageView.setImageResource(bookItemEntity.getImageResourceId());
            }
        }

        /**
         * Downloads the cover off the main thread and hands it to the handler under "bitmap".
         */
        private void loadCover(String imageUrl) {
            new Thread(() -> {
                // try-with-resources closes the network stream whether decoding succeeds or fails.
                try (InputStream in = new URL(imageUrl).openStream()) {
                    Bundle data = new Bundle();
                    data.putParcelable("bitmap", BitmapFactory.decodeStream(in));
                    Message message = handler.obtainMessage();
                    message.setData(data);
                    handler.sendMessage(message);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
        }

        @Override
        public void onSelectPosition(boolean isSelected) {
            if (deleteBtn != null) {
                // GONE rather than INVISIBLE, so a hidden button takes up no space in the row.
                deleteBtn.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            }
        }

    }
}
