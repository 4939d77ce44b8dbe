/*
 * A click handler bound to one tag view and its position in a TagFlowLayout. It toggles that
 * position in the layout's selectedPositions while respecting maxSelectCount, and updates the
 * child's checked look through setChildChecked or setChildUnChecked. The select listener is told
 * only when the selection actually changed. The tag click listener is told on every click.
 */
package app.telvebex.android.widget.view.flowview;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;

import java.util.HashSet;

import tag.TagItemView;

public final class TagItemClickListener implements View.OnClickListener {
    public final TagFlowLayout flowLayout;
    public final TagItemView item;
    public final int position;

    @Override
    public final void onClick(View view) {
        Tracker.onClick(view);
        TagFlowLayout layout = this.flowLayout;
        TagItemView clicked = this.item;
        int index = this.position;
        boolean selectionChanged = true;
        // An unchecked tag is being selected, and what happens depends on the limit.
        if (!clicked.checked) {
            if (layout.maxSelectCount == 1 && layout.selectedPositions.size() == 1) {
                // Single choice: move the selection over to the clicked tag
                Integer previous = (Integer) layout.selectedPositions.iterator().next();
                // The stored position is used directly as the child index, so positions must match
                // child order.
                TagItemView previousView = (TagItemView) layout.getChildAt(previous);
                // Unchecking the previous tag before checking the new one ensures that, in single
                // choice, exactly one tag stays selected.
                layout.setChildUnChecked(previous, previousView);
                layout.setChildChecked(index, clicked);
                layout.selectedPositions.remove(previous);
                layout.selectedPositions.add(index);
            } else if (layout.maxSelectCount > 0 && layout.selectedPositions.size() >= layout.maxSelectCount) {
                // Selection limit reached: nothing changes
                selectionChanged = false;
            } else {
                layout.setChildChecked(index, clicked);
                layout.selectedPositions.add(index);
            }
        } else {
            layout.setChildUnChecked(index, clicked);
            // Set.remove takes an Object, so the int position is boxed and the matching Integer is
            // removed.
            layout.selectedPositions.remove(index);
        }
        if (selectionChanged) {
            TagFlowLayout.OnSelectListener selectListener = layout.onSelectListener;
            if (selectListener != null) {
                new HashSet<>(layout.selectedPositions);
                selectListener.onSelected();
            }
        }
        // This runs even when the limit blocked the selection, so a tag click is always reported.
        TagFlowLayout.OnTagClickListener clickListener = this.flowLayout.onTagClickListener;
        if (clickListener != null) {
            clickListener.onTagClick();
        }
    }

    public TagItemClickListener(TagFlowLayout flowLayout, TagItemView item, int position) {
        this.flowLayout = flowLayout;
        this.item = item;
        this.position = position;
    }
}
