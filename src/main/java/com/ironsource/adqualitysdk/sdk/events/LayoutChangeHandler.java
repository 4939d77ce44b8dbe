/*
 * Runs a Binding on every layout change of a view. The list is built from argList plus this
 * handler, the view and the eight old and new bounds, then applied with bridge and env either
 * directly or on TaskExecutor. A throwable from building the list or from a direct apply is logged
 * under env's tag as a decoded prefix followed by the Binding's name.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {

    public final BridgeListener bridge;
    public final Environment2 env;
    public List argList;
    public final Binding binding;
    public boolean enabled;

    public LayoutChangeHandler(List argList, boolean enabled, Binding binding, BridgeListener bridge, Environment2 env) {
        this.argList = argList;
        this.enabled = enabled;
        this.binding = binding;
        this.bridge = bridge;
        this.env = env;
    }

    @Override
    public final void onLayoutChange(final View view, final int i, final int i2, final int i3, final int i4, final int i5, final int i6, final int i7, final int i8) {
        try {
            final List result = EventUtils.dispatch(argList, new Object[]{this, view, i, i2, i3, i4, i5, i6, i7, i8});
            // True only when enabled is false, so enabled means a direct apply on the layout
            // thread and false defers it to TaskExecutor.
            if ((enabled ? 22 : 41) != 22) {
                TaskExecutor.submit(new SafeRunnable() { // from class: com.ironsource.adqualitysdk.sdk.events.LayoutChangeHandler.1
                    @Override // com.ironsource.adqualitysdk.sdk.events.SafeRunnable
                    public final void execute() {
                        binding.apply(bridge, env, result);
                    }
                });
                // A failure in the deferred apply never reaches the catch below; only a dispatch
                // failure or a direct apply failure is logged.
                return;
            }
            binding.apply(bridge, env, result);
            return;
        } catch (Throwable th) {
            String tag = env.getTag();
            StringBuilder builder = new StringBuilder();
            int rotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 38;
            int offset = KeyEvent.normalizeMetaState(0) + 232;
            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39;
            char[] encoded = ""
                    .toCharArray();
            String prefix;
            // Decodes the log message prefix: shifts every char, then rotates the result
            synchronized (RotateDecoder.LOCK) {
                // RotateDecoder's static index, current and rotation are shared by every decode,
                // which is why this block holds its lock.
                char[] decoded = new char[length];
                RotateDecoder.index = 0;
                while (true) {
                    int index = RotateDecoder.index;
                    if (index >= length) {
                        break;
                    }
                    RotateDecoder.current = encoded[index];
                    decoded[RotateDecoder.index] = (char) (RotateDecoder.current + offset);
                    int next = RotateDecoder.index;
                    // Each char ends up shifted by offset minus 136.
                    decoded[next] -= 136;
                    RotateDecoder.index = next + 1;
                }
                if (rotation > 0) {
                    RotateDecoder.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int shift = RotateDecoder.rotation;
                    // Moves the first shift chars to the end: with length 5 and rotation 2,
                    // "abcde" becomes "cdeab".
                    System.arraycopy(copy, 0, decoded, length - shift, shift);
                    int shiftBack = RotateDecoder.rotation;
                    System.arraycopy(copy, shiftBack, decoded, 0, length - shiftBack);
                }
                prefix = new String(decoded);
            }
            LogUtils.logException(tag, builder.append(prefix.intern()).append(binding.getName()).toString(), th);
            return;
        }
    }
}
