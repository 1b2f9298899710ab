package john.org.enjoy.godword.singleton;

/**
 * The account logged in through the web service, and which server link is in use.
 */
public final class UserSingleton {

    private static final UserSingleton INSTANCE = new UserSingleton();

    private int HRID;
    private String HRName;
    private boolean currentInnerNetLink;
    private boolean serverBack;

    private UserSingleton() {
    }

    public static UserSingleton get() {
        return INSTANCE;
    }

    public void setHRID(int HRID) {
        this.HRID = HRID;
    }

    public void setHRName(String HRName) {
        this.HRName = HRName;
    }

    /** Whether the intranet link is in use. */
    public boolean isCurrentInnerNetLink() {
        return currentInnerNetLink;
    }

    /** Whether the backup server is in use. */
    public boolean isServerBack() {
        return serverBack;
    }
}
