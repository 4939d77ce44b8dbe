package app.payment;

import j8.c;

/**
 * status keeps the int default 0 until something assigns it.
 */
public final class StatusResponse {
    @c("status")
    private int status;


    public int getStatus() {
        return status;
    }
}
