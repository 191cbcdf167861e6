/*
 * Room maps each field of this entity to a column of the savedVideoList table, with one row per
 * draft. Room builds rows through the implicit no-arg constructor and fills the private fields
 * through their setters.
 */
package com.project.tikotik.roomdb;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A draft video kept on the device until it is posted.
 */
@Entity
public class savedVideoList {

    /**
     * When left at 0, Room generates the id on insert. The id read back through getAll is the
     * value deleteById takes.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String description;
    private String view_type;
    /**
     * category_id is stored as text. id and user_id are the only int columns.
     */
    private String category_id;
    private String audio;
    private String audio_type;
    private String audio_path;
    private String video_path;
    /**
     * Stays 0 until it is set.
     */
    private int user_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getView_type() {
        return view_type;
    }

    public void setView_type(String view_type) {
        this.view_type = view_type;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAudio_type() {
        return audio_type;
    }

    public void setAudio_type(String audio_type) {
        this.audio_type = audio_type;
    }

    public String getAudio_path() {
        return audio_path;
    }

    public void setAudio_path(String audio_path) {
        this.audio_path = audio_path;
    }

    public String getVideo_path() {
        return video_path;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
