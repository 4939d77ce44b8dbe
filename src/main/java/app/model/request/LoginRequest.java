/*
 * Device info request body that also sends a login token, which is null until setLoginToken is
 * called.
 */
package app.model.request;

public final class LoginRequest extends DeviceInfoRequest {
    @com.google.gson.annotations.SerializedName("login_token")
    private String loginToken;

    public final void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }
}
