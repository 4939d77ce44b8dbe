package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;

import org.json.JSONObject;

public final class ReportTask extends SafeRunnable {
    public static int flowCounter;
    public static int flowSeed = 1;
    public static char[] table = {};
    public EventSender sender;
    public String eventName;
    public JSONObject payload;
    public JSONObject extras;
    public boolean option;
    public final EventSender.EventListener listener;

    public ReportTask(EventSender eventSender, String str, JSONObject jSONObject, JSONObject jSONObject2, boolean option, EventSender.EventListener eventListener) {
        this.sender = eventSender;
        this.eventName = str;
        this.payload = jSONObject;
        this.extras = jSONObject2;
        this.option = option;
        this.listener = eventListener;
    }

    // Decodes a slice of the table: bit unpacking, rotation, optional reversal and shift.
    public static String decode(int[] params, boolean reverse, String bits) {
        try {
            byte[] flags = bits.getBytes("");
            String decoded;
            synchronized (ShiftDecoderState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = ReportTask.table;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (flags != null) {
                    char[] unpacked = new char[length];
                    ShiftDecoderState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = ShiftDecoderState.index;
                        if (index >= length) {
                            break;
                        }
                        if (flags[index] == 1) {
                            unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unpacked[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unpacked[index];
                        index++;
                        ShiftDecoderState.index = index;
                    }
                    chars = unpacked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftDecoderState.index = 0;
                    while (true) {
                        int index = ShiftDecoderState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        ShiftDecoderState.index = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ShiftDecoderState.index = 0;
                    while (true) {
                        int index = ShiftDecoderState.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        ShiftDecoderState.index = index;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void execute() throws Exception {
        if ((this.eventName.equals(decode(new int[]{}, true, "").intern()) ? 0
                : 1) != 1) {
            EventSender owner = this.sender;
            int next = EventSender.flowCounter + 103;
            int seed = EventSender.flowSeed = next % 128;
            int parity = next % 2;
            owner.eventCount++;
            int after = seed + 25;
            EventSender.flowCounter = after % 128;
            int afterParity = after % 2;
        }
        EventSender owner = this.sender;
        int next = EventSender.flowCounter + 43;
        int seed = next % 128;
        EventSender.flowSeed = seed;
        int parity = next % 2;
        int sequence = owner.retryCount;
        int after = seed + 73;
        EventSender.flowCounter = after % 128;
        if ((after % 2 != 0 ? 97 : 86) == 97) {
            try {
                int trap = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        seed += 57;
        int counter = EventSender.flowCounter = seed % 128;
        int seedParity = seed % 2;
        owner.retryCount = sequence + 1;
        int check = counter + 9;
        EventSender.flowSeed = check % 128;
        if ((check % 2 == 0 ? 19 : 74) != 19) {
            JSONObject copyJson = JsonUtils.copyJson(this.payload);
            copyJson.put(decode(new int[]{}, false, "").intern(), this.eventName);
            copyJson.put(decode(new int[]{}, true, "").intern(), sequence);
            String id = decode(new int[]{}, true, "").intern();
            JSONObject extraData = this.extras;
            if ((extraData != null ? 26 : 78) != 78) {
                int step = flowSeed + 75;
                flowCounter = step % 128;
                int stepParity = step % 2;
                id = extraData.optString(EventKeys.SOURCE_ID);
                String extraKey = EventKeys.SOURCE_EXTRA;
                copyJson.put(extraKey, this.extras.optString(extraKey, null));
                int stepAfter = flowSeed + 43;
                flowCounter = stepAfter % 128;
                int stepAfterParity = stepAfter % 2;
            }
            if ((TextUtils.isEmpty(id) ? 0 : 1) != 1) {
                int step = flowCounter + 21;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    id = decode(new int[]{}, true, "\u0001\u0001\u0001\u0001").intern();
                } else {
                    id = decode(new int[]{}, true, "\u0001\u0001\u0001\u0001").intern();
                }
            } else {
                int step = flowSeed + 51;
                flowCounter = step % 128;
                int stepParity = step % 2;
            }
            copyJson.put(EventKeys.ID, id);
            if ((!copyJson.has(EventKeys.ORIGIN_ID) ? 1 : 0) != 0) {
                int step = flowCounter + 121;
                flowSeed = step % 128;
                int stepParity = step % 2;
                copyJson.put(EventKeys.ORIGIN_ID, id);
            }
            JSONObject build = this.sender.build(copyJson, this.option, true,
                    this.eventName.equals(decode(new int[]{}, false, "").intern()));
            TaskExecutor.submit(new ReportNotifier(this, build));
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
