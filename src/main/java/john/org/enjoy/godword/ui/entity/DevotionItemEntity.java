/*
 * Mutable, parcelable record for one devotion entry: a name, an image URL, a percentage, an isIn
 * flag, and the title and info texts that a list row shows. Setters return this, so fields can be
 * set in one chained expression, as the devotion list builder does. The Parcel constructor reads
 * the six fields in the same order that writeToParcel writes them, so an instance can pass through
 * an Intent or Bundle.
 */
package john.org.enjoy.godword.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DevotionItemEntity implements Parcelable {

    private String devotionName;
    private String imageUrl;
    private float percentage;
    private boolean isIn;

    private String title;
    private String  info;

    public DevotionItemEntity() {
    }

    /**
     * The read order must match writeToParcel field for field; changing one side alone shifts
     * every later value into the wrong field.
     */
    protected DevotionItemEntity(Parcel in) {
        devotionName = in.readString();
        imageUrl = in.readString();
        percentage = in.readFloat();
        // isIn is packed as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        isIn = in.readByte() != 0;
        title = in.readString();
        info = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null title, info or URL strings are written as null and come back as null.
        dest.writeString(devotionName);
        dest.writeString(imageUrl);
        dest.writeFloat(percentage);
        dest.writeByte((byte) (isIn ? 1 : 0));
        dest.writeString(title);
        dest.writeString(info);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getDevotionName() {
        return devotionName;
    }

    public DevotionItemEntity setDevotionName(String devotionName) {
        this.devotionName = devotionName;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public DevotionItemEntity setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public float getPercentage() {
        return percentage;
    }

    public DevotionItemEntity setPercentage(float percentage) {
        this.percentage = percentage;
        return this;
    }

    public boolean isIn() {
        return isIn;
    }

    public DevotionItemEntity setIn(boolean in) {
        isIn = in;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public DevotionItemEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getInfo() {
        return info;
    }

    public DevotionItemEntity setInfo(String info) {
        this.info = info;
        return this;
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor; newArray returns an
     * array of the requested length with every slot null.
     */
    public static final Creator<DevotionItemEntity> CREATOR = new Creator<DevotionItemEntity>() {
        @Override
        public DevotionItemEntity createFromParcel(Parcel in) {
            return new DevotionItemEntity(in);
        }

        @Override
        public DevotionItemEntity[] newArray(int size) {
            return new DevotionItemEntity[size];
        }
    };
}
