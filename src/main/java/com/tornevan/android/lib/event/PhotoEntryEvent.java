/*
 * Mutable wrapper around a single PhotoEntry, with a package-visible field plus a getter and a
 * setter.
 */
package com.tornevan.android.lib.event;

import com.tornevan.android.lib.entity.PhotoEntry;

import java.io.Serializable;

public class PhotoEntryEvent implements Serializable {

    PhotoEntry entry;


    public PhotoEntryEvent(PhotoEntry entry) {
        this.entry = entry;
    }

    public PhotoEntry getEntry() {
        return entry;
    }

    public void setEntry(PhotoEntry entry) {
        this.entry = entry;
    }

}
