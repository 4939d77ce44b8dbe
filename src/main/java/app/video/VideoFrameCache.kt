/*
 * Keeps, for one video item, a frame builder and a bounded buffer of entries, each pairing a url
 * and label with an optional frame.
 */
package app.video

import app.video.entity.VideoItem
import app.video.frame.Frame
import app.video.util.BoundedBuffer
import app.video.util.FrameBuilder

class VideoFrameCache(val videoItem: VideoItem) {

    inner class FrameEntry {

        var url: String? = null
        var label: String? = null

        var frame: Frame? = null

        fun requireFrame(): Frame = frame!!

    }

    val frameBuilder = FrameBuilder()
    /**
     * Capacity follows the item count, floored at one so an empty item list still gets one slot.
     */
    val frames = BoundedBuffer<FrameEntry>(Math.max(1, videoItem.items.size))

}
