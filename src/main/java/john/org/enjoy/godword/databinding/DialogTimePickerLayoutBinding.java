/*
 * Holds typed references to the views of the dialog_time_picker_layout resource under a
 * LinearLayout root. These are six WheelView columns (year, month, day, hour, min, second), a
 * title RelativeLayout, three text views for the title, cancel and confirm, and the timepicker
 * container. Both inflate overloads build the tree and pass it to bind. bind looks up every child
 * by ID in a fixed order and stops at the first one that is absent. All fields are final and set
 * only in the private constructor, which bind calls after every lookup has returned a view, so a
 * binding it returns holds all eleven child references.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

import john.org.enjoy.godword.R;

public final class DialogTimePickerLayoutBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, typed as the layout's LinearLayout root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView day;

    @NonNull
    public final TextView dialogTimePickerCancelTextView;

    @NonNull
    public final TextView dialogTimePickerConfirmTextView;

    @NonNull
    public final RelativeLayout dialogTimePickerTitleLayout;

    @NonNull
    public final TextView dialogTimePickerTitleTextView;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final WheelView year;

    private DialogTimePickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
            @NonNull TextView dialogTimePickerCancelTextView,
            @NonNull TextView dialogTimePickerConfirmTextView,
            @NonNull RelativeLayout dialogTimePickerTitleLayout,
            @NonNull TextView dialogTimePickerTitleTextView, @NonNull WheelView hour,
            @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
            @NonNull LinearLayout timepicker, @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.dialogTimePickerCancelTextView = dialogTimePickerCancelTextView;
        this.dialogTimePickerConfirmTextView = dialogTimePickerConfirmTextView;
        this.dialogTimePickerTitleLayout = dialogTimePickerTitleLayout;
        this.dialogTimePickerTitleTextView = dialogTimePickerTitleTextView;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while giving false lets the inflater use parent to build the root's
        // layout params without adding it. The add happens below only when attachToParent is true,
        // and then parent must not be null.
        View root = inflater.inflate(R.layout.dialog_time_picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimePickerLayoutBinding bind(@NonNull View rootView) {
        // id records which lookup is in progress, so the code after the labeled block can name the
        // view whose lookup came back null.
        int id;
        // Each break missingId skips the constructor call and lands on the error path. Reaching
        // the return means all eleven views were found.
        missingId: {
            id = R.id.day;
            // findChildViewById searches below rootView by ID only. The result's type comes from
            // the variable it is assigned to, so a view with this ID but another class fails with
            // ClassCastException rather than taking the null branch.
            WheelView day = ViewBindings.findChildViewById(rootView, R.id.day);
            if (day == null) {
                break missingId;
            }

            id = R.id.dialog_time_picker_cancel_TextView;
            TextView dialogTimePickerCancelTextView = ViewBindings.findChildViewById(rootView, R.id.dialog_time_picker_cancel_TextView);
            if (dialogTimePickerCancelTextView == null) {
                break missingId;
            }

            id = R.id.dialog_time_picker_confirm_TextView;
            TextView dialogTimePickerConfirmTextView = ViewBindings.findChildViewById(rootView, R.id.dialog_time_picker_confirm_TextView);
            if (dialogTimePickerConfirmTextView == null) {
                break missingId;
            }

            id = R.id.dialog_time_picker_title_Layout;
            RelativeLayout dialogTimePickerTitleLayout = ViewBindings.findChildViewById(rootView, R.id.dialog_time_picker_title_Layout);
            if (dialogTimePickerTitleLayout == null) {
                break missingId;
            }

            id = R.id.dialog_time_picker_title_TextView;
            TextView dialogTimePickerTitleTextView = ViewBindings.findChildViewById(rootView, R.id.dialog_time_picker_title_TextView);
            if (dialogTimePickerTitleTextView == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, R.id.hour);
            if (hour == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, R.id.min);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, R.id.month);
            if (month == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, R.id.second);
            if (second == null) {
                break missingId;
            }

            id = R.id.timepicker;
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, R.id.timepicker);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, R.id.year);
            if (year == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every lookup has succeeded, so a root of
            // another type throws ClassCastException at this point.
            return new DialogTimePickerLayoutBinding((LinearLayout) rootView, day,
                    dialogTimePickerCancelTextView, dialogTimePickerConfirmTextView,
                    dialogTimePickerTitleLayout, dialogTimePickerTitleTextView, hour, min, month,
                    second, timepicker, year);
        }
        // getResourceName turns the recorded ID into a name of the form package:id/entry. If the
        // hour wheel were absent, for example, the message would end in id/hour, naming the view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of bind see a plain NullPointerException carrying the missing view's resource
        // name, not an exception type of their own.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
