/*
 * Groups media under one folder name and path, keeping a list of plain image paths and a separate
 * list of FileDetail entries. The two lists are filled independently through addImagePath and
 * addFile, so their sizes can differ. The selected flag can only be set at construction.
 */
package com.talsavel.youzy.album.model;

import com.talsavel.aky.StringDecoder;

import java.util.ArrayList;

public class PhotoFolder {

    /**
     * Image path
     */
    public String path;

    /**
     * Folder Name
     */
    public String name;


    /**
     * Image ordered list
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Filled through addFile. The folder popup shows this list's size as the folder's count, not
     * the size of imagePaths.
     */
    private ArrayList<FileDetail> files = new ArrayList<>();

    /**
     * Whether you are selected
     */
    private boolean selected;

    /**
     * Counts only the plain path list, so the result can differ from getFiles().size().
     */
    public int getImagePathCount() {
        return imagePaths.size();
    }

    /**
     * Returns the live list, so changes made by the caller alter this folder.
     */
    public ArrayList<String> getImagePaths() {
        return imagePaths;
    }

    public boolean isSelected() {
        return selected;
    }

    public void addImagePath(String imagePath) {
        this.imagePaths.add(imagePath);
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + name + "'" +
                StringDecoder.decode("") + path + "'" +
                StringDecoder.decode("") + imagePaths +
                StringDecoder.decode("") + selected +
                StringDecoder.decode("") + files +
                "}";
    }

    public PhotoFolder() {
    }

    public PhotoFolder(boolean selected) {
        this.selected = selected;
    }

    public PhotoFolder(String name, String path) {
        this.name = name;
        this.path = path;
    }

    /**
     * Returns the live list, not a copy, so callers can add or remove entries directly.
     */
    public ArrayList<FileDetail> getFiles() {
        return files;
    }

    public void addFile(FileDetail fileDetail) {
        this.files.add(fileDetail);
    }
}
