/*
 * Plain mutable bean describing a media item by name, status, size and category, all held as
 * strings; each getter returns null until its setter runs.
 */
package app.auth.model;

public class MediaInfo {
    private String name;
    private String status;
    /**
     * Size is kept as text, so callers must parse it before doing any arithmetic.
     */
    private String size;
    private String category;

    public String getName() {
        return name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getStatus() {
        return status;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public String getCategory() {
        return category;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
