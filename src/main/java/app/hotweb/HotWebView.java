package app.hotweb;

import android.content.Context;

import app.webview.BridgeWebView;

/** The web view of H5 banners and hot webs; supportHot marks one that serves the hfAndroid bridge. */
public class HotWebView extends BridgeWebView {
    public boolean supportHot;

    public HotWebView(Context context) {
        super(context);
    }

    public void setSupportHot(boolean supportHot) {
        this.supportHot = supportHot;
    }
}
