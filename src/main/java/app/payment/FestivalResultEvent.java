/*
 * Mutable event carrying an activity result code and its Intent data, with a toString for logging.
 */
package app.payment;

import android.content.Intent;

public final class FestivalResultEvent {
    public int resultCode;
    public Intent data;

    public FestivalResultEvent(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "FestivalResultEvent{, resultCode=" + resultCode + ", data=" + data + '}';
    }
}
