/*
 * Holds one bookshelf record of an int ID and six strings. Gson fills it from JSON through the
 * @SerializedName keys, and it is passed between Android components as a Parcelable. Setters
 * return the same instance, so several calls can be chained. writeToParcel and the Parcel
 * constructor must handle the seven fields in the same order and with the same types, or values
 * land in the wrong fields after unparcelling.
 */
package john.org.enjoy.godword.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**<span style="color:red;">从网络上获取下来的，书架显示书籍的实体类</span>
 */
public class BookShelfFromNetBean implements Parcelable {

    /**
     * Each annotation gives the JSON key Gson reads into the field below it. Renaming the Java
     * field keeps the key, but editing the annotation changes it.
     */
    @SerializedName("Book_ID")
    private int BookID;
    @SerializedName("Cover_ImageUrl")
    private String CoverImageUrl;
    @SerializedName("Download_URL")
    private String DownloadURL;
    @SerializedName("Book_Name")
    private String BookName;
    @SerializedName("Book_Download_Name")
    private String BookDownloadName;
    @SerializedName("Book_Author")
    private String BookAuthor;
    @SerializedName("Book_Brief")
    private String BookBrief;

    public int getBookID() {
        return BookID;
    }

    public BookShelfFromNetBean setBookID(int bookID) {
        BookID = bookID;
        return this;
    }

    public String getCoverImageUrl() {
        return CoverImageUrl;
    }

    public BookShelfFromNetBean setCoverImageUrl(String coverImageUrl) {
        CoverImageUrl = coverImageUrl;
        return this;
    }

    public String getDownloadURL() {
        return DownloadURL;
    }

    public BookShelfFromNetBean setDownloadURL(String downloadURL) {
        DownloadURL = downloadURL;
        return this;
    }

    public String getBookName() {
        return BookName;
    }

    public BookShelfFromNetBean setBookName(String bookName) {
        BookName = bookName;
        return this;
    }

    public String getBookDownloadName() {
        return BookDownloadName;
    }

    public BookShelfFromNetBean setBookDownloadName(String bookDownloadName) {
        BookDownloadName = bookDownloadName;
        return this;
    }

    public String getBookAuthor() {
        return BookAuthor;
    }

    public BookShelfFromNetBean setBookAuthor(String bookAuthor) {
        BookAuthor = bookAuthor;
        return this;
    }

    public String getBookBrief() {
        return BookBrief;
    }

    public BookShelfFromNetBean setBookBrief(String bookBrief) {
        BookBrief = bookBrief;
        return this;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data holds no file descriptors, since every field is an int or
        // a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        // The write order here is the read order in the Parcel constructor below: BookID first as
        // an int, then six strings in this sequence. A new field must go at the same position in
        // both.
        dest.writeInt(this.BookID);
        dest.writeString(this.CoverImageUrl);
        dest.writeString(this.DownloadURL);
        dest.writeString(this.BookName);
        dest.writeString(this.BookDownloadName);
        dest.writeString(this.BookAuthor);
        dest.writeString(this.BookBrief);
    }

    /**
     * Declaring this constructor leaves the class with no implicit no-argument constructor.
     * CREATOR reaches it whenever a Parcel is turned back into a bean.
     */
    protected BookShelfFromNetBean(Parcel in) {
        this.BookID = in.readInt();
        this.CoverImageUrl = in.readString();
        this.DownloadURL = in.readString();
        this.BookName = in.readString();
        this.BookDownloadName = in.readString();
        this.BookAuthor = in.readString();
        this.BookBrief = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild beans from a Parcel.
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<BookShelfFromNetBean> CREATOR = new Creator<BookShelfFromNetBean>() {
        @Override
        public BookShelfFromNetBean createFromParcel(Parcel source) {
            return new BookShelfFromNetBean(source);
        }

        @Override
        public BookShelfFromNetBean[] newArray(int size) {
            return new BookShelfFromNetBean[size];
        }
    };
}
