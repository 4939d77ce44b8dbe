/*
 * Subclasses Kotlin's internal platform implementations, which the suppressions allow, and exposes
 * the Android SDK level through a nested object that reads it once on first access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.compat

class CompatSdk : kotlin.internal.PlatformImplementations() {

    object SdkIntHolder {
        // SDK_INT read by reflection; null when unavailable or not positive
        val sdkInt: Int? =
            try {
                val field = Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
                val value = field.get(null)
                if (value is Int && value > 0) value else null
            } catch (e: Throwable) {
                null
            }
    }
}
