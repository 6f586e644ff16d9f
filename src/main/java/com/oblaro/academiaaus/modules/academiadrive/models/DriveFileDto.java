/*
 * Plain holder whose fields are set once by a constructor and read through getters; nothing in
 * this class changes them afterwards.
 */
package com.oblaro.academiaaus.modules.academiadrive.models;

import java.io.Serializable;

/**
 * One file of a shared drive folder (document, image or hyperlink). Serializable because the media
 * list travels to MediaViewActivity as the "list" extra.
 */
public class DriveFileDto implements Serializable {
    /**
     * Every field is a String or an int, which keeps the whole object serializable; a field of a
     * non-serializable type would break passing the list as an extra.
     */
    String imageName;
    String path;
    String fileType;
    int id;
    int galleryId;
    String labelOfHyperlink;
    String addHyperlink;

    public DriveFileDto(String imageName, String path, String fileType, int id, int galleryId) {
        // This constructor is for files that are not hyperlinks. The label and link become empty
        // strings, so their getters give "" rather than null for objects built this way.
        this(imageName, path, fileType, id, galleryId, "", "");
    }

    public DriveFileDto(String imageName, String path, String fileType, int id, int galleryId,
                        String labelOfHyperlink, String addHyperlink) {
        this.imageName = imageName;
        this.path = path;
        this.fileType = fileType;
        this.id = id;
        this.galleryId = galleryId;
        this.labelOfHyperlink = labelOfHyperlink;
        this.addHyperlink = addHyperlink;
    }

    public String getImageName() {
        return imageName;
    }

    public String getPath() {
        return path;
    }

    public String getFileType() {
        return fileType;
    }

    public int getId() {
        return id;
    }

    public String getLabelOfHyperlink() {
        return labelOfHyperlink;
    }

    public String getAddHyperlink() {
        return addHyperlink;
    }
}
