package com.ironsource.adqualitysdk.sdk.events;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayload {

    public static int counter = 0;
    public static int modCounter = 1;
    public static char[] charTable = {};
    public JSONObject json;
    public String uuid;

    public EventPayload(JSONObject jSONObject) {
        this(jSONObject, UUID.randomUUID().toString());
    }

    public EventPayload(JSONObject jSONObject, String str) {
        this.json = jSONObject;
        this.uuid = str;
    }

    public static String decodeText(int[] iArr, boolean z, String str) {
        try {
            byte[] bytes = str.getBytes("");
            synchronized (DecodeState.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = new char[i2];
                System.arraycopy(charTable, i, cArr, 0, i2);
                if (bytes != null) {
                    char[] cArr2 = new char[i2];
                    DecodeState.index = 0;
                    char c = 0;
                    while (DecodeState.index < i2) {
                        if (bytes[DecodeState.index] == 1) {
                            cArr2[DecodeState.index] = (char) ((cArr[DecodeState.index] << '\u0001') + 1 - c);
                        } else {
                            cArr2[DecodeState.index] = (char) ((cArr[DecodeState.index] << '\u0001') - c);
                        }
                        c = cArr2[DecodeState.index];
                        DecodeState.index++;
                    }
                    cArr = cArr2;
                }
                if (i4 > 0) {
                    char[] cArr3 = new char[i2];
                    System.arraycopy(cArr, 0, cArr3, 0, i2);
                    System.arraycopy(cArr3, 0, cArr, i2 - i4, i4);
                    System.arraycopy(cArr3, i4, cArr, 0, i2 - i4);
                }
                if (z) {
                    char[] cArr4 = new char[i2];
                    DecodeState.index = 0;
                    while (DecodeState.index < i2) {
                        cArr4[DecodeState.index] = cArr[(i2 - DecodeState.index) - 1];
                        DecodeState.index++;
                    }
                    cArr = cArr4;
                }
                if (i3 > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < i2) {
                        cArr[DecodeState.index] = (char) (cArr[DecodeState.index] - iArr[2]);
                        DecodeState.index++;
                    }
                }
                String str2 = new String(cArr);
                return str2;
            }
        } catch (Throwable thrown) {
            // Rethrown unchanged, including the checked encoding exception
            throw sneakyThrow(thrown);
        }
    }

    public final String getUuid() {
        counter = (modCounter + 29) % 128;
        String str = this.uuid;
        if (counter % 2 != 0) {
            int i = 30 / 0;
        }
        modCounter = (counter + 37) % 128;
        return str;
    }

    public final JSONObject getJson() {
        counter = (modCounter + 97) % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        JSONObject jSONObject = this.json;
        modCounter = (counter + 79) % 128;
        if (modCounter % 2 == 0) {
            throw null;
        }
        return jSONObject;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(decodeText(new int[0], false, "").intern(), this.json);
        jSONObject.put(decodeText(new int[0], true, "").intern(), this.uuid);
        modCounter = (counter + 95) % 128;
        if ((modCounter % 2 == 0 ? 's' : '$') != 's') {
            return jSONObject;
        }
        int i = 13 / 0;
        return jSONObject;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
