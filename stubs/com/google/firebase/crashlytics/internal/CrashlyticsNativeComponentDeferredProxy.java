// Stand-in for the Crashlytics native-crash component proxy (outside service): there is no native component to take.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {
    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
    }
}
