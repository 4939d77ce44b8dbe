/*
 * Gson model for a bare integer "status" reply; it reads 0 when the field is absent.
 */
package app.payment;

import com.google.gson.annotations.SerializedName;

public final class StatusResponse {
    @SerializedName("status")
    private int status;


    public int getStatus() {
        return status;
    }
}
