/*
 * Describes one media file, with its paths, size, id, time, type and two flags, so it can be shown
 * in a multi-type list and passed between Android components. The checked flag picks the list view
 * type, and the selected flag is shared by two pairs of accessors. Parcel writing and reading
 * mirror each other field for field, so both sides must keep the same order.
 */
package com.talsavel.youzy.album.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FileDetail implements Parcelable, MultiItemEntity {

    private String path;
    private String name;
    private String directory;
    private long size;
    private long id;

    /**
     * 添加时间
     */
    private long dateModified;
    /**
     * 类型
     */
    private String mimeType;

    /**
     * Backing field for both isSelected/setSelected and isChosen/setChosen, so either pair reads
     * and writes the same state.
     */
    private boolean selected = false;
    /**
     * Unlike selected, this flag decides the list view type returned by getItemType.
     */
    private boolean checked = false;

    private int mediaType;
    private String thumbPath;

    private int position;

    public FileDetail() {
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Another name for setSelected: it writes the same field.
     */
    public void setChosen(boolean chosen) {
        selected = chosen;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isChecked() {
        return checked;
    }

    public long getSize() {
        return size;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getPosition() {
        return position;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getDirectory() {
        return directory;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    /**
     * Returns the same field as isSelected.
     */
    public boolean isChosen() {
        return selected;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDateModified() {
        return dateModified;
    }

    public String getPath() {
        return path;
    }


    /**
     * Checked items map to view type 1 and all others to 2, so a multi-type adapter can choose a
     * layout from this flag alone.
     */
    @Override
    public int getItemType() {
        return checked ? 1 : 2;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, or every
        // later field is read from the wrong bytes. Each boolean is written as one byte, 1 for
        // true and 0 for false.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeString(this.thumbPath);
        dest.writeString(this.directory);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeLong(this.dateModified);
        dest.writeString(this.mimeType);
        dest.writeLong(this.size);
        dest.writeInt(this.mediaType);
        dest.writeInt(this.position);

    }

    /**
     * Reads the fields back in the same order writeToParcel wrote them. Any nonzero byte restores
     * a flag as true.
     */
    protected FileDetail(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.path = in.readString();
        this.thumbPath = in.readString();
        this.directory = in.readString();
        this.selected = in.readByte() != 0;
        this.checked = in.readByte() != 0;
        this.dateModified = in.readLong();
        this.mimeType = in.readString();
        this.size = in.readLong();
        this.mediaType = in.readInt();
        this.position = in.readInt();


    }

    /**
     * Required by Parcelable to rebuild instances and arrays from a Parcel. It delegates to the
     * protected constructor.
     */
    public static final Creator<FileDetail> CREATOR = new Creator<FileDetail>() {
        @Override
        public FileDetail createFromParcel(Parcel source) {
            return new FileDetail(source);
        }

        @Override
        public FileDetail[] newArray(int size) {
            return new FileDetail[size];
        }
    };
}
