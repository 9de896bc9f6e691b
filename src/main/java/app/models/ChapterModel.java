/*
 * Holds one chapter's fixed identity (number, title, PDF folder, file name and availability),
 * which is set once by the constructor, next to mutable download flags and counters that callers
 * update while a download runs. The class checks nothing. Its download flags are independent
 * booleans, so callers must keep downloading, downloaded and cancelled consistent with each other.
 */
package app.models;

/**
 * One chapter of a book: what its row shows, where its PDF lies (folder + file name), and its
 * download state.
 */
public final class ChapterModel {
    private final String number;
    private final String name;
    private final String folder;
    private final String fileName;
    private final boolean available;
    private boolean highlighted;
    private boolean isProtected;
    private int image;
    private String filePath;
    private boolean downloaded;
    private boolean downloading;
    private boolean cancelled;
    private int progress;
    private long downloadedBytes;
    private long totalBytes;

    /**
     * Only the five identity values come in here. Each download flag starts false and each counter
     * starts at 0 until a setter changes it.
     */
    public ChapterModel(String number, String name, String folder, String fileName, boolean available) {
        this.number = number;
        this.name = name;
        this.folder = folder;
        this.fileName = fileName;
        this.available = available;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getFolder() {
        return folder;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isProtected() {
        return isProtected;
    }

    public int getImage() {
        return image;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Stored exactly as given, with no bounds check, and it does not change downloadedBytes.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    /**
     * Kept apart from progress: setting the byte count does not recompute progress, so callers
     * must update both to keep them in step.
     */
    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }
}
