/*
 * Describes the device ROM as JSON for the "Rom" provider. The "rom" field is always written, as
 * an optional vendor prefix followed by Build.VERSION.INCREMENTAL. The "rom_version" field comes
 * from a chain of vendor checks over system properties and Build fields, and is written only when
 * that chain produces a non-empty string.
 */
package app.deviceinfo;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import videocall.VideoUtils;

public final class RomInfoCollector extends InfoProvider {
    public RomInfoCollector() {
        super(true, false);
    }

    @Override
    public final String getName() {
        return "Rom";
    }

    @Override
    public final boolean addRomFields(JSONObject json) throws JSONException {
        StringBuilder rom = new StringBuilder(16);
        // The prefix checks go in order MIUI, Flyme, then EMUI, and the first match wins, so a
        // MIUI device never gets an EMUI prefix.
        boolean miui = RomUtils.isMiui();
        boolean is360Rom = false;
        if (miui) {
            rom.append("MIUI-");
        } else if (RomUtils.isFlyme()) {
            rom.append("FLYME-");
        } else {
            String emuiProperty = RomUtils.get("ro.build.version.emui");
            String emuiName;
            if (TextUtils.isEmpty(emuiProperty)) {
                emuiName = RomUtils.get("ro.build.version.emui");
            } else {
                emuiName = emuiProperty;
            }
            boolean emui;
            // EMUI counts when the property mentions emotionui or magicui, or when the brand or
            // manufacturer starts with huawei or honor, ignoring case; for example, brand HONOR
            // with no property still gives the "EMUI-" prefix.
            if (TextUtils.isEmpty(emuiName)
                    || !emuiName.toLowerCase().contains("emotionui") && !emuiName.toLowerCase().contains("magicui")) {
                String brand = Build.BRAND;
                boolean huawei;
                if (TextUtils.isEmpty(brand) || !brand.toLowerCase().startsWith("huawei")) {
                    String manufacturer = Build.MANUFACTURER;
                    huawei = !TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().startsWith("huawei");
                } else {
                    huawei = true;
                }
                if (!huawei) {
                    boolean honor;
                    if (TextUtils.isEmpty(brand) || !brand.toLowerCase().startsWith("honor")) {
                        String manufacturer = Build.MANUFACTURER;
                        honor = !TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().startsWith("honor");
                    } else {
                        honor = true;
                    }
                    emui = honor;
                } else {
                    emui = true;
                }
            } else {
                emui = true;
            }
            if (emui) {
                rom.append("EMUI-");
            }
            if (!TextUtils.isEmpty(emuiProperty)) {
                rom.append(emuiProperty);
                rom.append("-");
            }
        }
        // When no vendor matched, "rom" is just the incremental value.
        json.put("rom", rom.append(Build.VERSION.INCREMENTAL).toString());
        String romVersion = "";
        // The version chain tries MIUI, Flyme, ColorOS, EMUI, Funtouch, amigo, 360 or qiku, and
        // letv "eui", then falls back to Build.DISPLAY.
        if (RomUtils.isMiui()) {
            if (RomUtils.isMiui()) {
                romVersion = VideoUtils.newBuilder("miui_").append(RomUtils.get("ro.miui.ui.version.name")).append("_")
                        .append(Build.VERSION.INCREMENTAL).toString();
            }
        } else if (RomUtils.isFlyme()) {
            String display = Build.DISPLAY;
            // A Flyme device whose display string lacks "flyme" leaves the version empty, so
            // "rom_version" is omitted.
            if (display != null && display.toLowerCase().contains("flyme")) {
                romVersion = display;
            }
        } else if (RomUtils.isColorOs()) {
            if (RomUtils.isColorOs()) {
                romVersion = VideoUtils.newBuilder("coloros_").append(RomUtils.get("ro.build.version.opporom")).append("_")
                        .append(Build.DISPLAY).toString();
            }
        } else {
            String emuiProperty = RomUtils.get("ro.build.version.emui");
            String emuiVersion;
            // Unlike the prefix logic, this branch detects EMUI only from the property text, not
            // from brand or manufacturer.
            if (emuiProperty != null
                    && (emuiProperty.toLowerCase().contains("emotionui") || emuiProperty.toLowerCase().contains("magicui"))) {
                emuiVersion = android.support.v4.media.g_2.i(emuiProperty, "_").append(Build.DISPLAY).toString();
            } else {
                emuiVersion = "";
            }
            // The later vendor checks run only when the EMUI branch produced nothing.
            if (TextUtils.isEmpty(emuiVersion)) {
                String vivoDisplayId = RomUtils.get("ro.vivo.os.build.display.id");
                if (!TextUtils.isEmpty(vivoDisplayId) && vivoDisplayId.toLowerCase().contains("funtouch")) {
                    romVersion = RomUtils.get("ro.vivo.os.build.display.id") + "_" + RomUtils.get("ro.vivo.product.version");
                } else {
                    String display = Build.DISPLAY;
                    if (!TextUtils.isEmpty(display) && display.toLowerCase().contains("amigo")) {
                        romVersion = android.support.v4.media.g_2.i(display, "_").append(RomUtils.get("ro.gn.sv.version"))
                                .toString();
                    } else {
                        String vendor = Build.MANUFACTURER + Build.BRAND;
                        if (!TextUtils.isEmpty(vendor)) {
                            String lowerVendor = vendor.toLowerCase();
                            // The lowercased manufacturer and brand are joined, so "360" or "qiku"
                            // in either one selects the uiversion format.
                            if (lowerVendor.contains("360") || lowerVendor.contains("qiku")) {
                                is360Rom = true;
                            }
                        }
                        if (is360Rom) {
                            romVersion = RomUtils.get("ro.build.uiversion") + "_" + display;
                        } else {
                            // A non-empty letv release property gives "eui_<release>_<display>".
                            if (!TextUtils.isEmpty(RomUtils.get("ro.letv.release.version"))) {
                                romVersion = VideoUtils.newBuilder("eui_").append(RomUtils.get("ro.letv.release.version"))
                                        .append("_").append(display).toString();
                            }
                            // As the final fallback, a device matching no vendor reports
                            // Build.DISPLAY as is.
                            if (TextUtils.isEmpty(romVersion)) {
                                romVersion = display;
                            }
                        }
                    }
                }
            } else {
                romVersion = emuiVersion;
            }
        }

        // An empty result leaves the key out of the JSON entirely rather than writing an empty
        // value.
        if (!TextUtils.isEmpty(romVersion)) {
            json.put("rom_version", romVersion);
        }
        return true;
    }
}
