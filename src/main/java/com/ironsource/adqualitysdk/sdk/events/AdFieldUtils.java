/*
 * Two nested AdapterBase subclasses with static readers over ad SDK types. CampaignAdUtils takes
 * com.mbridge classes (CampaignEx, MBridgeIds, RewardInfo), and CampaignFieldUtils takes
 * com.mintegral classes (CampaignEx, MTGRewardVideoActivity and banner types). Every reader
 * returns null, or 0 for the int ones, and bindBannerListener does nothing. Their AdapterBase
 * overrides return a new empty map and nulls.
 */
package com.ironsource.adqualitysdk.sdk.events;


import java.util.HashMap;
import java.util.Map;

public final class AdFieldUtils {
    public static final class CampaignAdUtils extends AdapterBase {
        /**
         * Static and unsynchronized, so every CampaignAdUtils instance shares one value, which
         * starts at 0.
         */
        public static int stateB;
        public static int stateA;

        /**
         * The name is passed to AdapterBase unchanged.
         */
        public CampaignAdUtils(String name) {
            super(name);
        }

        @Override
        public final Map<String, Function> getFunctions() {
            // A new empty map on each call.
            return new HashMap<>();
        }

        @Override
        public final Class findClass(String name) {
            // Returns null for any name, so callers must handle a failed lookup.
            return null;
        }

        @Override
        public final String getVersion() {
            // Null, so callers must not depend on a version string.
            return null;
        }

        /**
         * The campaign argument is not read, so passing null gives the same null result.
         */
        public static String readFieldM(com.mbridge.msdk.foundation.entity.CampaignEx p0) {
            return null;
        }

        /**
         * Typed Object; callers need a cast and a null check.
         */
        public static Object readFieldP(com.mbridge.msdk.foundation.entity.CampaignEx p0) {
            return null;
        }

        public static String readFieldN(com.mbridge.msdk.foundation.entity.CampaignEx p0) {
            return null;
        }

        public static String readFieldI(com.mbridge.msdk.foundation.entity.CampaignEx p0) {
            return null;
        }

        public static Object readFieldJ(com.mbridge.msdk.foundation.entity.CampaignEx p0) {
            return null;
        }

        /**
         * Takes MBridgeIds rather than a campaign, and returns null.
         */
        public static Object readFieldU(com.mbridge.msdk.out.MBridgeIds p0) {
            return null;
        }

        /**
         * Takes no argument and returns null.
         */
        public static Object readFieldS() {
            return null;
        }

        /**
         * Reads nothing from the RewardInfo and returns null.
         */
        public static Object readFieldR(com.mbridge.msdk.out.RewardInfo p0) {
            return null;
        }

        public static Object readFieldQ(com.mbridge.msdk.out.RewardInfo p0) {
            return null;
        }

        /**
         * Returns 0, which a caller cannot tell apart from a real zero.
         */
        public static int readFieldO(com.mbridge.msdk.foundation.entity.CampaignEx p0) {
            return 0;
        }

        public static String readFieldH(com.mbridge.msdk.foundation.entity.CampaignEx p0) {
            return null;
        }

        public static String readFieldK(com.mbridge.msdk.foundation.entity.CampaignEx p0) {
            return null;
        }

        public static String readFieldL(com.mbridge.msdk.foundation.entity.CampaignEx p0) {
            return null;
        }

        /**
         * Ignores the RewardInfo and returns a null String.
         */
        public static String readFieldV(com.mbridge.msdk.out.RewardInfo p0) {
            return null;
        }
    }
        /**
         * Same shape as CampaignAdUtils but over com.mintegral types; its stateA and stateB are
         * separate statics from those of CampaignAdUtils.
         */
        public static final class CampaignFieldUtils extends AdapterBase {
        /**
         * Static and unsynchronized, shared by every instance, starting at 0.
         */
        public static int stateA;
        public static int stateB;

        public CampaignFieldUtils(String name) {
            super(name);
        }

        @Override
        public final Map<String, Function> getFunctions() {
            // A new empty map on each call.
            return new HashMap<>();
        }

        @Override
        public final Class findClass(String name) {
            // Null for every name.
            return null;
        }

        @Override
        public final String getVersion() {
            return null;
        }

        /**
         * Returns 0 whatever the campaign holds.
         */
        public static int readFieldK(com.mintegral.msdk.base.entity.CampaignEx p0) {
            return 0;
        }

        public static Object readFieldL(com.mintegral.msdk.base.entity.CampaignEx p0) {
            return null;
        }

        public static String readFieldH(com.mintegral.msdk.base.entity.CampaignEx p0) {
            return null;
        }

        /**
         * Typed as CampaignEx rather than Object, yet returns null, so callers must check before
         * use.
         */
        public static com.mintegral.msdk.base.entity.CampaignEx readFieldQ(com.mintegral.msdk.reward.player.MTGRewardVideoActivity p0) {
            return null;
        }

        /**
         * Neither stores the listener nor attaches it to the banner view.
         */
        public static void bindBannerListener(com.mintegral.msdk.out.MTGBannerView p0, com.mintegral.msdk.out.BannerAdListener p1) {
        }

        public static String readFieldJ(com.mintegral.msdk.base.entity.CampaignEx p0) {
            return null;
        }

        public static String readFieldI(com.mintegral.msdk.base.entity.CampaignEx p0) {
            return null;
        }

        public static String readFieldN(com.mintegral.msdk.base.entity.CampaignEx p0) {
            return null;
        }

        public static String readFieldP(com.mintegral.msdk.base.entity.CampaignEx p0) {
            return null;
        }

        public static String readFieldM(com.mintegral.msdk.base.entity.CampaignEx p0) {
            return null;
        }

        public static String readFieldO(com.mintegral.msdk.base.entity.CampaignEx p0) {
            return null;
        }

        /**
         * Takes no argument and returns null.
         */
        public static Object readFieldR() {
            return null;
        }
    }
}
