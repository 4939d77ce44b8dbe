// Stand-in for the Unity GMA-SCAR ad error (outside SDK, under the app's invented package name).
package aderror;

public class AdError {
    public AdError(String code, String description, String domain) {
    }
}
