/*
 * Maps names to classes of the com.qq.e ad library and to handler functions that read values from
 * that library's objects: the app ID, extra info, reward type, extension maps and the ad manager.
 * getFunctions builds a name-to-Function map whose keys come from the two string decoders at the
 * bottom. findClass hashes a requested name, confirms it against a decoded string, and maps the
 * match to a class literal. Every entry point first advances the shared static counters
 * branchState and branchSeed, and takes its returning path only on one parity of the sum. The
 * handler classes read and write the same counters before calling the static getters here.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends AdapterBase, which receives the constructor's name unchanged; the three overrides supply
 * the version, the function map and the class lookup.
 */
public final class AdClassRegistry extends AdapterBase {

    // Counters that steer the branch checks throughout this class and its handlers
    public static int branchState;
    /**
     * Starts at 1 while branchState starts at 0. Each update stores a sum modulo 128, so both stay
     * within 0..127. From these starting values, getVersion, getFunctions and findClass each take
     * their returning path when called first.
     */
    public static int branchSeed = 1;

    // Substitution table used by unscramble
    public static char[] lookupTable = {};

    @Override
    public final String getVersion() {
        // Returns the integration SDK version only when branchSeed + 61 is even, that is when
        // branchSeed is odd; from seed 1 the sum is 62, branchState becomes 62 and the version is
        // returned.
        int next = branchSeed + 61;
        branchState = next % 128;
        if ((next % 2 != 0 ? 98 : 2) != 98) {
            return SDKStatus.getIntegrationSDKVersion();
        }
        // On an odd sum the version is still queried, then the method throws a
        // NullPointerException instead of returning.
        SDKStatus.getIntegrationSDKVersion();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Map<String, Function> getFunctions() {
        // Each key is decoded and then interned, so equal keys share one String instance; each
        // maps to its own handler object, and the handlers hold no fields.
        HashMap<String, Function> map = new HashMap<>();
        map.put(xorDecode("",
                24763 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new GdtManagerHandler());
        map.put(unscramble("",
                (byte) (ExpandableListView.getPackedPositionType(0L) + 67), 8 - View.resolveSize(0, 0)).intern(),
                new AppIdHandler());
        // The shift byte and the decode length depend on the thread priority and scroll friction
        // read at call time, so this key is recomputed on every call.
        byte shift = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        map.put(unscramble("", shift,
                13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), new ExtraInfoHandler());
        map.put(xorDecode("",
                38281 - View.getDefaultSize(0, 0)).intern(), new RewardAdTypeHandler());
        map.put(xorDecode("",
                9391 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), new RewardExtsHandler());
        map.put(xorDecode("",
                43541 - ExpandableListView.getPackedPositionType(0L)).intern(), new InterstitialExtHandler());

        // The map is built in full before this check and is returned only when branchSeed + 125 is
        // even; the sum modulo 128 goes to branchState either way, e.g. seed 1 gives 126.
        int next = branchSeed + 125;
        branchState = next % 128;
        if ((next % 2 != 0 ? 83 : 30) != 83) {
            return map;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class findClass(String className) {
        // Stores branchState + 1 modulo 128 in branchSeed. The lookup runs only when that sum is
        // odd, i.e. when branchState is even; otherwise the name is hashed and a
        // NullPointerException is thrown.
        int state = branchState;
        // choice starts at 1 so that the cases testing a negated equals can leave it nonzero on a
        // match; -1 marks no match and ends in the default null result.
        int choice = 1;
        int counter = state + 1;
        branchSeed = counter % 128;
        if ((counter % 2 == 0 ? 35 : 56) != 35) {
            // The hash only selects a candidate case. Each case then confirms with equals against
            // a freshly decoded name, because different strings can share a hash.
            int hashCode = className.hashCode();
            // fallbackMarker and falseMarker act as the matched or unmatched value in two
            // ternaries below: a match in case 167349330 leaves choice at 1, and a match in case
            // 1336889139 sets 24.
            int fallbackMarker = 18;
            int falseMarker = 0;
            // Cases without a parity check map a confirmed name straight to one choice; the first
            // case, for example, sets 5, which the second switch turns into LandscapeADActivity.
            switch (hashCode) {
                case -1950656211:
                    {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (className.equals(unscramble("",
                                (byte) (101 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 19).intern())) {
                            choice = 5;
                            break;
                        }
                        choice = -1;
                        break;
                    }
                case -1537668511:
                    {
                        // A match sets choice 13, the interstitial ad class, and also moves
                        // branchSeed to branchState + 105 modulo 128.
                        if ((className.equals(xorDecode("",
                                9817 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()) ? 13 : 81) != 81) {
                            int step = branchState + 105;
                            branchSeed = step % 128;
                            int parity = step % 2;
                            choice = 13;
                            break;
                        }
                        choice = -1;
                        break;
                    }
                case -1192770783:
                    if (className.equals(xorDecode("",
                            30341 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        choice = 9;
                        break;
                    }
                    choice = -1;
                    break;
                case -1125491209:
                    {
                        if ((className.equals(xorDecode("",
                                30509 - TextUtils.indexOf("", "", 0, 0)).intern()) ? 32 : 27) != 32) {
                            choice = -1;
                            break;
                        }
                        // After a match, the parity of branchState + 45 picks the result: odd
                        // gives 25 (ADListener), even gives 91, which the second switch sends to
                        // its default, null.
                        int step = branchState + 45;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {
                            choice = 91;
                            break;
                        }
                        choice = 25;
                        break;
                    }
                case -1040623465:
                    {
                        byte shift = (byte) (Color.red(0) + 80);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (className.equals(unscramble("", shift,
                                15 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                            choice = 3;
                            break;
                        }
                        choice = -1;
                        break;
                    }
                case -839956733:
                    {
                        if (className.equals(unscramble("",
                                (byte) (121 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                16 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                            int step = branchSeed + 9;
                            branchState = step % 128;
                            int parity = step % 2;
                            choice = 18;
                            break;
                        }
                        choice = -1;
                        break;
                    }
                case -570955421:
                    if (className.equals(unscramble("",
                            (byte) (77 - AndroidCharacter.getMirror('0')), 21 - TextUtils.getOffsetAfter("", 0))
                            .intern())) {
                        choice = 16;
                        break;
                    }
                    choice = -1;
                    break;
                case -427681737:
                    if ((className.equals(unscramble("", (byte) (View.MeasureSpec.getSize(0) + 7),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 7).intern()) ? 6 : 63) != 6) {
                        choice = -1;
                        break;
                    }
                    choice = 20;
                    break;
                case -358530385:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // Here a mismatch sets choice to 0 and a match keeps the initial 1, so a
                        // match ends at 17 (LoadAdParams) and a mismatch at -1.
                        if (!className.equals(unscramble("",
                                (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 62),
                                (ViewConfiguration.getTapTimeout() >> 16) + 12).intern())) {
                            choice = 0;
                        }
                        if (choice != 0) {
                            choice = 17;
                            break;
                        }
                        choice = -1;
                        break;
                    }
                case -311779863:
                    if (className.equals(xorDecode("",
                            (android.os.Process.myTid() >> 22) + 62129).intern())) {
                        choice = 10;
                        break;
                    }
                    choice = -1;
                    break;
                case -301299368:
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (className.equals(xorDecode("",
                                6858 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                            choice = 22;
                            break;
                        }
                        choice = -1;
                        break;
                    }
                case -287046183:
                    if (className.equals(xorDecode("",
                            TextUtils.getCapsMode("", 0, 0) + 28771).intern())) {
                        choice = 11;
                        break;
                    }
                    choice = -1;
                    break;
                case -207731435:
                    if (className.equals(xorDecode("",
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 54419).intern())) {
                        choice = 8;
                        break;
                    }
                    choice = -1;
                    break;
                case 2003474:
                    if (className.equals(unscramble("", (byte) (View.combineMeasuredStates(0, 0) + 39),
                            4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                        choice = 23;
                        break;
                    }
                    choice = -1;
                    break;
                case 167349330:
                    // A mismatch yields 92 and sets -1. A match yields fallbackMarker, 18, which
                    // differs from 92, so the case breaks with choice still 1 and the ADActivity
                    // branch below handles it.
                    if ((!className.equals(unscramble("",
                            (byte) (119 - MotionEvent.axisFromString("")), 10 - View.MeasureSpec.getMode(0)).intern())
                            ? 92 : fallbackMarker) != 92) {
                        break;
                    }
                    choice = -1;
                    break;
                case 555831221:
                    {
                        byte shift = (byte) (109 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (className.equals(unscramble("",
                                shift, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 24)
                                .intern())) {
                            int step = branchState + 95;
                            branchSeed = step % 128;
                            int parity = step % 2;
                            choice = 19;
                            break;
                        }
                        choice = -1;
                        break;
                    }
                case 796884557:
                    {
                        if ((className.equals(unscramble("",
                                (byte) (24 - TextUtils.indexOf("", '0', 0, 0)), View.combineMeasuredStates(0, 0) + 18)
                                .intern()) ? 87 : 60) != 87) {
                            choice = -1;
                            break;
                        }
                        // On a match, the parity of branchState + 13 decides: odd gives 7
                        // (PortraitADActivity), even gives 85, which falls to the default null.
                        int step = branchState + 13;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {
                            choice = 85;
                            break;
                        }
                        choice = 7;
                        break;
                    }
                case 814717722:
                    {
                        if (className.equals(xorDecode("",
                                (ViewConfiguration.getEdgeSlop() >> 16) + 257).intern())) {
                            // On a match, an even branchState + 83 gives choice 3 (DialogActivity)
                            // and an odd one gives 2 (ADActivity).
                            int step = branchState + 83;
                            branchSeed = step % 128;
                            if (step % 2 == 0) {
                                choice = 3;
                                break;
                            }
                            choice = 2;
                            break;
                        }
                        choice = -1;
                        break;
                    }
                case 937653587:
                    if (className.equals(xorDecode("",
                            View.resolveSizeAndState(0, 0, 0) + 33703).intern())) {
                        choice = 21;
                        break;
                    }
                    choice = -1;
                    break;
                case 1265986405:
                    if (className.equals(unscramble("",
                            (byte) (View.MeasureSpec.getSize(0) + 61), (ViewConfiguration.getScrollBarSize() >> 8) + 32)
                            .intern())) {
                        choice = 6;
                        break;
                    }
                    choice = -1;
                    break;
                case 1305853839:
                    {
                        float length = PointF.length(0.0F, 0.0F);
                        if (className.equals(unscramble("",
                                (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 81),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13).intern())) {
                            int step = branchState + 3;
                            branchSeed = step % 128;
                            int parity = step % 2;
                            choice = 15;
                            break;
                        }
                        choice = -1;
                        break;
                    }
                case 1336889139:
                    // falseMarker is 0, so a mismatch makes the ternary 0 rather than 1 and sets
                    // -1; a match sets 24 (LiteAbstractAD).
                    if ((className.equals(xorDecode("",
                            TextUtils.indexOf("", "", 0, 0) + 29531).intern()) ? 1 : falseMarker) != 1) {
                        choice = -1;
                        break;
                    }
                    choice = 24;
                    break;
                case 1773421109:
                    // This test compares against the mismatch value 48, so a match, which yields
                    // 88, sets choice 14.
                    if ((className.equals(xorDecode("",
                            5470 - TextUtils.lastIndexOf("", '0', 0)).intern()) ? 88 : 48) != 48) {
                        choice = 14;
                        break;
                    }
                    choice = -1;
                    break;
                case 1874129984:
                    if (className.equals(xorDecode("",
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38839).intern())) {
                        choice = 0;
                        break;
                    }
                    choice = -1;
                    break;
                case 1958130193:
                    // Same negated test as the LoadAdParams case: a match keeps choice at 1, which
                    // becomes 12 (RewardvideoPortraitADActivity).
                    if (!className.equals(xorDecode("",
                            8573 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        choice = 0;
                    }
                    if (choice != 0) {
                        choice = 12;
                        break;
                    }
                    choice = -1;
                    break;
                case 2111488863:
                    if (className.equals(xorDecode("",
                            44351 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        choice = 4;
                        break;
                    }
                    choice = -1;
                    break;
                default:
                    choice = -1;
                    break;
            }
            // Each choice maps to one class literal. Pairs such as 1 and 2, or 3 and 4, share a
            // class, so different matched names can resolve to the same class. Any choice without
            // a case, including -1, returns null.
            switch (choice) {
                case 0:
                    return GDTAdSdk.class;
                case 1:
                case 2:
                    {
                        Class<ADActivity> activityClass = ADActivity.class;
                        // ADActivity is returned only when branchState + 45 is odd. The sum modulo
                        // 128 is stored in branchSeed first, and an even sum throws instead.
                        int step = branchState + 45;
                        branchSeed = step % 128;
                        if (step % 2 != 0) {
                            return activityClass;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                case 3:
                case 4:
                    return DialogActivity.class;
                case 5:
                case 6:
                    return LandscapeADActivity.class;
                case 7:
                case 8:
                    return PortraitADActivity.class;
                case 9:
                case 10:
                    return RewardvideoLandscapeADActivity.class;
                case 11:
                case 12:
                    return RewardvideoPortraitADActivity.class;
                case 13:
                    return UnifiedInterstitialAD.class;
                case 14:
                    return UnifiedInterstitialADListener.class;
                case 15:
                    return RewardVideoAD.class;
                case 16:
                    {
                        Class<RewardVideoADListener> listenerClass = RewardVideoADListener.class;
                        // RewardVideoADListener is returned only when branchSeed + 89 is even, and
                        // that sum modulo 128 is written to branchState.
                        int step = branchSeed + 89;
                        branchState = step % 128;
                        if (step % 2 == 0) {
                            return listenerClass;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                case 17:
                    return LoadAdParams.class;
                case 18:
                    return UnifiedBannerView.class;
                case 19:
                    return UnifiedBannerADListener.class;
                case 20:
                    return ADEvent.class;
                case 21:
                    return APPStatus.class;
                case 22:
                    return RewardVideoAD.ADListenerAdapter.class;
                case 23:
                    return ACTD.class;
                case 24:
                    return LiteAbstractAD.class;
                case 25:
                    return ADListener.class;
                default:
                    return null;
            }
        }
        // This path is taken when branchState was odd on entry; the hash is computed and discarded
        // before the throw.
        className.hashCode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Map<String, Object> getExtraInfo(LiteAbstractAD ad) {
        // Calls getExtraInfo on the ad, and a null ad throws a NullPointerException at that call.
        // The counter updates around the call branch on nothing, so the value is always returned;
        // the parity gate sits in ExtraInfoHandler.
        int next = branchState + 17;
        branchSeed = next % 128;
        int parity = next % 2;
        Map extraInfo = ad.getExtraInfo();
        int after = branchSeed + 7;
        branchState = after % 128;
        int afterParity = after % 2;
        return extraInfo;
    }

    public static IGDTAdManager getGdtAdManager() {
        // Returns GDTAdSdk.getGDTAdManger() with no parity gate; it moves branchSeed to
        // branchState + 85 and then branchState to branchSeed + 79, both modulo 128.
        int next = branchState + 85;
        branchSeed = next % 128;
        int parity = next % 2;
        IGDTAdManager gdtAdManager = GDTAdSdk.getGDTAdManger();
        int after = branchSeed + 79;
        branchState = after % 128;
        int afterParity = after % 2;
        return gdtAdManager;
    }

    public static String getAppId(APPStatus status) {
        // Returns status.getAPPID() with no parity gate; only the counters change, through
        // branchState + 15 and then branchSeed + 105.
        int next = branchState + 15;
        branchSeed = next % 128;
        int parity = next % 2;
        String appId = status.getAPPID();
        int after = branchSeed + 105;
        branchState = after % 128;
        int afterParity = after % 2;
        return appId;
    }

    public static int getRewardType(RewardVideoAD ad) {
        // Both checks read branchState, which this method does not change between them. Since 43
        // and 83 are both odd, the two sums share parity: an even branchState returns the reward
        // type, and an odd one throws after the call. With branchState 4, the sums 47 and 87 are
        // odd, so the value is returned.
        int next = branchState + 43;
        branchSeed = next % 128;
        if ((next % 2 == 0 ? 32 : 62) != 32) {
            int rewardAdType = ad.getRewardAdType();
            int after = branchState + 83;
            branchSeed = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 0) {
                return rewardAdType;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        ad.getRewardAdType();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Map<String, String> getExts(RewardVideoAD ad) {
        // Stores branchSeed + 23 in branchState and proceeds only when it is even, i.e. when
        // branchSeed is odd. For any branchSeed in 0..127 the stored value is then even, and
        // adding 93 makes it odd, so the second check passes too. With seed 5, 28 is even, 28 + 93
        // = 121 is odd, and the map is returned.
        int next = branchSeed + 23;
        branchState = next % 128;
        if ((next % 2 != 0 ? 75 : 66) == 66) {
            Map exts = ad.getExts();
            int after = branchState + 93;
            branchSeed = after % 128;
            if ((after % 2 == 0 ? 90 : 12) == 12) {
                return exts;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        ad.getExts();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Map getInterstitialExt(UnifiedInterstitialAD ad) {
        // branchState + 81 only updates branchSeed. The map is returned when branchState + 51 is
        // odd, i.e. when branchState is even.
        int next = branchState + 81;
        branchSeed = next % 128;
        int parity = next % 2;
        Map ext = ad.getExt();
        int after = branchState + 51;
        branchSeed = after % 128;
        if ((after % 2 == 0 ? 78 : 89) != 78) {
            return ext;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public AdClassRegistry(String name) {
        super(name);
    }

    // XORs each char with a position-dependent key and a fixed 64-bit mask
    public static String xorDecode(String input, int key) {
        // The key and loop index live in static fields of CharDecodeState, so holding the lock
        // keeps concurrent calls from overwriting each other's position.
        synchronized (CharDecodeState.lock) {
            char[] data = input.toCharArray();
            CharDecodeState.key = key;
            int length = data.length;
            char[] decoded = new char[length];

            for (CharDecodeState.index = 0; CharDecodeState.index < length; ++CharDecodeState.index)
            {
                // key * index is multiplied as an int and can wrap before it is widened to long
                // for the XOR with the 64-bit mask; the cast to char keeps only the low 16 bits.
                // For example, key 3 at index 2 contributes 6.
                decoded[CharDecodeState.index] = (char) (
                        (CharDecodeState.key * CharDecodeState.index) ^
                                ((long) data[CharDecodeState.index]) ^ 0x57ac5974044dd794L);
            }

            return new String(decoded);
        }
    }

    // Decodes char pairs through a 6x6 substitution table; identical pairs are only shifted by key
    public static String unscramble(String input, byte key, int length) {
        // Requires input to hold at least length chars, because length, not the input's own size,
        // decides how many chars are read.
        char[] data = input.toCharArray();
        String result;

        // The index and per-pair fields are static in DecodeState2 and shared by every caller, so
        // the whole decode runs under its lock.
        synchronized(DecodeState2.lock)
        {
            char[] table;
            // The table is read from the class field on each call, so assigning a new lookupTable
            // affects every later decode.
            table = AdClassRegistry.lookupTable;

            int len;
            int firstRow;
            int firstCol;
            int secondRow;
            int secondCol;
            int firstIndex;
            int secondIndex;
            char[] decoded;
            len = length;
            decoded = new char[length];
            // With an odd length, the last char is decoded alone by subtracting key. The left
            // index len - 1 is evaluated first, so data[len] then reads that same last position,
            // and len is left even for the pair loop.
            if (length % 2 != 0)
            {
                decoded[len -= 1] = (char)(data[len] - key);
            }
            // A length of 1 is fully handled above; for length 0 nothing is decoded and the result
            // is empty.
            if (len > 1)
            {
                for (DecodeState2.index = 0; DecodeState2.index < len; DecodeState2.index += 2)
                {
                    DecodeState2.charA = data[DecodeState2.index];
                    DecodeState2.charB = data[DecodeState2.index + 1];
                    // Two identical chars are not looked up in the table; each is only shifted
                    // down by key.
                    if (DecodeState2.charA == DecodeState2.charB)
                    {
                        decoded[DecodeState2.index] = (char)(DecodeState2.charA - key);
                        decoded[DecodeState2.index + 1] = (char)(DecodeState2.charB - key);
                        continue;
                    }
                    // Each char names a cell of a six-column grid, with char / 6 as its row and
                    // char % 6 as its column; for example, char 20 is row 3, column 2.
                    DecodeState2.rowA = DecodeState2.charA / 6;
                    DecodeState2.colA = DecodeState2.charA % 6;
                    DecodeState2.rowB = DecodeState2.charB / 6;
                    DecodeState2.colB = DecodeState2.charB % 6;
                    // Same column: both rows step back by one with wraparound, row 0 going to 5,
                    // and the table is read at row * 6 + column.
                    if (DecodeState2.colA == DecodeState2.colB)
                    {
                        DecodeState2.rowA = (DecodeState2.rowA + 6 - 1) % 6;
                        DecodeState2.rowB = (DecodeState2.rowB + 6 - 1) % 6;
                        firstRow = DecodeState2.rowA * 6 + DecodeState2.colA;
                        secondRow = DecodeState2.rowB * 6 + DecodeState2.colB;
                        decoded[DecodeState2.index] = table[firstRow];
                        decoded[DecodeState2.index + 1] = table[secondRow];
                        continue;
                    }
                    // Same row: both columns step back by one with wraparound, column 0 going to
                    // 5.
                    if (DecodeState2.rowA == DecodeState2.rowB)
                    {
                        DecodeState2.colA = (DecodeState2.colA + 6 - 1) % 6;
                        DecodeState2.colB = (DecodeState2.colB + 6 - 1) % 6;
                        firstCol = DecodeState2.rowA * 6 + DecodeState2.colA;
                        secondCol = DecodeState2.rowB * 6 + DecodeState2.colB;
                        decoded[DecodeState2.index] = table[firstCol];
                        decoded[DecodeState2.index + 1] = table[secondCol];
                        continue;
                    }
                    // Otherwise each char takes the cell in its own row and the other char's
                    // column: chars 7 (row 1, col 1) and 20 (row 3, col 2) read table[8] and
                    // table[19]. Chars below 36 keep every index under 36.
                    firstIndex = DecodeState2.rowA * 6 + DecodeState2.colB;
                    secondIndex = DecodeState2.rowB * 6 + DecodeState2.colA;
                    decoded[DecodeState2.index] = table[firstIndex];
                    decoded[DecodeState2.index + 1] = table[secondIndex];
                }
            }
            result = new String(decoded);
        }
        return result;
    }

}
