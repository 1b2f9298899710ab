/*
 * A top bar view that inflates its own layout, closes the screen from its back arrow and takes its
 * title text from setTitle.
 */
package john.org.enjoy.godword.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import john.org.enjoy.godword.databinding.CommTopTitleLayoutBinding;

/**
 * A screen's top bar: a back arrow that closes the screen, and the title.
 */
public class TitleLayoutManagerView extends RelativeLayout {

    private final CommTopTitleLayoutBinding binding;

    public TitleLayoutManagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CommTopTitleLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.topTitleBackImageView.setOnClickListener(v -> {
            // The context is checked on each tap; if the view was inflated with a wrapped context
            // that is not itself an Activity, the arrow does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(String title) {
        binding.topTitleContentTextView.setText(title);
    }
}
