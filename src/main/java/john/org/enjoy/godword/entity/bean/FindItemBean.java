/*
 * Holds one record read from JSON: two int IDs, six strings and a boolean flag, each mapped by
 * Gson through its @SerializedName key. It moves between components as a Parcelable, and its write
 * side and read side must walk the nine fields in the same order and with the same types. Most
 * setters are void, so only part of the class supports call chaining.
 */
package john.org.enjoy.godword.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FindItemBean implements Parcelable {

    @SerializedName("BookFind_All_Info_ID")
    private int BookFindAllInfoID;
    @SerializedName("Find_ID")
    private int FindID;
    @SerializedName("Find_Title_Name")
    private String FindTitleName;
    @SerializedName("Find_Author")
    private String FindAuthor;
    @SerializedName("Find_Sub_Title")
    private String FindSubTitle;
    @SerializedName("Find_Brief")
    private String FindBrief;
    @SerializedName("Find_ImageUrl")
    private String FindImageUrl;
    @SerializedName("Find_Link_Book_Download_Name")
    private String FindLinkBookDownloadName;
    /**
     * This is a primitive, so when the JSON omits the key it keeps the Java default of false.
     */
    @SerializedName("Find_Is_Link")
    private boolean FindIsLink;

    public int getBookFindAllInfoID() {
        return BookFindAllInfoID;
    }

    public void setBookFindAllInfoID(int bookFindAllInfoID) {
        BookFindAllInfoID = bookFindAllInfoID;
    }

    public int getFindID() {
        return FindID;
    }

    /**
     * Only this setter returns the bean. The others are void, so a chain can begin with setFindID
     * but cannot continue past any other setter.
     */
    public FindItemBean setFindID(int findID) {
        FindID = findID;
        return this;
    }

    public String getFindTitleName() {
        return FindTitleName;
    }

    public void setFindTitleName(String findTitleName) {
        FindTitleName = findTitleName;
    }

    public String getFindAuthor() {
        return FindAuthor;
    }

    public void setFindAuthor(String findAuthor) {
        FindAuthor = findAuthor;
    }

    public String getFindSubTitle() {
        return FindSubTitle;
    }

    public void setFindSubTitle(String findSubTitle) {
        FindSubTitle = findSubTitle;
    }

    public String getFindBrief() {
        return FindBrief;
    }

    public void setFindBrief(String findBrief) {
        FindBrief = findBrief;
    }

    public String getFindImageUrl() {
        return FindImageUrl;
    }

    public void setFindImageUrl(String findImageUrl) {
        FindImageUrl = findImageUrl;
    }

    public String getFindLinkBookDownloadName() {
        return FindLinkBookDownloadName;
    }

    public void setFindLinkBookDownloadName(String findLinkBookDownloadName) {
        FindLinkBookDownloadName = findLinkBookDownloadName;
    }

    public boolean isFindIsLink() {
        return FindIsLink;
    }

    public void setFindIsLink(boolean findIsLink) {
        FindIsLink = findIsLink;
    }

    /**
     * Zero means no file descriptors are written; the fields are only ints, strings and one byte.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        // Order matters: two ints, six strings, then the flag. The Parcel constructor reads them
        // back in exactly this sequence.
        dest.writeInt(this.BookFindAllInfoID);
        dest.writeInt(this.FindID);
        dest.writeString(this.FindTitleName);
        dest.writeString(this.FindAuthor);
        dest.writeString(this.FindSubTitle);
        dest.writeString(this.FindBrief);
        dest.writeString(this.FindImageUrl);
        dest.writeString(this.FindLinkBookDownloadName);
        // The flag travels as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.FindIsLink ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. Swapping two reads of the same
     * type would exchange their values without any error.
     */
    protected FindItemBean(Parcel in) {
        this.BookFindAllInfoID = in.readInt();
        this.FindID = in.readInt();
        this.FindTitleName = in.readString();
        this.FindAuthor = in.readString();
        this.FindSubTitle = in.readString();
        this.FindBrief = in.readString();
        this.FindImageUrl = in.readString();
        this.FindLinkBookDownloadName = in.readString();
        // Any non-zero byte reads back as true, so the 1 written above restores true and the 0
        // restores false.
        this.FindIsLink = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR by name to rebuild beans from a Parcel. newArray
     * returns an array of nulls.
     */
    public static final Creator<FindItemBean> CREATOR = new Creator<FindItemBean>() {
        @Override
        public FindItemBean createFromParcel(Parcel source) {
            return new FindItemBean(source);
        }

        @Override
        public FindItemBean[] newArray(int size) {
            return new FindItemBean[size];
        }
    };
}
