/*
 * Base RecyclerView holder that can inflate its own item view from a layout id. Subclasses fill
 * that view in initUIData and may override onSelectPosition to react to selection.
 */
package john.org.enjoy.godword.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * This overload drops position and forwards the data; subclasses override it to use the
     * position.
     */
    public <T> void initUIData(T data, int position) {
        initUIData(data);
    }

    public abstract <T> void initUIData(T data);

    /**
     * 选中状态变化回调，默认空实现
     * @param isSelected 是否选中
     */
    public void onSelectPosition(boolean isSelected) {
    }
}
