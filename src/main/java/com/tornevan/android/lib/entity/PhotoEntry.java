/*
 * Wraps one image file path so it can be written to a Parcel and read back; two entries are equal
 * when their paths match, which is how selections are matched against the grid's entries.
 */
package com.tornevan.android.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoEntry implements Parcelable {

    private String path;

    public PhotoEntry(String path) {
        this.path = path;
    }

    /**
     * Reads back the single string that writeToParcel writes; the two must stay in step.
     */
    protected PhotoEntry(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    // Same path, same photo: a selection passed in through "photos" matches the grid's entries.
    @Override
    public boolean equals(Object o) {
        return o instanceof PhotoEntry && path.equals(((PhotoEntry) o).path);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, so hash-based sets and maps match entries by path.
        return path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<PhotoEntry> CREATOR = new Creator<PhotoEntry>() {
        @Override
        public PhotoEntry createFromParcel(Parcel in) {
            return new PhotoEntry(in);
        }

        @Override
        public PhotoEntry[] newArray(int size) {
            return new PhotoEntry[size];
        }
    };
}
