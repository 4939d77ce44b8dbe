package app.util.action;

/** One page of ProfileVideoView: type 1 image, 2 video; url is the remote file, path the local copy. */
public class CardData {
    public int type;
    public String url;
    public String path;
}
