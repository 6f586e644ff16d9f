/*
 * Holds one folder's fields, set once in the constructor. It also offers two comparators a caller
 * can pass to a sort, to order folders by creation time or by name.
 */
package com.oblaro.academiaaus.modules.academiadrive.models;

import java.io.Serializable;
import java.util.Comparator;

/**
 * One folder (gallery) shared with the user, from galleryResource/findsharedGalleryByUserId.
 */
public class DriveFolderDto implements Serializable {
    int id;
    String albumName;
    String description;
    String postedBy;
    long createdDate;

    public DriveFolderDto(int id, String albumName, String description, String postedBy, long createdDate) {
        this.id = id;
        this.albumName = albumName;
        this.description = description;
        this.postedBy = postedBy;
        this.createdDate = createdDate;
    }

    /** Newest folder first. */
    public static Comparator<DriveFolderDto> sortByDate = new Comparator<DriveFolderDto>() {
        @Override
        public int compare(DriveFolderDto o1, DriveFolderDto o2) {
            // The arguments are swapped to get descending order: createdDate 200 against 100 gives
            // a negative result, so 200 sorts first. Long.compare avoids the overflow that a
            // subtraction cast to int could hit.
            return Long.compare(o2.getCreatedDate(), o1.getCreatedDate());
        }
    };

    /** Folder name, A to Z, ignoring case. */
    public static Comparator<DriveFolderDto> sortByName = new Comparator<DriveFolderDto>() {
        @Override
        public int compare(DriveFolderDto o1, DriveFolderDto o2) {
            // Both names must be non-null: the first is the receiver and the second the argument
            // of compareToIgnoreCase.
            return o1.getAlbumName().compareToIgnoreCase(o2.getAlbumName());
        }
    };

    public int getId() {
        return id;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getDescription() {
        return description;
    }

    public String getPostedBy() {
        return postedBy;
    }

    public long getCreatedDate() {
        return createdDate;
    }
}
