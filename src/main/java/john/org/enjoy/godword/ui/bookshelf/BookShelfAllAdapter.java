/*
 * Shows books from the server as rows, each with a title, a cover loaded from its URL, and a label
 * shown for downloaded books. Each bind sets a click listener that forwards the row's bean to the
 * OnViewClickListener. The holder decides whether a book is downloaded by scanning an .epubs
 * folder in external storage for a file named after the book's download name or its book name.
 * When it finds the book-name file, it renames that file to the download name.
 */
package john.org.enjoy.godword.ui.bookshelf;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.base.BaseRecycleAdapter;
import john.org.enjoy.godword.base.BaseViewHolder;
import john.org.enjoy.godword.entity.bean.BookShelfFromNetBean;
import john.org.enjoy.godword.utils.OnViewClickListener;
import john.org.enjoy.godword.widget.MyImageView;

public class BookShelfAllAdapter extends BaseRecycleAdapter<BookShelfFromNetBean, BookShelfAllAdapter.BookItemViewHolder> {
    private OnViewClickListener onViewClickListener;

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public BookItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The holder inflates its own row layout from the parent, and the view type argument is
        // not used.
        return new BookItemViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(BookItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The listener is replaced on each bind, so a recycled row forwards the item it was last
        // bound to; with no listener set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onViewClickListener != null) {
                onViewClickListener.onClickAction(v, "", dataList.get(position));
            }
        });
    }

    public static class BookItemViewHolder extends BaseViewHolder {
        private ImageView imageView;
        private MyImageView myImageView;
        private TextView textView;
        private TextView downloadedTextView;

        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Bundle b = msg.getData();
                Bitmap bitmap = b.getParcelable("bitmap");
                imageView.setImageBitmap(bitmap);
            }
        };

        public BookItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_shelf_main_layout);
            textView = itemView.findViewById(R.id.bookshelf_item_textView);
            myImageView = itemView.findViewById(R.id.bookshelf_item_my_imageView);
            downloadedTextView = itemView.findViewById(R.id.bookshelf_item_downloaded_textView);
        }

        @Override
        public <T> void initUIData(T entity) {
            // Only BookShelfFromNetBean entities fill the row; anything else leaves the row's
            // previous contents in place.
            if (entity != null && entity instanceof BookShelfFromNetBean) {
                BookShelfFromNetBean itemBean = (BookShelfFromNetBean) entity;
                textView.setText(itemBean.getBookName());
                myImageView.setImageURL(itemBean.getCoverImageUrl());
                // A recycled row may have shown a downloaded book, so the label is set either way.
                if (judgeIsDownloaded(itemBean)) {
                    downloadedTextView.setVisibility(View.VISIBLE);
                } else {
                    downloadedTextView.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Lists the folder on every bind and matches exact file names. For example, with download
         * name "abc" and book name "Title", a file "abc.epub" returns true. A file "Title.epub"
         * also returns true and is renamed to "abc.epub", so later scans find it by the download
         * name. A missing folder, or one that is not a directory, returns false.
         */
        private boolean judgeIsDownloaded(BookShelfFromNetBean entity) {
            boolean isDownload = false;
            File file = new File(Environment.getExternalStorageDirectory(), ".epubs");
            if (file.exists() && file.isDirectory()) {
                File[] files = file.listFiles();
                // A folder that can't be listed, such as without the storage permission, gives null.
                if (files == null) return false;
                for (File f : files) {
                    if (f.getName() != null) {
                        // The contains check only skips other files; a match still needs the exact
                        // name ending in ".epub".
                        if (f.getName().contains("epub")) {
                            // The download name is checked first, so a file that was already
                            // renamed ends the scan without being renamed again.
                            if (f.getName().equals(entity.getBookDownloadName() + ".epub")) {
                                isDownload = true;
                                break;
                            }
                            if (f.getName().equals(entity.getBookName() + ".epub")) {
                                isDownload = true;
                                // A file saved under the book name is renamed to the download name
                                f.renameTo(new File(file, entity.getBookDownloadName() + ".epub"));
                                break;
                            }
                        }
                    }
                }
            }
            return isDownload;
        }
    }
}
