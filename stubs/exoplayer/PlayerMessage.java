// Stand-in for ExoPlayer's PlayerMessage (outside library, under the app's invented package name).
package exoplayer;

public class PlayerMessage {
}
