/*
 * Holds typed references to the views of activity_webview_layout: a WebView and a share Button
 * under a LinearLayout root. inflate parses the layout and passes its root to bind. bind looks up
 * activity_webView first and webview_share_button second, and returns a binding only when both
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;

public final class ActivityWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView activityWebView;

  @NonNull
  public final Button webviewShareButton;

  /**
   * Private, so instances come only from bind, after both lookups returned non-null.
   */
  private ActivityWebviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WebView activityWebView, @NonNull Button webviewShareButton) {
    this.rootView = rootView;
    this.activityWebView = activityWebView;
    this.webviewShareButton = webviewShareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; when attachToParent is true, parent must not be null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break leaves the id that was not found in place for
    // the message.
    missingId: {
      // Checked first: if both views are missing, the message names activity_webView.
      id = R.id.activity_webView;
      WebView activityWebView = ViewBindings.findChildViewById(rootView, id);
      if (activityWebView == null) {
        break missingId;
      }

      id = R.id.webview_share_button;
      Button webviewShareButton = ViewBindings.findChildViewById(rootView, id);
      if (webviewShareButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityWebviewLayoutBinding((LinearLayout) rootView, activityWebView,
          webviewShareButton);
    }
    // getResourceName gives the readable resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
