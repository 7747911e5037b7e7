/*
 * Wraps a list of photo entries in a serializable event object, which the multi-photo picker posts
 * on the event bus.
 */
package com.tornevan.android.lib.event;

import com.tornevan.android.lib.entity.PhotoEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoEntryListEvent implements Serializable {

    List<PhotoEntry> entryList;


    public PhotoEntryListEvent(List<PhotoEntry> entryList) {
        this.entryList = entryList;
    }

    public List<PhotoEntry> getEntryList() {
        // A null list is read as a new empty list, so callers can loop without a null check.
        return entryList == null ? new ArrayList<PhotoEntry>() : entryList;
    }

    public void setEntryList(List<PhotoEntry> entryList) {
        this.entryList = entryList;
    }

}
