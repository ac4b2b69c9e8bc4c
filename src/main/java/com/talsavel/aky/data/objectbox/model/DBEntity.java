/*
 * Key-value record stored by ObjectBox: a string key and value, a Long date and a Long id that
 * stays null until the first put, when DBEntityCursor writes the assigned id back through setId.
 */
package com.talsavel.aky.data.objectbox.model;

import com.talsavel.aky.StringDecoder;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class DBEntity{
    @Id()
    private Long id;
    private String key;
    private String value;
    private Long date;


    public DBEntity() {
    }

    public String getKey() {
        return key;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getValue() {
        return value;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getDate() {
        return date;
    }

    public Long getId() {
        return id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Joins decoded labels with id, key and value, quoting the last two; date is left out.
     */
    @Override
    public String toString() {
        return StringDecoder.decode("") + id + "'"
                + StringDecoder.decode("") + key + "'"
                + StringDecoder.decode("") + value + "'}";
    }

    /**
     * Leaves id null so the first put inserts a new record; date is boxed from the primitive, so
     * records built here never hold a null date.
     */
    public DBEntity(String key, String value, long date) {
        this.key = key;
        this.value = value;
        this.date = date;
    }
}
