/*
 * Shared provider that takes a Context as its first argument and returns the
 * "ug_install_settings_pref" shared preferences.
 */
package app.deviceinfo;

import android.content.Context;

public final class InstallSettingsHolder {
    public static SettingsProvider installSettingsProvider = new ProviderBase(1) {
        @Override
        public final Object get(Object[] objArr) {
            return PreferenceUtils.getSharedPreferences((Context) objArr[0], "ug_install_settings_pref");
        }
    };
}
