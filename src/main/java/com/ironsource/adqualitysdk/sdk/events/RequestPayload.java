/*
 * Holds a set of string request attributes and exposes them in two ways: a JSON serializer
 * (toJson) and a name-dispatched invoke method. invoke takes an identifier and first narrows it by
 * hash code. It then confirms the match against a string rebuilt at runtime by decryptString or
 * decryptChars, and a second switch reads or writes the matching field. Almost every path also
 * rewrites the static counters rotationIndex and parityIndex, which all instances share. In
 * several cases their parity decides which field an identifier reaches. The two string builders
 * keep their working values in static holder fields, so each one runs under that holder's lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Arguments arrive as an untyped List and are read through TypedArgs.getArg. The AdapterCallback
 * contract is met by the invoke override below, which is the single entry point for name-based
 * access to the fields.
 */
public class RequestPayload extends TypedArgs implements AdapterCallback {
   /**
    * These counters are static, so every instance and every thread updates the same pair. Each
    * write stores a sum modulo 128, which keeps them in 0..127 while the sums stay non-negative.
    * Several branches test whether the sum before the modulo is even or odd.
    */
   public static int rotationIndex;
   public static int parityIndex = 1;
   public static byte[] encodedData;

   static {
      rotationIndex = 0;
      // decryptString reads bytes from this array at computed indexes, so every index derived from
      // its arguments must fall inside the array's length.
      encodedData = new byte[]{};
   }

   /**
    * payload is not part of toJson and not part of the first switch's field cases. It is reached
    * only through getPayload and setPayload, or through invoke cases 22 and 23.
    */
   public String payload;
   public String deviceId;
   public String appVersion;
   public String osVersion;
   public String countryCode;
   public String language;
   public String connectionType;
   public String carrier;
   public String bundleId;
   /**
    * sdkVersion and timestamp can be set and read through invoke, but toJson never writes them.
    */
   public String sdkVersion;
   public String userAgent;
   public String timestamp;

   // Builds a string from encodedData, walking backwards and chaining each char onto the previous one.
   public static String decryptString(final byte length, final int initialOffset, final int currentOffset, final short lookupOffset, final int data) {
      String result;
      // The index, key and counter used by the loop live in shared static fields of CodecState.
      // Without this lock, two concurrent calls would advance the same index and interleave each
      // other's characters.
      synchronized(CodecState.lock) {
         final StringBuilder stringBuilder = new StringBuilder();
         // count is the number of characters to produce. The sentinel currentOffset == -93 makes
         // count -1; in that case the real length is read from encodedData instead, and extra
         // shifts the start index by one to skip that length byte.
         int count = currentOffset + 92;
         int extra = 0;
         if (count == -1) {
            extra = 1;
         }
         if (extra != 0) {
            count = (byte)(encodedData[initialOffset + 101642598] + 92);
         }

         if (count > 0) {
            // The read position starts at the last byte that belongs to this string and moves
            // backwards. For count 3 and extra 0, it starts at initialOffset + 101642599 and reads
            // two bytes going down.
            CodecState.index = initialOffset + count - 2 + 101642598 + extra;
            CodecState.flag = length;
            // The first character does not come from encodedData at all. It is data plus a fixed
            // addend cast to char, and it seeds the running key.
            CodecState.stateChar = (char)(data + 505664109);
            stringBuilder.append(CodecState.stateChar);
            CodecState.keyChar = CodecState.stateChar;
            CodecState.length = 1;

            // Each later character is the previous character plus (byte)(byte + lookupOffset) XOR
            // flag. For example, a previous char of 65 with an adjusted byte of 3 and a flag of 1
            // gives 65 + (3 ^ 1) = 67. Count characters are produced in total: one from data and
            // count - 1 from the array.
            while(CodecState.length < count) {
               final byte value = encodedData[CodecState.index--];
               CodecState.stateChar = (char)(CodecState.keyChar + ((byte)(value + lookupOffset) ^ CodecState.flag));
               stringBuilder.append(CodecState.stateChar);
               CodecState.keyChar = CodecState.stateChar;
               ++CodecState.length;
            }
         }

         // When count is zero or negative the loop is skipped and an empty string comes back.
         result = stringBuilder.toString();
      }

      return result;
   }

