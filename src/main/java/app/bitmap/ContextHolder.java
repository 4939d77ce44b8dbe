/*
 * Wraps an Android Context in a holder with a final field so it can be passed around as a
 * ContextComponent.
 */
package app.bitmap;

import android.content.Context;

import component.ContextComponent;

public final class ContextHolder implements ContextComponent {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

}
