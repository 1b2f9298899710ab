/*
 * Click callback that receives the view, a string flag and a payload of any type.
 */
package john.org.enjoy.godword.utils;

import android.view.View;

public interface OnViewClickListener {

    <T> void onClickAction(View view,String flag,T data);
}
