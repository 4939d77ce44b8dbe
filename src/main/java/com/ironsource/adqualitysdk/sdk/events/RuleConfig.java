/*
 * Holds a Matcher, an optional Handler2 and a Settings record. Settings covers classes, names,
 * level, tag, four int thresholds, depth and count limits, and an enabled flag. Instances are
 * created only through Builder, whose with* methods write straight into the settings of a single
 * RuleConfig. Builder's build fills in matcher, handler, names, level and the two class fields,
 * then returns that config. The reaches* checks and getFallbackValue compare a caller's counter
 * with those limits using >=.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class RuleConfig {

    public Matcher matcher;
    public Settings settings;
    public Handler2 handler;

    /**
     * equals and hashCode both cover all thirteen fields, so configs built the same way compare
     * and hash equal. The fields are public and mutable, so changing one after a Settings is
     * placed in a hash set or map breaks later lookups.
     */
    public static final class Settings {

        public Class requestType;
        public Class matcherType;
        public Class handlerType;

        public int level;
        public List<String> names;
        public Object tag;

        public int lowerBound;
        public int middleBound;
        public int fallbackValue;
        public int upperBound;

        public int maxDepth;
        public int maxCount;

        public boolean enabled;

        /**
         * Thresholds start at -1, so a >= check against them is true for any non-negative counter
         * until they are set. Depth and count limits start at Integer.MAX_VALUE, so only a counter
         * of that value reaches them.
         */
        public Settings() {
            this.lowerBound = -1;
            this.middleBound = -1;
            this.fallbackValue = -1;
            this.upperBound = -1;
            this.maxDepth = Integer.MAX_VALUE;
            this.maxCount = Integer.MAX_VALUE;
            this.enabled = true;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;

            Settings settings = (Settings) obj;

            if (level != settings.level) return false;
            if (lowerBound != settings.lowerBound) return false;
            if (middleBound != settings.middleBound) return false;
            if (fallbackValue != settings.fallbackValue) return false;
            if (upperBound != settings.upperBound) return false;
            if (maxDepth != settings.maxDepth) return false;
            if (maxCount != settings.maxCount) return false;
            if (enabled != settings.enabled) return false;
            if (requestType != null ? !requestType.equals(settings.requestType) : settings.requestType != null)
                return false;
            if (matcherType != null ? !matcherType.equals(settings.matcherType) : settings.matcherType != null)
                return false;
            if (handlerType != null ? !handlerType.equals(settings.handlerType) : settings.handlerType != null)
                return false;
            if (names != null ? !names.equals(settings.names) : settings.names != null) return false;
            return tag != null ? tag.equals(settings.tag) : settings.tag == null;
        }

        @Override
        public final int hashCode() {
            // Combines the fields with the usual 31 multiplier. Null references add 0 and enabled
            // adds 1 or 0, which matches the null handling in equals.
            int result = requestType != null ? requestType.hashCode() : 0;
            result = 31 * result + (matcherType != null ? matcherType.hashCode() : 0);
            result = 31 * result + (handlerType != null ? handlerType.hashCode() : 0);
            result = 31 * result + (names != null ? names.hashCode() : 0);
            result = 31 * result + level;
            result = 31 * result + lowerBound;
            result = 31 * result + middleBound;
            result = 31 * result + fallbackValue;
            result = 31 * result + upperBound;
            result = 31 * result + maxDepth;
            result = 31 * result + maxCount;
            result = 31 * result + (enabled ? 1 : 0);
            result = 31 * result + (tag != null ? tag.hashCode() : 0);
            return result;
        }
    }

    /**
     * Private so that Builder is the only way to create one. settings exists from the start, so
     * Builder setters never meet a null.
     */
    private RuleConfig() {
        this.settings = new Settings();
    }

    public final Matcher getMatcher() {
        return this.matcher;
    }

    public final boolean isEnabled() {
        return settings.enabled;
    }

    public final Handler2 getHandler() {
        return this.handler;
    }

    /**
     * With maxCount 3, counters 0 to 2 give false and 3 gives true.
     */
    public final boolean reachesMaxCount(int counter) {
        return counter >= settings.maxCount;
    }

    public final boolean reachesDepth(int depth) {
        return depth >= settings.maxDepth;
    }

    public final boolean reachesLowerBound(int threshold) {
        return threshold >= settings.lowerBound;
    }

    /**
     * Returns fallbackValue once count reaches middleBound, and 0 below it. For example,
     * middleBound 5 with fallbackValue 7 gives 0 for count 4 and 7 for count 5. With the defaults,
     * every non-negative count returns -1.
     */
    public final int getFallbackValue(int count) {
        return count >= settings.middleBound ? settings.fallbackValue : 0;
    }

    public final boolean reachesUpperBound(int threshold) {
        return threshold >= settings.upperBound;
    }

    public final List<String> getNames() {
        return settings.names;
    }

    public final int getLevel() {
        return settings.level;
    }

    /**
     * Changes an already built config and returns its Settings rather than the RuleConfig. Later
     * writes through the returned object therefore affect this config.
     */
    public final Settings setRequestType(Class requestType) {
        settings.requestType = requestType;
        return settings;
    }

    public static final class Builder {

        /**
         * Each Builder owns one RuleConfig, and build returns that same instance. Calling with*
         * after build, or calling build twice, changes configs already handed out.
         */
        public RuleConfig config = new RuleConfig();

        public final Builder withFallbackValue(int fallbackValue) {
            config.settings.fallbackValue = fallbackValue;
            return this;
        }

        public final Builder withMiddleBound(int middleBound) {
            config.settings.middleBound = middleBound;
            return this;
        }

        public final Builder withLowerBound(int lowerBound) {
            config.settings.lowerBound = lowerBound;
            return this;
        }

        public final Builder withUpperBound(int upperBound) {
            config.settings.upperBound = upperBound;
            return this;
        }

        public final Builder withEnabled(boolean enabled) {
            config.settings.enabled = enabled;
            return this;
        }

        public final Builder withTag(Object tag) {
            config.settings.tag = tag;
            return this;
        }

        public final Builder withMaxCount(int maxCount) {
            config.settings.maxCount = maxCount;
            return this;
        }

        public final Builder withMaxDepth(int maxDepth) {
            config.settings.maxDepth = maxDepth;
            return this;
        }

        /**
         * true stores -1 and false stores Integer.MAX_VALUE. With -1, reachesMaxCount is true for
         * every counter of -1 or more.
         */
        public final Builder withUnlimitedCount(boolean unlimited) {
            config.settings.maxCount = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder withUnlimitedDepth(boolean unlimited) {
            config.settings.maxDepth = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder withUnlimitedMiddleBound(boolean unlimited) {
            config.settings.middleBound = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder withUnlimitedUpperBound(boolean unlimited) {
            config.settings.upperBound = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder withUnlimitedLowerBound(boolean unlimited) {
            config.settings.lowerBound = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }

        /**
         * Passes a null handler, which leaves handlerType null.
         */
        public final RuleConfig build(Matcher matcher, List<String> names, int level) {
            return build(matcher, null, names, level);
        }

        /**
         * matcher must be non-null, since its getClass() is stored in matcherType. names is stored
         * as the given reference.
         */
        public final RuleConfig build(Matcher matcher, Handler2 handler, List<String> names, int level) {
            config.matcher = matcher;
            config.handler = handler;
            config.settings.names = names;
            config.settings.level = level;
            config.settings.matcherType = matcher.getClass();
            config.settings.handlerType = handler != null ? handler.getClass() : null;
            return config;
        }
    }
}
