package com.telnero.madani.qafla.niyat.serverbeans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One media item as the server lists it. It travels as an intent extra, so it is Serializable.
 * getInstance() is a process-wide holder of the list that the media list screen loaded, for the
 * description screen to read; that list is transient, so it never travels with an item.
 */
public class Media implements Serializable {

    private static Media instance;

    int id;
    String title;
    String thumbnailUrl;
    String category;
    String duration;
    String fileType;
    String url;
    String audioUrl;
    String description;
    String fileSize;
    transient List<Media> allResourceModel = new ArrayList<>();

    private Media() {
    }

    public Media(int id, String title, String thumbnailUrl, String category, String duration,
                 String fileType, String url, String audioUrl, String description, String fileSize) {
        this.id = id;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.category = category;
        this.duration = duration;
        this.fileType = fileType;
        this.url = url;
        this.audioUrl = audioUrl;
        this.description = description;
        this.fileSize = fileSize;
    }

    public static synchronized Media getInstance() {
        if (instance == null) {
            instance = new Media();
        }
        return instance;
    }

    public List<Media> getallResourceModel() {
        return allResourceModel;
    }

    public void setAllResouceModel(List<Media> allResourceModel) {
        this.allResourceModel = allResourceModel;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getCategory() {
        return category;
    }

    public String getDuration() {
        return duration;
    }

    public String getFileType() {
        return fileType;
    }

    public String getUrl() {
        return url;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getFileSize() {
        return fileSize;
    }
}