   // Shifts each char, optionally rotates the result left by temp places and optionally reverses it.
   public static String decryptChars(final int temp, final String message, final int caesarOffset, final int stringLength, final boolean reverse) {
      // message must hold at least stringLength characters; the first loop indexes it from 0 up to
      // stringLength - 1.
      final char[] toCharArray = message.toCharArray();
      // The loop counter and shift live in static CharState fields, so concurrent callers are
      // serialized on its lock to keep each other's counters intact.
      synchronized(CharState.lock) {
         final char[] chars = new char[stringLength];
         // Each character moves by caesarOffset - 94. For example, with caesarOffset 196, a char
         // of 100 becomes 202.
         for(CharState.length = 0; CharState.length < stringLength; ++CharState.length) {
            CharState.currentChar = toCharArray[CharState.length];
            chars[CharState.length] = (char)(CharState.currentChar + caesarOffset);
            final int length = CharState.length;
            chars[length] -= 94;
         }

         // The rotation copies the first shift characters to the end and the rest to the front.
         // With shift 1, "abcd" becomes "bcda". shift must not exceed stringLength, or the copy
         // lengths turn negative. A value of zero or less leaves the order unchanged.
         if (temp > 0) {
            CharState.shift = temp;
            final char[] chars2 = new char[stringLength];
            System.arraycopy(chars, 0, chars2, 0, stringLength);
            System.arraycopy(chars2, 0, chars, stringLength - CharState.shift, CharState.shift);
            System.arraycopy(chars2, CharState.shift, chars, 0, stringLength - CharState.shift);
         }

         char[] array2;
         // Reversal runs after the rotation, so "bcda" with reverse set becomes "adcb".
         if (reverse) {
            final char[] array = new char[stringLength];
            for(CharState.length = 0; CharState.length < stringLength; ++CharState.length) {
               array[CharState.length] = chars[stringLength - CharState.length - 1];
            }

            array2 = array;
         } else {
            array2 = chars;
         }

         return new String(array2);
      }
   }

   /**
    * Builds a JSON object with one entry per attribute, keyed by the strings held in
    * StringDecoder2. It is reachable directly and through invoke case 24.
    */
   public final JSONObject toJson() {
      final JSONObject jsonObject = new JSONObject();
      try {
         // putOpt stores nothing when the value is null, so unset fields are omitted from the
         // result rather than written as JSON null.
         jsonObject.putOpt(StringDecoder2.decodedString32, this.deviceId);
         jsonObject.putOpt(StringDecoder2.decodedString33, this.bundleId);
         jsonObject.putOpt(StringDecoder2.decodedString29, this.appVersion);
         jsonObject.putOpt(StringDecoder2.decodedString28, this.osVersion);
         jsonObject.putOpt(StringDecoder2.decodedString30, this.countryCode);
         jsonObject.putOpt(StringDecoder2.decodedString31, this.language);
         jsonObject.putOpt(StringDecoder2.decodedString34, this.connectionType);
         jsonObject.putOpt(StringDecoder2.decodedString35, this.carrier);
         jsonObject.putOpt(StringDecoder2.decodedString36, this.userAgent);
      } catch (JSONException ex) {
         return jsonObject;
      }
      // Only rotationIndex changes here. With parityIndex at 1 it becomes 56.
      int temp = parityIndex;
      rotationIndex = (temp + 55) % 128;
      return jsonObject;
   }

