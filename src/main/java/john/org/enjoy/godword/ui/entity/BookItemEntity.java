/*
 * Mutable, parcelable record describing one book: its name, cover image URL or resource id, a
 * percentage, download and local-file state, display texts, a source type, a file size and a
 * download name. Each setter returns this, so several values can be set in one chained expression.
 * hasLocalPath combines the isLocal flag with the localPath text. The Parcel constructor and
 * writeToParcel copy all thirteen fields, so an instance can travel in an Intent or Bundle.
 */
package john.org.enjoy.godword.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class BookItemEntity implements Parcelable {

    private String bookName;
    private String imageUrl;
    /**
     * Stored as given; neither the setter nor the Parcel code checks or clamps its range.
     */
    private float percentage;
    private boolean isDownloaded;
    private String title;
    private String author;
    private String briefIntroduce;
    /**
     * Zero when never set, since the no-argument constructor leaves it at the int default.
     */
    private int imageResourceId;

    // 是否本地文件
    private boolean isLocal;
    private String localPath;
    private int sourceType;
    private long fileSize;
    private String downloadName;

    public String getBookName() {
        return bookName;
    }

    public BookItemEntity setBookName(String bookName) {
        this.bookName = bookName;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public BookItemEntity setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public float getPercentage() {
        return percentage;
    }

    public BookItemEntity setPercentage(float percentage) {
        this.percentage = percentage;
        return this;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public BookItemEntity setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public BookItemEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getAuthor() {
        return author;
    }

    public BookItemEntity setAuthor(String author) {
        this.author = author;
        return this;
    }

    public String getBriefIntroduce() {
        return briefIntroduce;
    }

    public BookItemEntity setBriefIntroduce(String briefIntroduce) {
        this.briefIntroduce = briefIntroduce;
        return this;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public BookItemEntity setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
        return this;
    }
    public boolean isLocal() {
        return isLocal;
    }

    public BookItemEntity setLocal(boolean local) {
        isLocal = local;
        return this;
    }

    public String getLocalPath() {
        return localPath;
    }

    public BookItemEntity setLocalPath(String localPath) {
        this.localPath = localPath;
        return this;
    }

    public int getSourceType() {
        return sourceType;
    }

    public BookItemEntity setSourceType(int sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public long getFileSize() {
        return fileSize;
    }

    public BookItemEntity setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public String getDownloadName() {
        return downloadName;
    }

    public BookItemEntity setDownloadName(String downloadName) {
        this.downloadName = downloadName;
        return this;
    }

    /**
     * True only when the entry is flagged local and its path is neither null nor empty. For
     * example, isLocal true with localPath "" gives false, and a set path with isLocal false also
     * gives false.
     */
    public boolean hasLocalPath (){
        return isLocal && !TextUtils.isEmpty(localPath);
    }
    public BookItemEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which is not the declaration
     * order. A Parcel carries no field names, so reordering one side alone would shift every later
     * value into the wrong field.
     */
    protected BookItemEntity(Parcel in) {
        bookName = in.readString();
        imageUrl = in.readString();
        percentage = in.readFloat();
        // Each boolean travels as one byte, written as 1 for true and 0 for false; any nonzero
        // byte reads back as true.
        isLocal = in.readByte() != 0;
        localPath = in.readString();
        sourceType = in.readInt();
        fileSize = in.readLong();
        isDownloaded = in.readByte() != 0;
        title = in.readString();
        author = in.readString();
        briefIntroduce = in.readString();
        imageResourceId = in.readInt();
        downloadName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null and readString returns null for them, so unset texts
        // survive the round trip.
        dest.writeString(bookName);
        dest.writeString(imageUrl);
        dest.writeFloat(percentage);
        dest.writeByte((byte) (isLocal ? 1 : 0));
        dest.writeString(localPath);
        dest.writeInt(sourceType);
        dest.writeLong(fileSize);
        dest.writeByte((byte) (isDownloaded ? 1 : 0));
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(briefIntroduce);
        dest.writeInt(imageResourceId);
        dest.writeString(downloadName);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Lets Parcel and Bundle rebuild instances: createFromParcel calls the protected constructor,
     * and newArray returns an array of the given length with every slot null.
     */
    public static final Creator<BookItemEntity> CREATOR = new Creator<BookItemEntity>() {
        @Override
        public BookItemEntity createFromParcel(Parcel in) {
            return new BookItemEntity(in);
        }

        @Override
        public BookItemEntity[] newArray(int size) {
            return new BookItemEntity[size];
        }
    };
}
