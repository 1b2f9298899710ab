/*
 * Mutable, parcelable record for one list item: an image URL, title, author and subtitle texts,
 * plus read and liked flags. Setters return this, so values can be chained in one expression. The
 * Parcel constructor and writeToParcel handle the six fields in declaration order, and the two
 * must keep the same order as each other.
 */
package john.org.enjoy.godword.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FindItemEntity implements Parcelable {

    private String imageUrl;
    private boolean isRead;
    private String title;
    private String author;
    private String subTitle;
    private boolean isLiked; // 是否点赞

    public FindItemEntity() {
    }

    /**
     * The read order mirrors writeToParcel exactly; moving one read without the matching write
     * would put later values into the wrong fields.
     */
    protected FindItemEntity(Parcel in) {
        imageUrl = in.readString();
        // Each flag is a single byte, written as 1 or 0 and read back as true for any nonzero
        // value.
        isRead = in.readByte() != 0;
        title = in.readString();
        author = in.readString();
        subTitle = in.readString();
        isLiked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null; writeString and readString carry null through unchanged.
        dest.writeString(imageUrl);
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(subTitle);
        dest.writeByte((byte) (isLiked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 says no file descriptors are written.
        return 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public FindItemEntity setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public boolean isRead() {
        return isRead;
    }

    public FindItemEntity setRead(boolean read) {
        isRead = read;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public FindItemEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getAuthor() {
        return author;
    }

    public FindItemEntity setAuthor(String author) {
        this.author = author;
        return this;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public FindItemEntity setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public FindItemEntity setLiked(boolean liked) {
        isLiked = liked;
        return this;
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor; newArray returns an
     * array of the given size with every slot null.
     */
    public static final Creator<FindItemEntity> CREATOR = new Creator<FindItemEntity>() {
        @Override
        public FindItemEntity createFromParcel(Parcel in) {
            return new FindItemEntity(in);
        }

        @Override
        public FindItemEntity[] newArray(int size) {
            return new FindItemEntity[size];
        }
    };
}
