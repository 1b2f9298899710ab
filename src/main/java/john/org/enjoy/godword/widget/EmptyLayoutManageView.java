package john.org.enjoy.godword.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import android.widget.LinearLayout;

import john.org.enjoy.godword.databinding.CommEmptyViewBinding;

/**
 * What a list shows when it has nothing: an image and a line of text.
 */
public class EmptyLayoutManageView extends LinearLayout {

    private final CommEmptyViewBinding binding;

    public EmptyLayoutManageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CommEmptyViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setImageRes(int imageRes) {
        binding.emptyDataImageView.setImageResource(imageRes);
    }
}
