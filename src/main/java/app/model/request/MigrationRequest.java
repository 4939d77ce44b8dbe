/*
 * Gson request body for account migration: the login type is preset to 2, the bundle id and app
 * version are fixed, and the login token stays null until setLoginToken runs.
 */
package app.model.request;

import com.database.repository.model.body.BaseRequest;

public final class MigrationRequest extends BaseRequest {
    @com.google.gson.annotations.SerializedName("login_type")
    private int loginType = 2;

    @com.google.gson.annotations.SerializedName("login_token")
    private String loginToken;

    @com.google.gson.annotations.SerializedName("bundle_id")
    private String bundleId = "com.example.android";

    @com.google.gson.annotations.SerializedName("app_version")
    private String appVersion = "1.2.8";

    /**
     * Debug text lists loginToken, loginType, bundleId and appVersion in that order, each labelled
     * by name inside MigrationRequest{...}.
     */
    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.f_2.c("MigrationRequest{loginToken='");
        android.support.v4.media.d_2.i(sb, this.loginToken, '\'', ", loginType=");
        sb.append(this.loginType);
        sb.append(", bundleId='");
        android.support.v4.media.d_2.i(sb, this.bundleId, '\'', ", appVersion='");
        return android.support.v4.media.e_2.g(sb, this.appVersion, '\'', '}');
    }

    public final void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }
}
