package john.org.enjoy.godword;

import android.content.Intent;
import android.os.Bundle;

import john.org.enjoy.godword.databinding.ActivityWebviewLayoutBinding;

/**
 * Shows the devotion page that ships with the app; the share button sends its title and address.
 */
public class WebViewActivity extends BaseRootActivity {

    public static final String DEVOTION_PAGE_URL = "file:///android_asset/devotion.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebviewLayoutBinding binding = ActivityWebviewLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.activityWebView.loadUrl(DEVOTION_PAGE_URL);
        binding.webviewShareButton.setOnClickListener(v -> sharePage());
    }

    private void sharePage() {
        // The screen is titled after the page it ships with.
        String title = getTitle().toString();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + DEVOTION_PAGE_URL);
        startActivity(Intent.createChooser(intent, getString(R.string.webview_share)));
    }
}
