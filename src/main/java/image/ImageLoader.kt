package image

import android.content.Context
import android.widget.ImageView
import app.glide.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.Locale

object ImageLoader {
    /** url may be a String, File, Uri or drawable id; radius rounds the corners in px. */
    fun loadImage(view: ImageView, url: Any?, context: Context? = null, placeholder: Int = 0, radius: Int = 0) {
        var request = (if (context != null) Glide.with(context) else Glide.with(view)).load(url)
        if (placeholder != 0) request = request.placeholder(placeholder)
        if (radius > 0) request = request.transform(RoundedCorners(radius))
        request.into(view)
    }

    /** Blurred preview of content that is not unlocked yet. */
    fun loadLockedImage(view: ImageView, url: Any?) {
        Glide.with(view).load(url).transform(BlurTransformation()).into(view)
    }

    fun formatName(name: String?): String = name.orEmpty()

    /** The price in text before the discount: "$4.99" at rate 0.5 gives "$9.98". */
    fun formatPrice(price: String?, rate: Number): String {
        val text = price.orEmpty()
        val number = Regex("[0-9]+([.,][0-9]+)?").find(text) ?: return text
        val value = number.value.replace(',', '.').toDouble() / rate.toDouble()
        return text.replaceRange(number.range, String.format(Locale.US, "%.2f", value))
    }

    fun joinFields(vararg fields: String): String = fields.joinToString(",")

    fun toIdList(id: Long): ArrayList<Long> = arrayListOf(id)

    fun <T> toArrayList(items: Array<T>): ArrayList<T> = arrayListOf(*items)
}

fun ImageView.loadImage(url: Any?, context: Context? = null, placeholder: Int = 0, radius: Int = 0) =
    ImageLoader.loadImage(this, url, context, placeholder, radius)

fun ImageView.loadLockedImage(url: Any?) = ImageLoader.loadLockedImage(this, url)
