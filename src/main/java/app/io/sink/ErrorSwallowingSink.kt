package app.io.sink

import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import java.io.IOException

/**
 * 捕获写入、刷新和关闭时的 IOException 并交给 onError 处理的接收器，在第一次发生异常后进入 no-op 状态。
 */
class ErrorSwallowingSink(delegate: Sink, private val onError: (IOException) -> Unit) :
    ForwardingSink(delegate) {
    /**
     * Set on the first IOException from any call. After that write and flush return early and
     * close only closes the delegate, so onError runs at most once.
     */
    private var hasFailed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (hasFailed) {
            // Consume the bytes even though they are dropped. The caller's buffer still shrinks by
            // byteCount, just as after a real write.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasFailed = true
            onError(e)
        }
    }

    override fun close() {
        // After a failure the delegate is still closed, but a later error is not reported again.
        try {
            super.close()
        } catch (e: IOException) {
            if (hasFailed) return
            hasFailed = true
            onError(e)
        }
    }

    override fun flush() {
        if (hasFailed) {
            return
        }
        try {
            super.flush()
        } catch (e: IOException) {
            hasFailed = true
            onError(e)
        }
    }
}
