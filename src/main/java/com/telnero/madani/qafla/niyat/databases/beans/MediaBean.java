/*
 * Carries one media item between the app and table_media. The audio and video flags are stored as
 * ints because that is the form the table holds, and the boolean getters and setters convert
 * between that form and true/false. Apart from those two flags every field is fixed by the
 * constructor, and nothing is checked, so null strings pass through as given.
 */
package com.telnero.madani.qafla.niyat.databases.beans;

/**
 * One table_media row. id is the row key (0 until stored) and no the server's media id. audio and
 * video are 1 when that file of the media has been downloaded, else 0.
 */
public class MediaBean {
    int id;
    int no;
    String title;
    String description;
    /**
     * filesize and duration are Strings, so no arithmetic or unit conversion is done on them here.
     */
    String filesize;
    String language;
    String thumbnail;
    String category;
    String duration;
    String filetype;
    int audio;
    int video;
    String url;
    String audioUrl;

    /**
     * Sets all fourteen fields at once; the arguments are all positional, and several neighbouring
     * Strings can be swapped without a compile error.
     */
    public MediaBean(int id, int no, String title, String description, String filesize, String language,
                     String thumbnail, String category, String duration, String filetype, int audio,
                     int video, String url, String audioUrl) {
        this.id = id;
        this.no = no;
        this.title = title;
        this.description = description;
        this.filesize = filesize;
        this.language = language;
        this.thumbnail = thumbnail;
        this.category = category;
        this.duration = duration;
        this.filetype = filetype;
        this.audio = audio;
        this.video = video;
        this.url = url;
        this.audioUrl = audioUrl;
    }

    public int getId() {
        return id;
    }

    public int getNo() {
        return no;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getFilesize() {
        return filesize;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCategory() {
        return category;
    }

    public String getDuration() {
        return duration;
    }

    public String getFiletype() {
        return filetype;
    }

    public int getAudio() {
        return audio;
    }

    public int getVideo() {
        return video;
    }

    public String getUrl() {
        return url;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    /**
     * Only 1 reads as true; 0 or any other stored value, for example 2, reads as false.
     */
    public boolean getAudioBoolean() {
        return audio == 1;
    }

    /**
     * Stores true as 1 and false as 0, the same form getAudio returns.
     */
    public void setAudioBoolean(boolean audio) {
        this.audio = audio ? 1 : 0;
    }

    /**
     * Uses the same rule as the audio flag: only 1 is true.
     */
    public boolean getVideoBoolean() {
        return video == 1;
    }

    /**
     * Writes 1 or 0, so getVideo stays in the two-value form the table holds.
     */
    public void setVideoBoolean(boolean video) {
        this.video = video ? 1 : 0;
    }
}