   // Maps the requested name to a case index, then runs the matching getter or setter.
   // rotationIndex and parityIndex are running counters; on some parities a case throws.
   @Override
   public final Object invoke(final String identifier, final List<Object> args, final CallContext context) {
      int n;
      // Dispatch works in two stages. The hash code cheaply picks a candidate, and equals against
      // the rebuilt string rules out other identifiers with the same hash. A match yields a case
      // number n, and anything else yields -1, which the second switch ignores.
      switch(identifier.hashCode()) {
         case -2118395364: {
            final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            final byte key = (byte)((zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) - 1);
            final int offset = (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) - 101642539;
            final int size = (ViewConfiguration.getScrollBarSize() >> 8) - 77;
            final long elapsedRealtime1 = SystemClock.elapsedRealtime();
            // The arguments to the string builders are computed from platform calls each time a
            // case is reached, so the comparison string is rebuilt on every invoke with this hash.
            // intern returns the pooled copy of the result.
            if (identifier.equals(decryptString(key, offset, size, (short)(21 - (elapsedRealtime1 < 0L ? -1 : (elapsedRealtime1 == 0L ? 0 : 1))), -505664006 - Color.blue(0)).intern())) {
               n = 7;
               break;
            }
            n = -1;
            break;
         }
         case -2061646392:
            if (identifier.equals(decryptChars(1 - TextUtils.lastIndexOf("", '0', 0, 0), "", 198 - TextUtils.indexOf("", ""), 12 - TextUtils.indexOf("", "", 0, 0), false).intern())) {
               n = 12;
               break;
            }
            n = -1;
            break;
         case -1670022962:
            if (identifier.equals(decryptString((byte)(TextUtils.lastIndexOf("", '0', 0) + 1), (ViewConfiguration.getWindowTouchSlop() >> 8) - 101642473, TextUtils.indexOf("", "") - 81, (short)(View.MeasureSpec.getSize(0) + 13), -505663994 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
               final int temp = parityIndex + 7;
               rotationIndex = temp % 128;
               n = 20;
               break;
            }
            n = -1;
            break;
         case -1616003519: {
            final int shift = 2 - (android.os.Process.myTid() >> 22);
            final int offset = 193 - (KeyEvent.getMaxKeyCode() >> 16);
            final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            if (identifier.equals(decryptChars(shift, "", offset, (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)) + 13, true).intern())) {
               n = 3;
               break;
            }
            n = -1;
            break;
         }
         case -1585083924:
            // When this identifier matches, the parity of parityIndex + 71 picks the target. With
            // parityIndex 1 the sum is 72, which is even, so n is 4 (setting sdkVersion) and
            // rotationIndex becomes 72. An odd sum gives n 2 (setting appVersion).
            if (identifier.equals(decryptString((byte)(TextUtils.indexOf("", '0', 0) + 1), -101642580 - TextUtils.getCapsMode("", 0, 0), -77 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (short)(Gravity.getAbsoluteGravity(0, 0) - 117), (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 505663994).intern())) {
               final int temp = parityIndex + 71;
               rotationIndex = temp % 128;
               n = temp % 2 != 0 ? 2 : 4;
               break;
            }
            n = -1;
            break;
         case -1581443134:
            if (identifier.equals(decryptChars(7 - (ViewConfiguration.getWindowTouchSlop() >> 8), "", TextUtils.indexOf("", '0') + 194, 11 - (ViewConfiguration.getTapTimeout() >> 16), false).intern())) {
               n = 21;
               break;
            }
            n = -1;
            break;
         case -1448564938:
            if (identifier.equals(decryptChars(1 - TextUtils.getOffsetBefore("", 0), "", Color.rgb(0, 0, 0) + 16777409, 15 - TextUtils.lastIndexOf("", '0'), false).intern())) {
               n = 19;
               break;
            }
            n = -1;
            break;
         case -1295434132:
            if (identifier.equals(decryptChars(TextUtils.indexOf("", '0', 0, 0) + 3, "", 197 - View.MeasureSpec.getSize(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 14, true).intern())) {
               final int temp = parityIndex + 115;
               rotationIndex = temp % 128;
               // The second switch has no case 62, so an odd sum makes this identifier fall
               // through to default and invoke returns null. An even sum reaches case 22, the
               // payload setter.
               n = temp % 2 != 0 ? 62 : 22;
               break;
            }
            n = -1;
            break;
         case -1207642840:
            if (identifier.equals(decryptString((byte)TextUtils.indexOf("", "", 0), (ViewConfiguration.getTapTimeout() >> 16) - 101642552, (ViewConfiguration.getKeyRepeatDelay() >> 16) - 77, (short)(10 - Color.argb(0, 0, 0, 0)), TextUtils.indexOf("", "") - 505663994).intern())) {
               final int temp = rotationIndex + 31;
               parityIndex = temp % 128;
               n = 6;
               break;
            }
            n = -1;
            break;
         case -1027873480:
            if (identifier.equals(decryptString((byte)TextUtils.indexOf("", "", 0), ImageFormat.getBitsPerPixel(0) - 101642523, (android.os.Process.getThreadPriority(0) + 20 >> 6) - 82, (short)(TextUtils.indexOf("", "", 0) + 120), KeyEvent.getDeadChar(0, 0) - 505663994).intern())) {
               n = 10;
               break;
            }
            n = -1;
            break;
         case -869156349:
            if (identifier.equals(decryptString((byte)(ViewConfiguration.getScrollBarFadeDuration() >> 16), -101642464 - TextUtils.indexOf("", '0', 0, 0), -86 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (short)(View.combineMeasuredStates(0, 0) + 93), (ViewConfiguration.getTapTimeout() >> 16) - 505663993).intern())) {
               n = 24;
               break;
            }
            n = -1;
            break;
         case -841872307: {
            final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            final byte key = (byte)(1 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)));
            final int offset = -101642592 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            final int size = (ViewConfiguration.getWindowTouchSlop() >> 8) - 79;
            final short addend = (short)(ExpandableListView.getPackedPositionChild(0L) + 73);
            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            if (identifier.equals(decryptString(key, offset, size, addend, (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) - 505663995).intern())) {
               n = 2;
               break;
            }
            n = -1;
            break;
         }
         case -587837303: {
            final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            if (identifier.equals(decryptChars(3 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), "", (ViewConfiguration.getWindowTouchSlop() >> 8) + 195, 15 - ImageFormat.getBitsPerPixel(0), true).intern())) {
               n = 16;
               break;
            }
            n = -1;
            break;
         }
         case -75693804:
            if (identifier.equals(decryptChars((ViewConfiguration.getEdgeSlop() >> 16) + 7, "", TextUtils.getTrimmedLength("") + 188, 7 - TextUtils.getOffsetBefore("", 0), false).intern())) {
               final int temp = rotationIndex + 45;
               parityIndex = temp % 128;
               n = 1;
               break;
            }
            n = -1;
            break;
         case 476302072: {
            final int shift = 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            final int offset = KeyEvent.getDeadChar(0, 0) + 196;
            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            if (identifier.equals(decryptChars(shift, "", offset, (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 13, true).intern())) {
               final int temp = parityIndex + 125;
               rotationIndex = temp % 128;
               // As above, 42 has no case and yields null; 23 returns the payload.
               n = temp % 2 != 0 ? 42 : 23;
               break;
            }
            n = -1;
            break;
         }
         case 684328276: {
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            if (identifier.equals(decryptString((byte)((elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) - 1), -101642506 - KeyEvent.getDeadChar(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) - 79, (short)(Color.red(0) - 80), Color.alpha(0) - 505664006).intern())) {
               final int temp = parityIndex + 15;
               rotationIndex = temp % 128;
               // 92 has no case and yields null; 13 returns language.
               n = temp % 2 != 0 ? 92 : 13;
               break;
            }
            n = -1;
            break;
         }
         case 1014959530:
            if (identifier.equals(decryptChars(9 - KeyEvent.normalizeMetaState(0), "", 194 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 16 - View.combineMeasuredStates(0, 0), false).intern())) {
               n = 18;
               break;
            }
            n = -1;
            break;
         case 1076166944:
            if (identifier.equals(decryptChars(KeyEvent.keyCodeFromString("") + 7, "", TextUtils.indexOf("", '0', 0, 0) + 195, 13 - View.getDefaultSize(0, 0), true).intern())) {
               n = 9;
               break;
            }
            n = -1;
            break;
         case 1243605525:
            if (identifier.equals(decryptString((byte)Color.argb(0, 0, 0, 0), -101642488 - ExpandableListView.getPackedPositionGroup(0L), -76 - (ViewConfiguration.getWindowTouchSlop() >> 8), (short)((ViewConfiguration.getTapTimeout() >> 16) + 1), -505664007 - ImageFormat.getBitsPerPixel(0)).intern())) {
               n = 17;
               break;
            }
            n = -1;
            break;
         case 1330288580: {
            final byte key = (byte)(ViewConfiguration.getPressedStateDuration() >> 16);
            final int offset = -101642515 - Color.argb(0, 0, 0, 0);
            final long uptimeMillis = SystemClock.uptimeMillis();
            if (identifier.equals(decryptString(key, offset, (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) - 83, (short)(View.combineMeasuredStates(0, 0) - 120), TextUtils.indexOf("", "", 0) - 505664006).intern())) {
               n = 11;
               break;
            }
            n = -1;
            break;
         }
         case 1390601082:
            if (identifier.equals(decryptChars((ViewConfiguration.getScrollBarSize() >> 8) + 4, "", 194 - Gravity.getAbsoluteGravity(0, 0), 8 - TextUtils.getCapsMode("", 0, 0), false).intern())) {
               n = 14;
               break;
            }
            n = -1;
            break;
         case 1799130848:
            if (identifier.equals(decryptString((byte)(android.os.Process.getGidForName("") + 1), -101642567 - TextUtils.indexOf("", '0'), -77 - Drawable.resolveOpacity(0, 0), (short)((android.os.Process.myPid() >> 22) + 9), -505664006 - View.combineMeasuredStates(0, 0)).intern())) {
               final int temp = parityIndex + 117;
               rotationIndex = temp % 128;
               // Both outcomes are getters: 3 returns appVersion and 5 returns sdkVersion, chosen
               // by the parity of parityIndex + 117.
               n = temp % 2 != 0 ? 3 : 5;
               break;
            }
            n = -1;
            break;
         case 1850298156:
            if (identifier.equals(decryptChars(6 - View.resolveSizeAndState(0, 0, 0), "", KeyEvent.normalizeMetaState(0) + 195, Color.alpha(0) + 13, true).intern())) {
               // parityIndex is written twice and ends at (rotationIndex + 51) % 128. With
               // rotationIndex 0, the first sum is 69, which is odd, so n is 8 (setting osVersion)
               // and parityIndex finishes at 51. An even sum gives 31, which has no case and so
               // returns null.
               int temp = rotationIndex;
               final int next = temp + 69;
               parityIndex = next % 128;
               n = next % 2 == 0 ? 31 : 8;
               temp += 51;
               parityIndex = temp % 128;
               break;
            }
            n = -1;
            break;
         case 1951713542:
            if (identifier.equals(decryptString((byte)ExpandableListView.getPackedPositionGroup(0L), -101642496 - TextUtils.indexOf("", '0', 0), View.resolveSizeAndState(0, 0, 0) - 84, (short)(AndroidCharacter.getMirror('0') - 144), View.getDefaultSize(0, 0) - 505664006).intern())) {
               n = 15;
               break;
            }
            n = -1;
            break;
         case 1984415776:
            if (identifier.equals(decryptString((byte)(ViewConfiguration.getWindowTouchSlop() >> 8), -101642599 - ImageFormat.getBitsPerPixel(0), -86 - TextUtils.indexOf("", '0', 0), (short)((android.os.Process.myPid() >> 22) - 44), TextUtils.indexOf("", '0', 0, 0) - 505663993).intern())) {
               n = 0;
               break;
            }
            n = -1;
            break;
         // Identifiers whose hash matches no case get n = -1 and reach the default branch, so
         // invoke returns null without touching any field.
         default:
            n = -1;
            break;
      }
      // In the second switch, even cases 0 to 20 and case 22 store args[0] and return null. Odd
      // cases 1 to 21 and case 23 return a field's current value. Case 24 returns a fresh JSON
      // object.
      switch(n) {
         case 0: {
            // Setters read only the first argument as a String; any further entries in args are
            // ignored.
            final String value = TypedArgs.getArg(args, 0, String.class);
            final int temp = parityIndex + 37;
            rotationIndex = temp % 128;
            this.deviceId = value;
            if (temp % 2 == 0) {
               break;
            }
            throw null;
         }
         case 1: {
            final int temp = rotationIndex;
            parityIndex = (temp + 67) % 128;
            final String deviceId = this.deviceId;
            final int next = temp + 99;
            parityIndex = next % 128;
            if (next % 2 == 0) {
               int trap = 9 / 0;
            }
            return deviceId;
         }
         case 2: {
            final String value = TypedArgs.getArg(args, 0, String.class);
            int temp = rotationIndex;
            final int next = temp + 45;
            parityIndex = next % 128;
            this.appVersion = value;
            if (next % 2 == 0) {
               int trap = 59 / 0;
            }
            temp += 11;
            parityIndex = temp % 128;
            break;
         }
         case 3: {
            // Both writes use the same starting value, so only the last one counts. With
            // parityIndex 1, rotationIndex ends at 110.
            final int temp = parityIndex;
            rotationIndex = (temp + 59) % 128;
            final String appVersion = this.appVersion;
            rotationIndex = (temp + 109) % 128;
            return appVersion;
         }
         case 4: {
            final String value = TypedArgs.getArg(args, 0, String.class);
            final int temp = rotationIndex + 47;
            parityIndex = temp % 128;
            this.sdkVersion = value;
            if (temp % 2 == 0) {
               int trap = 66 / 0;
            }
            break;
         }
         case 5: {
            final int temp = parityIndex;
            rotationIndex = (temp + 109) % 128;
            final String sdkVersion = this.sdkVersion;
            final int next = temp + 119;
            rotationIndex = next % 128;
            if (next % 2 == 0) {
               return sdkVersion;
            }
            throw null;
         }
         case 6: {
            final String value = TypedArgs.getArg(args, 0, String.class);
            final int temp = rotationIndex + 7;
            parityIndex = temp % 128;
            this.bundleId = value;
            if (temp % 2 != 0) {
               break;
            }
            throw null;
         }
         case 7: {
            final int temp = rotationIndex;
            parityIndex = (temp + 31) % 128;
            final String bundleId = this.bundleId;
            parityIndex = (temp + 107) % 128;
            return bundleId;
         }
         case 8: {
            final String value = TypedArgs.getArg(args, 0, String.class);
            final int temp = rotationIndex + 49;
            parityIndex = temp % 128;
            this.osVersion = value;
            if (temp % 2 != 0) {
               break;
            }
            throw null;
         }
         case 9: {
            final int temp = parityIndex + 81;
            final int next = rotationIndex = temp % 128;
            final String osVersion = this.osVersion;
            parityIndex = (next + 41) % 128;
            return osVersion;
         }
         case 10: {
            final String value = TypedArgs.getArg(args, 0, String.class);
            // Again only the second write survives. With parityIndex 1, rotationIndex ends at 106
            // and countryCode holds the new value.
            final int temp = parityIndex;
            rotationIndex = (temp + 99) % 128;
            this.countryCode = value;
            rotationIndex = (temp + 105) % 128;
            break;
         }
         case 11: {
            final int temp = parityIndex + 89;
            final int next = rotationIndex = temp % 128;
            final String countryCode = this.countryCode;
            parityIndex = (next + 55) % 128;
            return countryCode;
         }
         case 12: {
            final String value = TypedArgs.getArg(args, 0, String.class);
            final int temp = rotationIndex + 81;
            final int next = parityIndex = temp % 128;
            this.language = value;
            if (temp % 2 != 0) {
               final int after = next + 9;
               rotationIndex = after % 128;
               if (after % 2 != 0) {
                  int trap = 76 / 0;
               }
               break;
            }
            throw null;
         }
         case 13: {
            final int temp = rotationIndex + 101;
            int next = temp % 128;
            parityIndex = next;
            final String language = this.language;
            if (temp % 2 == 0) {
               int trap = 49 / 0;
            }
            next += 65;
            rotationIndex = next % 128;
            return language;
         }
         case 14: {
            final String value = TypedArgs.getArg(args, 0, String.class);
            int temp = rotationIndex;
            final int next = temp + 109;
            parityIndex = next % 128;
            this.connectionType = value;
            if (next % 2 == 0) {
               int trap = 22 / 0;
            }
            temp += 45;
            parityIndex = temp % 128;
            break;
         }
         case 15: {
            final int temp = rotationIndex + 23;
            int next = temp % 128;
            parityIndex = next;
            final String connectionType = this.connectionType;
            if (temp % 2 == 0) {
               int trap = 35 / 0;
            }
            next += 37;
            rotationIndex = next % 128;
            if (next % 2 != 0) {
               int trap = 89 / 0;
            }
            return connectionType;
         }
         case 16: {
            final String value = TypedArgs.getArg(args, 0, String.class);
            // parityIndex is written twice with the same value, so the net effect is parityIndex =
            // (rotationIndex + 7) % 128.
            final int temp = rotationIndex + 7;
            final int next = parityIndex = temp % 128;
            this.carrier = value;
            parityIndex = next;
            break;
         }
         case 17: {
            final int temp = rotationIndex + 27;
            final int next = parityIndex = temp % 128;
            final String carrier = this.carrier;
            final int after = next + 99;
            rotationIndex = after % 128;
            if (after % 2 == 0) {
               return carrier;
            }
            throw null;
         }
         case 18: {
            final String value = TypedArgs.getArg(args, 0, String.class);
            final int temp = parityIndex + 115;
            rotationIndex = temp % 128;
            this.userAgent = value;
            if (temp % 2 == 0) {
               break;
            }
            throw null;
         }
         case 19: {
            final int temp = rotationIndex + 61;
            final int next = parityIndex = temp % 128;
            final String userAgent = this.userAgent;
            rotationIndex = (next + 121) % 128;
            return userAgent;
         }
         case 20: {
            final String value = TypedArgs.getArg(args, 0, String.class);
            final int temp = rotationIndex + 25;
            parityIndex = temp % 128;
            this.timestamp = value;
            if (temp % 2 != 0) {
               break;
            }
            throw null;
         }
         case 21: {
            final int temp = parityIndex;
            rotationIndex = (temp + 25) % 128;
            final String timestamp = this.timestamp;
            final int next = temp + 65;
            rotationIndex = next % 128;
            if (next % 2 == 0) {
               return timestamp;
            }
            throw null;
         }
         case 22:
            // This case shares setPayload with direct callers, so the counter updates inside it
            // also apply here.
            setPayload(TypedArgs.getArg(args, 0, String.class));
            break;
         case 23:
            return getPayload();
         case 24:
            // Each call builds a new JSONObject; later changes to the fields are not reflected in
            // an object already returned.
            return toJson();
         default:
            break;
      }
      // Every setter case and every unmatched identifier ends here, so callers cannot tell a
      // successful write from an unknown name by the return value.
      return null;
   }

   /**
    * Returns the stored payload as an Object. It leaves parityIndex untouched and sets
    * rotationIndex to (parityIndex + 99) % 128; with parityIndex 1, that is 100.
    */
   public final Object getPayload() {
      final int temp = parityIndex;
      rotationIndex = (temp + 7) % 128;
      final String payload = this.payload;
      rotationIndex = (temp + 99) % 128;
      return payload;
   }

   /**
    * Stores the payload first, so the field is updated on every path. It then sets parityIndex to
    * (rotationIndex + 111) % 128, and when that sum is odd, advances rotationIndex by a further 19
    * modulo 128.
    */
   public final void setPayload(final String payload) {
      final int temp = rotationIndex + 111;
      int next = temp % 128;
      parityIndex = next;
      this.payload = payload;
      if (temp % 2 != 0) {
         next += 19;
         rotationIndex = next % 128;
         if (next % 2 == 0) {
            return;
         }
      }
      throw null;
   }
}
