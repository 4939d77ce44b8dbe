/*
 * Extends the base ticket with a nested Extras object that Gson reads from the JSON key extras,
 * and parcels it after the base fields. writeToParcel calls the base writer first and then writes
 * Extras as a nested Parcelable; the Parcel constructor mirrors this by calling super(in) before
 * readParcelable, so the two orders must stay aligned. Extras has its own parcel field order,
 * which differs from its declaration order.
 */
package app.telvebex.android.subassembly.backpack.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChatBubbleTicket extends BaseTicket {
    @SerializedName("extras")
    private Extras extras;

    public final Extras getExtras() {
        return extras;
    }

    public ChatBubbleTicket() {

    }

    public ChatBubbleTicket(Parcel in) {
        super(in);
        // The Extras class loader lets readParcelable find Extras.CREATOR; a null extras written
        // by writeParcelable comes back as null.
        extras = in.readParcelable(Extras.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(extras, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChatBubbleTicket> CREATOR = new Parcelable.Creator<ChatBubbleTicket>() {
        @Override
        public ChatBubbleTicket createFromParcel(Parcel in) {
            return new ChatBubbleTicket(in);
        }

        @Override
        public ChatBubbleTicket[] newArray(int size) {
            return new ChatBubbleTicket[size];
        }
    };

    public static class Extras implements Parcelable {
        @SerializedName("title")
        private String title;

        @SerializedName("is_using")
        private boolean using;

        @SerializedName("is_vip_privilege")
        private boolean vipPrivilege;

        @SerializedName("msg_bg_url")
        private String msgBgUrl;

        @SerializedName("msg_text_color")
        private String msgTextColor;

        @SerializedName("theme_id")
        private String themeId;

        public Extras() {

        }

        /**
         * Reads in the order writeToParcel writes: vipPrivilege, msgBgUrl, msgTextColor, themeId,
         * title, then using, so a new field must go at the same position in both methods.
         */
        protected Extras(Parcel in) {
            vipPrivilege = in.readByte() != 0;
            msgBgUrl = in.readString();
            msgTextColor = in.readString();
            themeId = in.readString();
            title = in.readString();
            using = in.readByte() != 0;
        }

        public static final Parcelable.Creator<Extras> CREATOR = new Parcelable.Creator<Extras>() {
            @Override
            public Extras createFromParcel(Parcel in) {
                return new Extras(in);
            }

            @Override
            public Extras[] newArray(int size) {
                return new Extras[size];
            }
        };

        public final String getTitle() {
            return title;
        }

        public final String getMsgBgUrl() {
            return msgBgUrl;
        }

        public final boolean isUsing() {
            return using;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Booleans are written as a 1 or 0 byte, matching the nonzero check in the Parcel
            // constructor.
            dest.writeByte((byte) (vipPrivilege ? 1 : 0));
            dest.writeString(msgBgUrl);
            dest.writeString(msgTextColor);
            dest.writeString(themeId);
            dest.writeString(title);
            dest.writeByte((byte) (using ? 1 : 0));
        }

        @Override
        public final int describeContents() {
            return 0;
        }
    }
}
