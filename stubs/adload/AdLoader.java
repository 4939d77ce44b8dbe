// Stand-in for the Unity GMA-SCAR ad loader (outside SDK, under the app's invented package name); only its callback type is named.
package adload;

public class AdLoader {
    public interface LoadCallback {
    }
}
