/*
 * Holds one record of two int IDs and three strings. Gson reads it from JSON through the
 * @SerializedName keys, and it is sent between components as a Parcelable. Its setters return the
 * bean, so calls can be chained.
 */
package john.org.enjoy.godword.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**<span style="color:red;">图书幻灯图片的实体类</span>
 */

public class IntroduceScreenImageBean implements Parcelable {

    @SerializedName("Book_Introduce_Image_Info_ID")
    private int BookIntroduceImageInfoID;
    @SerializedName("Book_ID")
    private int BookID;
    @SerializedName("Book_Name")
    private String BookName;
    /**
     * Unlike the other keys, this JSON key is plain ImageUrl with no Book_ prefix.
     */
    @SerializedName("ImageUrl")
    private String ImageUrl;
    @SerializedName("Book_Download_Name")
    private String BookDownloadName;

    /**
     * Reads in the same order writeToParcel writes: the two ints, then BookName, ImageUrl and
     * BookDownloadName. As the only declared constructor, it also removes the implicit no-argument
     * one.
     */
    protected IntroduceScreenImageBean(Parcel in) {
        this.BookIntroduceImageInfoID = in.readInt();
        this.BookID = in.readInt();
        this.BookName = in.readString();
        this.ImageUrl = in.readString();
        this.BookDownloadName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        // Keep these writes in step with the constructor above. Swapping two writes of the same
        // type would silently exchange their values instead of failing.
        dest.writeInt(this.BookIntroduceImageInfoID);
        dest.writeInt(this.BookID);
        dest.writeString(this.BookName);
        dest.writeString(this.ImageUrl);
        dest.writeString(this.BookDownloadName);
    }

    /**
     * Android finds this public static CREATOR by name to rebuild beans from a Parcel.
     */
    public static final Creator<IntroduceScreenImageBean> CREATOR = new Creator<IntroduceScreenImageBean>() {
        @Override
        public IntroduceScreenImageBean createFromParcel(Parcel source) {
            return new IntroduceScreenImageBean(source);
        }

        @Override
        public IntroduceScreenImageBean[] newArray(int size) {
            return new IntroduceScreenImageBean[size];
        }
    };

    public int getBookIntroduceImageInfoID() {
        return BookIntroduceImageInfoID;
    }

    public IntroduceScreenImageBean setBookIntroduceImageInfoID(int bookIntroduceImageInfoID) {
        BookIntroduceImageInfoID = bookIntroduceImageInfoID;
        return this;
    }

    public int getBookID() {
        return BookID;
    }

    public IntroduceScreenImageBean setBookID(int bookID) {
        BookID = bookID;
        return this;
    }

    public String getBookName() {
        return BookName;
    }

    public IntroduceScreenImageBean setBookName(String bookName) {
        BookName = bookName;
        return this;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public IntroduceScreenImageBean setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
        return this;
    }

    public String getBookDownloadName() {
        return BookDownloadName;
    }

    public IntroduceScreenImageBean setBookDownloadName(String bookDownloadName) {
        BookDownloadName = bookDownloadName;
        return this;
    }
}
