/*
 * Settings for the ad quality SDK, made up of user id, log level and init listener, built through
 * the nested Builder. The fields are final and copied from the builder in the private constructor,
 * so changing the builder later does not alter a config already built. Each Builder setter returns
 * the builder so calls can be chained.
 */
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityConfig {
    private final String userId;
    private final ISAdQualityLogLevel logLevel;
    private final ISAdQualityInitListener initListener;

    private ISAdQualityConfig(Builder builder) {
        userId = builder.userId;
        logLevel = builder.logLevel;
        initListener = builder.initListener;
    }

    public String getUserId() {
        return userId;
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public ISAdQualityInitListener getAdQualityInitListener() {
        return initListener;
    }

    public static class Builder {
        private String userId;
        /**
         * INFO unless setLogLevel is called; userId and initListener stay null unless set, and
         * passing null to a setter stores null.
         */
        private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
        private ISAdQualityInitListener initListener;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setLogLevel(ISAdQualityLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setAdQualityInitListener(ISAdQualityInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        /**
         * Each call makes a new config, so one builder can produce several.
         */
        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}
