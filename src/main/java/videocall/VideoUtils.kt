/*
 * Collects unrelated static helpers: switchable Android logging, a UTF-8 decoder that substitutes
 * U+FFFD for bad input, and a frame-size lookup over fixed tables. It also has overflow-safe
 * random picks from closed ranges, coroutine completion-state conversions, boxing of primitive
 * classes and a SharedPreferences write. The file-level Suppress lets the code reach
 * kotlinx.coroutines internals such as makeCompletingOnce and CompletedExceptionally. Apart from
 * the constant tables, the helpers read no shared state except the logging switches enabled and
 * logLevel, which every log method checks on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package videocall

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import com.tencent.imsdk.v2.V2TIMCallback
import okhttp3.Dns
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.random.Random
import kotlinx.coroutines.channels.ReceiveChannel
import com.google.gson.internal.ObjectConstructor

/**
 * One instance serves three interfaces at once: okhttp DNS lookup, Gson object construction as an
 * insertion-ordered map, and an IM callback whose success and error are both ignored.
 */
class VideoUtils : V2TIMCallback, Dns, ObjectConstructor<Any> {

    companion object {
        @JvmField
        var debug: Boolean = false

        /** Logging is skipped entirely while this is false. */
        @JvmField
        var enabled: Boolean = false

        /** Minimum android.util.Log priority that is written. */
        @JvmField
        var logLevel: Int = 4

        @JvmField
        val BLOCKS_PER_FRAME = intArrayOf(1, 2, 3, 6)

        /**
         * Indexed by sampleRateCode in frameSize, so only codes 0 to 2 are accepted there.
         */
        @JvmField
        val SAMPLE_RATES = intArrayOf(48000, 44100, 32000)

        @JvmField
        val HALF_SAMPLE_RATES = intArrayOf(24000, 22050, 16000)

        @JvmField
        val CHANNEL_COUNTS = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        /**
         * Nineteen entries indexed by frameSizeCode / 2, which is why frameSize rejects a half
         * code of 19 or more.
         */
        @JvmField
        val BITRATES = intArrayOf(
            32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576,
            640
        )

        /**
         * Parallel to BITRATES with the same nineteen entries. frameSize uses it only for the
         * 44100 rate, where each value is doubled after adding the low bit of frameSizeCode.
         */
        @JvmField
        val FRAME_SIZES_44_1 = intArrayOf(
            69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
            1253, 1393
        )

        /** Joins the values with a trailing space after each one; null values become " null ". */
        @JvmStatic
        fun join(vararg values: Any?): String {
            if (values.isEmpty()) {
                return ""
            }
            val builder = StringBuilder()
            // Example: join("a", null, 1) gives "a  null  1 ", because the null marker carries its
            // own spaces and every value is followed by one more.
            for (value in values) {
                if (value != null) {
                    builder.append(value.toString())
                } else {
                    builder.append(" null ")
                }
                builder.append(" ")
            }
            return builder.toString()
        }

        @JvmStatic
        fun newBuilder(text: String): StringBuilder {
            return StringBuilder(text)
        }

        @JvmStatic
        fun logDebug(message: String?) {
            if (!enabled) return
            // A null message is dropped silently instead of being passed to Log.d.
            if (message == null) return
            // With the default logLevel of 4, this priority-3 call is skipped, so logLevel must be
            // 3 or lower to see debug output.
            if (logLevel <= 3) Log.d("CSJ_VIDEO_MEDIA", message)
        }

        @JvmStatic
        fun logDebug(message: String, throwable: Throwable?) {
            if (!enabled) return
            // Unlike the one-argument overload, the message is non-null here, and a null throwable
            // is passed straight through.
            if (logLevel <= 3) Log.d("CSJ_VIDEO_MEDIA", message, throwable)
        }

        @JvmStatic
        fun logInfo(message: String?) {
            if (!enabled) return
            // Always uses the fixed tag "Logger"; enabled is checked here and again inside
            // logInfoTagged.
            logInfoTagged("Logger", message)
        }

        @JvmStatic
        fun logInfoTagged(tag: String, message: String?) {
            if (!enabled) return
            if (message == null) return
            // Written at the default logLevel of 4; raising logLevel above 4 silences it.
            if (logLevel <= 4) Log.i(tag, message)
        }

        @JvmStatic
        fun logVerbose(tag: String, vararg args: Any?) {
            if (!enabled) return
            // Gated on logLevel <= 4 like the info methods, so it is written at the default level.
            // The arguments go through join, which leaves a trailing space.
            if (logLevel <= 4) Log.v(tag, join(*args))
        }

        @JvmStatic
        fun logErrorTagged(tag: String, message: String?) {
            if (!enabled) return
            if (message == null) return
            // Once enabled is true, errors are written for any logLevel up to 6, so only a level
            // above 6 suppresses them.
            if (logLevel <= 6) Log.e(tag, message)
        }

        @JvmStatic
        fun logErrorTagged(tag: String, message: String, throwable: Throwable?) {
            if (!enabled) return
            if (logLevel <= 6) Log.e(tag, message, throwable)
        }

        /** Cancels the channel, wrapping a non-cancellation cause into a CancellationException. */
        @JvmStatic
        fun cancelChannel(channel: ReceiveChannel<*>, cause: Throwable?) {
            // A null cause leaves this null, and the channel is cancelled without a supplied
            // exception.
            var exception: CancellationException? = null
            if (cause != null) {
                // A CancellationException cause is passed through unchanged. Any other cause
                // becomes the cause of a new CancellationException, so the original failure stays
                // reachable.
                exception = cause as? CancellationException
                if (exception == null) {
                    exception = CancellationException("Channel was consumed, consumer had failed")
                    exception.initCause(cause)
                }
            }
            channel.cancel(exception)
        }

        /** Decodes UTF-8 bytes, replacing malformed sequences with U+FFFD. */
        @JvmStatic
        fun decodeUtf8(bytes: ByteArray): String {
            val length = bytes.size
            if (length > bytes.size || length < 0) {
                throw ArrayIndexOutOfBoundsException("size=" + bytes.size + " beginIndex=" + 0 + " endIndex=" + length)
            }
            // Each input byte yields at most one char, and a four-byte sequence yields two chars,
            // so an array of the input length always has room.
            val chars = CharArray(length + 0)
            var index = 0
            var count = 0
            // index walks the bytes and count tracks the chars written; next holds the value count
            // takes after each step.
            while (index < length) {
                val b = bytes[index].toInt()
                var next: Int
                // Non-negative bytes are ASCII, and the inner loop copies a whole run of them
                // without going back through the lead-byte tests.
                if (b >= 0) {
                    next = count + 1
                    chars[count] = b.toChar()
                    index++
                    while (index < length && bytes[index] >= 0) {
                        chars[next] = bytes[index].toInt().toChar()
                        index++
                        next++
                    }
                } else {
                    var size = 1
                    // Signed shifts classify the lead byte: shr 5 == -2 means 110xxxxx, shr 4 ==
                    // -2 means 1110xxxx and shr 3 == -2 means 11110xxx. size is the number of
                    // bytes this step consumes and starts at 1.
                    if (b shr 5 == -2) {
                        // two-byte sequence
                        val second = index + 1
                        // A two-byte lead at the very end of the input yields one U+FFFD and
                        // consumes only itself.
                        if (length <= second) {
                            next = count + 1
                            chars[count] = '\ufffd'
                        } else {
                            val b1 = bytes[index].toInt()
                            val b2 = bytes[second].toInt()
                            // A second byte that is not 10xxxxxx gives U+FFFD with size 1, so that
                            // byte is read again as the start of the next sequence.
                            if ((b2 and 0xc0) != 128) {
                                next = count + 1
                                chars[count] = '\ufffd'
                            } else {
                                // XOR with 0xf80 cancels the sign-extended marker bits of both
                                // bytes. Example: C3 A9 gives 0x0F69 xor 0x0F80 = 0xE9, the letter
                                // é.
                                val codePoint = b2 xor 0xf80 xor (b1 shl 6)
                                // Values below 128 are overlong encodings of ASCII and become
                                // U+FFFD, though both bytes are still consumed.
                                if (codePoint < 128) {
                                    next = count + 1
                                    chars[count] = '\ufffd'
                                } else {
                                    next = count + 1
                                    chars[count] = codePoint.toChar()
                                }
                                size = 2
                            }
                        }
                    } else {
                        // Every byte that is not a three-byte lead lands here: a four-byte lead is
                        // decoded, while a stray continuation byte or an 11111xxx byte gives one
                        // U+FFFD and advances one byte.
                        if (b shr 4 != -2) {
                            if (b shr 3 == -2) {
                                // four-byte sequence
                                val fourth = index + 3
                                // When the input ends before the fourth byte, one U+FFFD covers
                                // the lead plus any following valid continuations. size becomes 2
                                // or 3 depending on how many continuations are present, or stays 1
                                // if there are none.
                                if (length <= fourth) {
                                    next = count + 1
                                    chars[count] = '\ufffd'
                                    val second = index + 1
                                    if (length > second && (bytes[second].toInt() and 0xc0) == 128) {
                                        val third = index + 2
                                        if (length > third) {
                                            if ((bytes[third].toInt() and 0xc0) != 128) {
                                                size = 0
                                            }
                                            size = if (size != 0) 3 else 2
                                        } else {
                                            size = 2
                                        }
                                    }
                                } else {
                                    val b1 = bytes[index].toInt()
                                    val b2 = bytes[index + 1].toInt()
                                    // A bad continuation at position 2, 3 or 4 yields one U+FFFD
                                    // with size 1, 2 or 3 respectively, so the offending byte
                                    // starts the next step.
                                    if ((b2 and 0xc0) != 128) {
                                        next = count + 1
                                        chars[count] = '\ufffd'
                                    } else {
                                        val b3 = bytes[index + 2].toInt()
                                        if ((b3 and 0xc0) == 128) {
                                            val b4 = bytes[fourth].toInt()
                                            if ((b4 and 0xc0) != 128) {
                                                size = 0
                                            }
                                            if (size == 0) {
                                                next = count + 1
                                                chars[count] = '\ufffd'
                                                size = 3
                                            } else {
                                                // The XOR constant strips the marker bits of all
                                                // four sign-extended bytes. Example: F0 9F 98 80
                                                // decodes to 0x1F600.
                                                val codePoint = b4 xor 0x381f80 xor (b3 shl 6) xor (b2 shl 12) xor (b1 shl 18)
                                                // Values above U+10FFFF, surrogate values, and
                                                // values below 0x10000 (which are overlong) each
                                                // become a single U+FFFD, but all four bytes are
                                                // still consumed.
                                                if (codePoint > 1114111) {
                                                    next = count + 1
                                                    chars[count] = '\ufffd'
                                                } else if (55296 > codePoint || 57343 < codePoint) {
                                                    if (codePoint < 65536) {
                                                        next = count + 1
                                                        chars[count] = '\ufffd'
                                                    } else if (codePoint != 65533) {
                                                        // write as a surrogate pair
                                                        val low = count + 1
                                                        // Code points from 0x10000 up are split into a
                                                        // surrogate pair. For 0x1F600 the high char is 125 +
                                                        // 55232 = 0xD83D and the low char is 0x200 + 56320 =
                                                        // 0xDE00.
                                                        chars[count] = ((codePoint ushr 10) + 55232).toChar()
                                                        next = low + 1
                                                        chars[low] = ((codePoint and 0x3ff) + 56320).toChar()
                                                    } else {
                                                        next = count + 1
                                                        chars[count] = '\ufffd'
                                                    }
                                                } else {
                                                    next = count + 1
                                                    chars[count] = '\ufffd'
                                                }
                                                size = 4
                                            }
                                        } else {
                                            next = count + 1
                                            chars[count] = '\ufffd'
                                            size = 2
                                        }
                                    }
                                }
                                // Advances past the consumed bytes; the continue below then skips
                                // the shared index += size further down.
                                index += size
                            } else {
                                next = count + 1
                                chars[count] = '\ufffd'
                                index++
                            }
                            count = next
                            continue
                        }
                        // three-byte sequence
                        val third = index + 2
                        // For a truncated three-byte sequence, one U+FFFD stands for the lead, and
                        // the second byte is also consumed when it is a continuation.
                        if (length <= third) {
                            next = count + 1
                            chars[count] = '\ufffd'
                            val second = index + 1
                            if (length > second && (bytes[second].toInt() and 0xc0) == 128) {
                                size = 2
                            }
                        } else {
                            val b1 = bytes[index].toInt()
                            val b2 = bytes[index + 1].toInt()
                            if ((b2 and 0xc0) != 128) {
                                next = count + 1
                                chars[count] = '\ufffd'
                            } else {
                                val b3 = bytes[third].toInt()
                                if ((b3 and 0xc0) != 128) {
                                    size = 0
                                }
                                if (size != 0) {
                                    // Example: E2 82 AC decodes to 0x20AC, the euro sign; the
                                    // constant cancels the sign-extended marker bits of the three
                                    // bytes.
                                    val codePoint = b3 xor 0xfffe1f80.toInt() xor (b2 shl 6) xor (b1 shl 12)
                                    // Values below 0x800 are overlong and 0xD800 to 0xDFFF are
                                    // surrogates; both become U+FFFD while all three bytes are
                                    // consumed.
                                    if (codePoint < 2048) {
                                        next = count + 1
                                        chars[count] = '\ufffd'
                                    } else if (55296 > codePoint || 57343 < codePoint) {
                                        next = count + 1
                                        chars[count] = codePoint.toChar()
                                    } else {
                                        next = count + 1
                                        chars[count] = '\ufffd'
                                    }
                                    size = 3
                                } else {
                                    // A bad third byte gives one U+FFFD for the first two bytes,
                                    // and the third starts the next step.
                                    next = count + 1
                                    chars[count] = '\ufffd'
                                    size = 2
                                }
                            }
                        }
                    }
                    index += size
                }
                count = next
            }
            // Only the first count chars are used, since replacements and multi-byte sequences
            // leave the tail of the array unfilled.
            return String(chars, 0, count)
        }

        /** Returns the frame size for the sample rate code and frame size code, or -1 when out of range. */
        @JvmStatic
        fun frameSize(sampleRateCode: Int, frameSizeCode: Int): Int {
            // frameSizeCode / 2 picks the table entry, and its low bit matters only at 44100.
            // Accepted inputs are sampleRateCode 0 to 2 and frameSizeCode 0 to 37; anything else
            // returns -1.
            val halfCode = frameSizeCode / 2
            if (sampleRateCode >= 0) {
                if (sampleRateCode < 3 && frameSizeCode >= 0) {
                    if (halfCode < 19) {
                        val sampleRate = SAMPLE_RATES[sampleRateCode]
                        if (sampleRate == 44100) {
                            // Example: sampleRateCode 1 with frameSizeCode 5 gives half code 2, so
                            // (1 + 104) * 2 = 210.
                            return (frameSizeCode % 2 + FRAME_SIZES_44_1[halfCode]) * 2
                        }
                        val bitrate = BITRATES[halfCode]
                        if (sampleRate == 32000) {
                            // Example: frameSizeCode 8 gives BITRATES[4] = 64, so the result is
                            // 384 at 32000; the low bit of the code is ignored here.
                            return bitrate * 6
                        }
                        // Reached only for 48000; for example, frameSizeCode 8 or 9 gives 64 * 4 =
                        // 256.
                        return bitrate * 4
                    }
                }
            }
            return -1
        }

        @JvmStatic
        fun isMainLooperAvailable(): Boolean {
            var available = false
            try {
                // Looper is found by reflection. A missing class or method, a failed invoke or a
                // null main looper all give false instead of an exception, while exceptions of
                // other types still propagate.
                if (Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null) {
                    available = true
                }
            } catch (e: ClassNotFoundException) {
                // not running on Android
            } catch (e: NoSuchMethodException) {
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
            return available
        }

        @JvmStatic
        fun randomInt(range: IntRange): Int {
            val random = Random.Default
            // An empty range such as 5..4 throws before any draw.
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            val last = range.last
            // last + 1 would overflow when last is Int.MAX_VALUE, so the bounds are shifted down
            // by one and 1 is added back. A range that also starts at Int.MIN_VALUE spans every
            // Int, so plain nextInt() is used.
            return if (last < Int.MAX_VALUE) {
                random.nextInt(range.first, last + 1)
            } else {
                val first = range.first
                if (first > Int.MIN_VALUE) {
                    // Example: 5..Int.MAX_VALUE draws from [4, Int.MAX_VALUE) and adds 1, giving a
                    // value from 5 to Int.MAX_VALUE inclusive.
                    random.nextInt(first - 1, last) + 1
                } else {
                    random.nextInt()
                }
            }
        }

        @JvmStatic
        fun randomLong(range: LongRange): Long {
            val random = Random.Default
            // An empty range throws before any draw, as in randomInt.
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            val last = range.last
            // Same overflow handling as randomInt, using Long bounds and nextLong().
            return if (last < Long.MAX_VALUE) {
                random.nextLong(range.first, last + 1L)
            } else {
                val first = range.first
                if (first > Long.MIN_VALUE) random.nextLong(first - 1L, last) + 1L else random.nextLong()
            }
        }

        @JvmStatic
        fun recoverResult(state: Any?): Result<Any?> {
            // The state is read as a job's completion state. CompletedExceptionally becomes a
            // failure carrying its cause; anything else, null included, becomes a success holding
            // the state as it is.
            return if (state is CompletedExceptionally) Result.failure(state.cause) else Result.success(state)
        }

        @JvmStatic
        fun postToMainThread(runnable: Runnable) {
            // A new Handler on the main looper is created for each call. A zero delay still queues
            // the runnable, so it runs on a later turn of the main loop even when called from the
            // main thread.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 0L)
        }

        /**
         * Runs the block with the coroutine as its continuation and completes the coroutine
         * with the result, or returns COROUTINE_SUSPENDED when it has not finished yet.
         */
        @JvmStatic
        internal fun startOrReturn(coroutine: ScopeCoroutine<*>, receiver: Any?, block: Function2<Any?, Any?, Any?>): Any? {
            val result: Any? = try {
                // The block receives the coroutine as its continuation, and anything it throws is
                // caught and treated as an exceptional completion.
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                CompletedExceptionally(e)
            }
            // COROUTINE_SUSPENDED is returned when the block suspended, and also when the
            // coroutine is still waiting for its children.
            var state: Any? = COROUTINE_SUSPENDED
            if (result !== COROUTINE_SUSPENDED) {
                // makeCompletingOnce moves the coroutine toward completion with the result;
                // COMPLETING_WAITING_CHILDREN means children are still running.
                val completed = coroutine.makeCompletingOnce(result)
                if (completed !== COMPLETING_WAITING_CHILDREN) {
                    if (completed is CompletedExceptionally) {
                        // An exceptional completion, including one caught from the block above, is
                        // thrown to the caller instead of being returned.
                        throw completed.cause
                    }
                    // unboxState removes the internal state wrapper so the caller gets the plain
                    // value.
                    state = completed.unboxState()
                }
            }
            return state
        }

        @JvmStatic
        fun wrapResultSimple(result: Result<Any?>, onCancellation: ((Throwable) -> Unit)?): Any? {
            // Success values are returned as they are, or wrapped in CompletedWithCancellation
            // together with the handler when one is given. Failures become CompletedExceptionally,
            // the form that recoverResult turns back into a failure.
            val exception = result.exceptionOrNull()
            return if (exception == null) {
                val value = result.getOrNull()
                if (onCancellation != null) CompletedWithCancellation(value, onCancellation) else value
            } else {
                CompletedExceptionally(exception)
            }
        }

        /** Maps a primitive class to its boxed class; other classes are returned unchanged. */
        @JvmStatic
        fun wrapperType(type: Class<*>): Class<*> {
            // Each of the eight primitive classes maps to its boxed class and void.class maps to
            // Void. For example, int.class gives Integer.class, and String.class comes back
            // unchanged.
            if (type == Int::class.javaPrimitiveType) {
                return Int::class.javaObjectType
            }
            if (type == Float::class.javaPrimitiveType) {
                return Float::class.javaObjectType
            }
            if (type == Byte::class.javaPrimitiveType) {
                return Byte::class.javaObjectType
            }
            if (type == Double::class.javaPrimitiveType) {
                return Double::class.javaObjectType
            }
            if (type == Long::class.javaPrimitiveType) {
                return Long::class.javaObjectType
            }
            if (type == Char::class.javaPrimitiveType) {
                return Char::class.javaObjectType
            }
            if (type == Boolean::class.javaPrimitiveType) {
                return Boolean::class.javaObjectType
            }
            if (type == Short::class.javaPrimitiveType) {
                return Short::class.javaObjectType
            }
            return if (type == Void.TYPE) Void::class.java else type
        }

        @JvmStatic
        fun putString(preferences: SharedPreferences, key: String?, value: String?) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, without reporting whether the write succeeded.
            preferences.edit().putString(key, value).apply()
        }

        @JvmStatic
        fun emptyRangeMessage(from: Any, until: Any): String {
            // The message uses half-open interval notation, for example "Random range is empty:
            // [5, 5)."
            return "Random range is empty: [$from, $until)."
        }

        /** Index of the highest set bit. */
        @JvmStatic
        fun highestOneBitIndex(value: Int): Int {
            // Example: 40 is 101000 with 26 leading zeros, giving 5. A value of 0 gives -1, and
            // any negative value gives 31.
            return 31 - Integer.numberOfLeadingZeros(value)
        }
    }

    override fun lookup(host: String): List<InetAddress> {
        try {
            val allByName = InetAddress.getAllByName(host)
            return allByName.toList()
        } catch (e: NullPointerException) {
            val exception = UnknownHostException("Broken system behaviour for dns lookup of $host")
            exception.initCause(e)
            throw exception
        }
    }

    override fun construct(): Any {
        // Each call returns a new, empty LinkedHashMap, so maps built from it keep their keys in
        // insertion order.
        return LinkedHashMap<Any?, Any?>()
    }

    override fun onError(code: Int, desc: String) {
        // No-op
    }

    override fun onSuccess() {
        // No-op
    }
}
