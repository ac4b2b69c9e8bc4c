/*
 * Plain ObjectBox entity with a nullable id and two string fields, type and body;
 * SearchRecordModelCursor reads them on put and sets the stored id back.
 */
package com.talsavel.aky.data.objectbox.model;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class SearchRecordModel {

    @Id
    private Long id;

    private String type;
    private String body;

    public SearchRecordModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Leaves id null, so the first put sends id 0.
     */
    public SearchRecordModel(String type, String body) {
        this.type = type;
        this.body = body;
    }
}
