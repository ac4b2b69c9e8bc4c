/*
 * Pairs a file id with a file URL, with accessors and a toString that prints both.
 */
package com.talsavel.aky.bean.entity;

import com.talsavel.aky.StringDecoder;

public class PictureDto {

    /**
     * FileId defaults to 0 and FileUrl to null until their setters run.
     */
    private int FileId;
    private String FileUrl;

    public int getFileId() {
        return FileId;
    }

    public void setFileId(int FileId) {
        this.FileId = FileId;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + FileId +
                StringDecoder.decode("") + FileUrl + '\'' +
                '}';
    }
}
