package john.org.enjoy.godword.upgrade;

/**
 * What a download dialog offers: its description, the file's address and the update tag (99 cannot be
 * cancelled).
 */
public class VersionBean {

    private String description;
    private String url;
    private int updateTag;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUpdateTag() {
        return updateTag;
    }
}
