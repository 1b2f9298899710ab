/*
 * A row view built from XML that shows an icon and a label taken from its own styled attributes.
 */
package john.org.enjoy.godword.widget.group;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.databinding.GroupImageTextLayoutBinding;

/**
 * An icon with a label beside it, both given in the layout (groupImage, groupText).
 */
public class GroupImageTextLayout extends RelativeLayout {

    public GroupImageTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GroupImageTextLayoutBinding binding = GroupImageTextLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GroupImageTextLayout);
        // An attribute left out of the layout yields null, which leaves the image or the label
        // empty.
        binding.groupImageImageView.setImageDrawable(array.getDrawable(R.styleable.GroupImageTextLayout_groupImage));
        binding.groupTextTextView.setText(array.getText(R.styleable.GroupImageTextLayout_groupText));
        // The TypedArray is shared and must be released once both values are read.
        array.recycle();
    }
}
