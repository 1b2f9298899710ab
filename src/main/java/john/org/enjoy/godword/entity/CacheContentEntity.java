/*
 * Holds one cached content item as fourteen nullable strings (ids, titles, image links, dates,
 * author, source, summary) and lets Android pass it between components through a Parcel. The only
 * constructor reads from a Parcel, so instances are built by CREATOR when unparcelling, and the
 * setters return this so calls can be chained. writeToParcel and the Parcel constructor go through
 * the fields in one fixed order, and that order is the whole wire format. Both lists must change
 * together, or every later field is read into the wrong slot.
 */
package john.org.enjoy.godword.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CacheContentEntity implements Parcelable {


    private String nodeContentId;
    private String nodeType;
    private String nodeTitle;
    private String nodeCategoryid;
    private String field_product_thumb;
    private String nodeCREATED;
    private String groupName;
    private String imageUrl;
    private String publishDate;
    private String zhuanTiOrder;
    private String source;
    private String author;
    private String filed_update_time;
    private String briefIntroduce;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, from nodeContentId to
     * briefIntroduce. Reordering, adding or removing a line here without the same change there
     * shifts every value after it. readString gives back null for a field that was written as
     * null.
     */
    protected CacheContentEntity(Parcel in) {
        nodeContentId = in.readString();
        nodeType = in.readString();
        nodeTitle = in.readString();
        nodeCategoryid = in.readString();
        field_product_thumb = in.readString();
        nodeCREATED = in.readString();
        groupName = in.readString();
        imageUrl = in.readString();
        publishDate = in.readString();
        zhuanTiOrder = in.readString();
        source = in.readString();
        author = in.readString();
        filed_update_time = in.readString();
        briefIntroduce = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a parcel and newArray to allocate
     * arrays of this type; the Parcelable contract needs both.
     */
    public static final Creator<CacheContentEntity> CREATOR = new Creator<CacheContentEntity>() {
        @Override
        public CacheContentEntity createFromParcel(Parcel in) {
            return new CacheContentEntity(in);
        }

        @Override
        public CacheContentEntity[] newArray(int size) {
            return new CacheContentEntity[size];
        }
    };

    public String getNodeContentId() {
        return nodeContentId;
    }

    /**
     * Each setter stores the value as given, with no checks, and returns this, so calls chain,
     * e.g. entity.setNodeTitle(t).setAuthor(a).
     */
    public CacheContentEntity setNodeContentId(String nodeContentId) {
        this.nodeContentId = nodeContentId;
        return this;
    }

    public String getNodeType() {
        return nodeType;
    }

    public CacheContentEntity setNodeType(String nodeType) {
        this.nodeType = nodeType;
        return this;
    }

    public String getNodeTitle() {
        return nodeTitle;
    }

    public CacheContentEntity setNodeTitle(String nodeTitle) {
        this.nodeTitle = nodeTitle;
        return this;
    }

    public String getNodeCategoryid() {
        return nodeCategoryid;
    }

    public CacheContentEntity setNodeCategoryid(String nodeCategoryid) {
        this.nodeCategoryid = nodeCategoryid;
        return this;
    }

    public String getField_product_thumb() {
        return field_product_thumb;
    }

    public CacheContentEntity setField_product_thumb(String field_product_thumb) {
        this.field_product_thumb = field_product_thumb;
        return this;
    }

    public String getNodeCREATED() {
        return nodeCREATED;
    }

    public CacheContentEntity setNodeCREATED(String nodeCREATED) {
        this.nodeCREATED = nodeCREATED;
        return this;
    }

    public String getGroupName() {
        return groupName;
    }

    public CacheContentEntity setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public CacheContentEntity setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public CacheContentEntity setPublishDate(String publishDate) {
        this.publishDate = publishDate;
        return this;
    }

    public String getZhuanTiOrder() {
        return zhuanTiOrder;
    }

    public CacheContentEntity setZhuanTiOrder(String zhuanTiOrder) {
        this.zhuanTiOrder = zhuanTiOrder;
        return this;
    }

    public String getSource() {
        return source;
    }

    public CacheContentEntity setSource(String source) {
        this.source = source;
        return this;
    }

    public String getAuthor() {
        return author;
    }

    public CacheContentEntity setAuthor(String author) {
        this.author = author;
        return this;
    }

    public String getFiled_update_time() {
        return filed_update_time;
    }

    public CacheContentEntity setFiled_update_time(String filed_update_time) {
        this.filed_update_time = filed_update_time;
        return this;
    }

    public String getBriefIntroduce() {
        return briefIntroduce;
    }

    public CacheContentEntity setBriefIntroduce(String briefIntroduce) {
        this.briefIntroduce = briefIntroduce;
        return this;
    }




    /**
     * Zero means the parcel holds no file descriptors, which is true because every field is a
     * String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fourteen fields, nulls included, in the fixed order the Parcel constructor reads
     * them; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nodeContentId);
        dest.writeString(nodeType);
        dest.writeString(nodeTitle);
        dest.writeString(nodeCategoryid);
        dest.writeString(field_product_thumb);
        dest.writeString(nodeCREATED);
        dest.writeString(groupName);
        dest.writeString(imageUrl);
        dest.writeString(publishDate);
        dest.writeString(zhuanTiOrder);
        dest.writeString(source);
        dest.writeString(author);
        dest.writeString(filed_update_time);
        dest.writeString(briefIntroduce);
    }
}
