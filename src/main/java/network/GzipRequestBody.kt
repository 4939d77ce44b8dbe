/*
 * Wraps a request body so it is gzip-compressed as it is written, keeping the delegate's content
 * type. It reports length -1 because the compressed size is unknown in advance.
 */
package network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

internal class GzipRequestBody(val delegate: RequestBody?) : RequestBody() {
    override fun contentType(): MediaType? {
        return delegate!!.contentType()
    }

    override fun contentLength(): Long {
        return -1
    }

    override fun writeTo(sink: BufferedSink) {
        GzipSink(sink).buffer().run {
            delegate!!.writeTo(this)
            close()
        }
    }
}
