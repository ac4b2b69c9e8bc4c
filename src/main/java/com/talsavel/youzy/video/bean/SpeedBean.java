/*
 * Holds one playback speed, its display label and whether it is selected, and can be written to a
 * Parcel and rebuilt from one.
 */
package com.talsavel.youzy.video.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SpeedBean implements Parcelable {

    public float speed;
    public String label;
    public boolean selected;

    public SpeedBean(float speed,String label,boolean selected) {
        this.speed = speed;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.speed);
        dest.writeString(this.label);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected SpeedBean(Parcel in) {
        this.speed = in.readFloat();
        this.label = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written above.
        this.selected = in.readByte() != 0;
    }

    public static final Creator<SpeedBean> CREATOR = new Creator<SpeedBean>() {
        @Override
        public SpeedBean createFromParcel(Parcel source) {
            return new SpeedBean(source);
        }

        @Override
        public SpeedBean[] newArray(int size) {
            return new SpeedBean[size];
        }
    };
}
