/*
 * Immutable value naming a download's source url, target directory and file name, all set once in
 * the constructor.
 */
package download;

public final class DownloadInfo {
    public final String url;
    public final String dir;
    public final String fileName;

    public DownloadInfo(String url, String dir, String fileName) {
        this.url = url;
        this.dir = dir;
        this.fileName = fileName;
    }
}
