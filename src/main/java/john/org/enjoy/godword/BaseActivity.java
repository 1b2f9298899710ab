package john.org.enjoy.godword;

/**
 * Base of the screens that bind their views with ButterKnife.
 */
public class BaseActivity extends BaseRootActivity {
}
