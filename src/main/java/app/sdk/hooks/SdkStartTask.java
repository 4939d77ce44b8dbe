/*
 * Starts the manager in three steps. It copies the enabled setting into the manager, passes the
 * keys of HandlerRegistry.handlers to EventListener2.dispatchLoaded together with a completion
 * callback, and then registers a ReadyCallback with AppSettings. That callback applies the enabled
 * setting again, writes an info log line and calls manager.k(). The static counters in
 * HandlerRegistry and EventListener2 are shared with other code and are rewritten here modulo 128.
 */
package app.sdk.hooks;

import android.content.Context;
import android.graphics.ImageFormat;
import android.view.KeyEvent;

import com.ironsource.adqualitysdk.sdk.events.AppSettings;
import com.ironsource.adqualitysdk.sdk.events.ReadyCallback;
import com.ironsource.adqualitysdk.sdk.events.EventListener2;
import com.ironsource.adqualitysdk.sdk.events.HandlerRegistry;
import com.ironsource.adqualitysdk.sdk.events.XorCipherState;
import com.ironsource.adqualitysdk.sdk.events.SafeRunnable;
import com.ironsource.adqualitysdk.sdk.events.Logger2;

import java.util.ArrayList;
import java.util.Map;

/**
 * Applies the current configuration to the manager, starts it with the
 * registered provider keys and registers a follow-up callback.
 */
public final class SdkStartTask extends SafeRunnable {

    public final EventListener2 manager;
    public Context context;

    public SdkStartTask(EventListener2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void execute() {
        // Applied before dispatch so the manager starts with the current setting; onReady below
        // applies it again later.
        EventListener2.p(manager, AppSettings.getInstance().isEnabled());

        Map registry = HandlerRegistry.handlers;
        // The keys are copied into a new list, so later changes to the registry do not alter the
        // keys passed to dispatchLoaded.
        ArrayList providers = new ArrayList<>(registry.keySet());

        // Shared flow counter; an even value ends in a NullPointerException
        int flow = HandlerRegistry.flowSeed + 43;
        HandlerRegistry.flowState = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }

        EventListener2.dispatchLoaded(manager, context, providers, new SafeRunnable() {
            @Override
            public final void execute() {
                // The completion callback calls EventListener2.i only while the manager reports
                // itself active.
                if (EventListener2.isActive(manager)) {
                    EventListener2.i(manager);
                }
            }
        });

        AppSettings.getInstance().registerCallback(new ReadyCallback() {
            public static int seed;
            public static int step = 1;

            /** Decodes an obfuscated string constant with the given key. */
            public static String decode(String encoded, int key) {
                char[] source = encoded.toCharArray();
                synchronized (XorCipherState.lock) {
                    XorCipherState.key = key;
                    char[] result = new char[source.length];
                    XorCipherState.index = 0;
                    while (true) {
                        int index = XorCipherState.index;
                        if (index >= source.length) {
                            return new String(result);
                        }
                        // Since * binds tighter than ^, each character is XORed with the key times
                        // its index and with the long constant, and the cast keeps the low 16
                        // bits; at index 0 the key drops out.
                        result[index] = (char) (int) (source[index] ^ XorCipherState.key * index
                                ^ 0x7fe876cfd73096adL);
                        XorCipherState.index++;
                    }
                }
            }

            @Override
            public final void onReady() {
                int first = seed + 111;
                step = first % 128;
                int firstParity = first % 2;
                EventListener2.p(manager, AppSettings.getInstance().isEnabled());
                Logger2.info(decode("", 27630 - ImageFormat.getBitsPerPixel(0)).intern(),
                        decode("", (KeyEvent.getMaxKeyCode() >> 16) + 26597).intern());
                int second = EventListener2.flowState + 15;
                EventListener2.flowSeed = second % 128;
                boolean failing = second % 2 != 0;
                manager.k();
                if (failing) {
                    int unused = 50 / 0;
                }
                int third = step + 83;
                seed = third % 128;
                if (third % 2 == 0) {
                    return;
                }
                throw null;
            }
        });
    }
}
