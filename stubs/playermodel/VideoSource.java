// Stand-in for AlphaPlayer's DataSource (invented name): the gift video's folder, file names and scale modes.
package playermodel;

public final class VideoSource {
    public String baseDir;
    public String portraitPath;
    public ScaleMode portraitScaleType;
    public String landscapePath;
    public ScaleMode landscapeScaleType;
    public boolean isLooping;

    public boolean isValid() {
        return baseDir != null && portraitPath != null && landscapePath != null && portraitScaleType != null && landscapeScaleType != null;
    }
}
