/*
 * Adds a frame-specific Extras object to the base ticket, which Gson deserializes from the extras
 * key and which is parceled after the base fields. Writing and restoring are symmetric:
 * writeToParcel runs the base writer and then writes Extras, while the Parcel constructor calls
 * super(in) and then reads Extras back. Extras carries a frame URL, a theme id, a title and two
 * flags.
 */
package app.telvebex.android.subassembly.backpack.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FrameTicket extends BaseTicket {

    @SerializedName("extras")
    private Extras extras;

    public final Extras getExtras() {
        return extras;
    }

    public FrameTicket() {

    }

    public FrameTicket(Parcel in) {
        super(in);
        // Runs only after super(in) has consumed every base field; the Extras class loader lets
        // the nested CREATOR be found.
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

    public static final Parcelable.Creator<FrameTicket> CREATOR = new Parcelable.Creator<FrameTicket>() {
        @Override
        public FrameTicket createFromParcel(Parcel in) {
            return new FrameTicket(in);
        }

        @Override
        public FrameTicket[] newArray(int size) {
            return new FrameTicket[size];
        }
    };

    /**
     * Static nested class, so the Parcel machinery and Gson can build it without an outer
     * FrameTicket.
     */
    public static class Extras implements Parcelable {
        @SerializedName("title")
        private String title;

        @SerializedName("is_using")
        private boolean using;

        @SerializedName("is_vip_privilege")
        private boolean vipPrivilege;

        @SerializedName("frame_url")
        private String frameUrl;

        @SerializedName("theme_id")
        private String themeId;

        public Extras() {

        }

        /**
         * The order is vipPrivilege, frameUrl, themeId, title, using, the same as writeToParcel; a
         * mismatch would shift every later string into the wrong field.
         */
        protected Extras(Parcel in) {
            vipPrivilege = in.readByte() != 0;
            frameUrl = in.readString();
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

        public final String getFrameUrl() {
            return frameUrl;
        }

        public final boolean isUsing() {
            return using;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (vipPrivilege ? 1 : 0));
            dest.writeString(frameUrl);
            dest.writeString(themeId);
            dest.writeString(title);
            // using is written last, so the constructor's final readByte must stay last too.
            dest.writeByte((byte) (using ? 1 : 0));
        }

        @Override
        public final int describeContents() {
            return 0;
        }
    }
}
