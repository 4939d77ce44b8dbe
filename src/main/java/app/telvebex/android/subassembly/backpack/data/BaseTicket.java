/*
 * Holds the common fields of a backpack ticket, which Gson fills from the JSON keys named in
 * @SerializedName and which travels between Android components as a Parcelable. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them: ticket id, type,
 * status, send task id, four timestamps, the pinned byte, then the formatted expiry string.
 * Validity is worked out from expireAt and status at each call, not stored.
 */
package app.telvebex.android.subassembly.backpack.data;

import android.os.Parcel;
import android.os.Parcelable;

import util.TimeUtils;

import com.google.gson.annotations.SerializedName;

public class BaseTicket implements Parcelable {
    @SerializedName("id")
    private long ticketId;

    @SerializedName("type")
    private int ticketType;

    @SerializedName("status")
    private int status;

    @SerializedName("send_task_id")
    private int sendTaskId;

    @SerializedName("start_at")
    private long startAt;

    @SerializedName("expire_at")
    private long expireAt;

    @SerializedName("created_at")
    private long createdAt;

    @SerializedName("updated_at")
    private long updatedAt;

    @SerializedName("expired_fmt_at")
    private String expiredFmtAt;

    @SerializedName("pin")
    private boolean pinned;

    public final long getTicketId() {
        return ticketId;
    }

    public final int getTicketType() {
        return ticketType;
    }

    public final String getExpiredFmtAt() {
        return expiredFmtAt;
    }

    public final long getExpireAt() {
        return expireAt;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final boolean isValid() {
        return !isInvalid();
    }

    // Expired, or status 2 or 3
    public final boolean isInvalid() {
        // expireAt is multiplied by 1000 before TimeUtils.now() is subtracted; expireAt 1700 with
        // now() 1700000 gives 0, which counts as invalid, so the exact expiry instant is already
        // expired.
        return (expireAt * 1000 - TimeUtils.now()) <= 0 || (status == 2 || status == 3);
    }

    /**
     * Gson and subclasses use this constructor to create an instance before any fields are set.
     */
    public BaseTicket() {

    }

    public BaseTicket(Parcel in) {
        ticketId = in.readLong();
        ticketType = in.readInt();
        status = in.readInt();
        sendTaskId = in.readInt();
        startAt = in.readLong();
        expireAt = in.readLong();
        createdAt = in.readLong();
        updatedAt = in.readLong();
        // The boolean travels as one byte, and any nonzero value reads back as true.
        pinned = in.readByte() != 0;
        expiredFmtAt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ticketId);
        dest.writeInt(ticketType);
        dest.writeInt(status);
        dest.writeInt(sendTaskId);
        dest.writeLong(startAt);
        dest.writeLong(expireAt);
        dest.writeLong(createdAt);
        dest.writeLong(updatedAt);
        dest.writeByte((byte) (pinned ? 1 : 0));
        dest.writeString(expiredFmtAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BaseTicket> CREATOR = new Parcelable.Creator<BaseTicket>() {
        @Override
        public BaseTicket createFromParcel(Parcel in) {
            return new BaseTicket(in);
        }

        @Override
        public BaseTicket[] newArray(int size) {
            return new BaseTicket[size];
        }
    };
}
