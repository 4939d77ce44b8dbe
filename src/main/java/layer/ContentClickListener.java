package layer;

import app.telvebex.android.widget.view.LayerViewGroup;

/**
 * Gives both image views of the group the new background.
 */
public final class ContentClickListener implements Runnable {
    public final LayerViewGroup group;
    public final int res;

    public ContentClickListener(LayerViewGroup group, int res) {
        this.group = group;
        this.res = res;
    }

    @Override
    public void run() {
        group.layerView.setBackgroundResource(res);
        group.backgroundView.setBackgroundResource(res);
    }
}
