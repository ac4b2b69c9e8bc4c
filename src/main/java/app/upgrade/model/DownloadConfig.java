/*
 * Mutable holder for one download's settings. Setters return this so a config can be built in a
 * chain. The all-arguments constructor sets every field at once. None of them checks its input.
 */
package app.upgrade.model;

/**
 * 下载配置
 *
 */
public class DownloadConfig {
    private String title;

    /**
     * Any float is accepted, and no range is enforced.
     */
    private float progress ;

    /**
     * Not validated, so zero or negative values are stored as they are.
     */
    private int threadCount;

    private String description;

    /**
     * Held as a string rather than a resource id.
     */
    private  String smallIcon;

    private String filePath;

    private String url;
    /**
     * Defaults to 0 when the no-argument constructor is used.
     */
    private int notificationId;

    public String getFilePath() {
        return filePath;
    }

    public String getSmallIcon() {
        return smallIcon;
    }


    public DownloadConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public float getProgress() {
        return progress;
    }

    public String getUrl() {
        return url;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public String getTitle() {
        return title;
    }

    public DownloadConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public DownloadConfig setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }
    public DownloadConfig setThreadCount(int threadCount) {
        this.threadCount = threadCount;
        return this;
    }

    public DownloadConfig setDescription(String description) {
        this.description = description;
        return this;
    }

    public DownloadConfig setProgress(float progress) {
        this.progress = progress;
        return this;
    }

    public DownloadConfig setNotificationId(int notificationId) {
        this.notificationId = notificationId;
        return this;
    }

    public DownloadConfig setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Parameter order matters because title, description, smallIcon, filePath and url are all
     * strings, so swapping two of them still compiles without warning.
     */
    public DownloadConfig(String title, float progress, int threadCount, String description, String smallIcon, String filePath, String url, int notificationId) {
        this.title = title;
        this.progress = progress;
        this.threadCount = threadCount;
        this.description = description;
        this.smallIcon = smallIcon;
        this.filePath = filePath;
        this.url = url;
        this.notificationId = notificationId;
    }

    /**
     * Leaves strings null and numbers zero until setters are called, and the getters return those
     * defaults.
     */
    public DownloadConfig() {
    }
}
