/*
 * Feeds a list of PicBean items to a banner carousel. onCreateHolder inflates one image item
 * layout per holder, and onBindView loads each item's url into that holder's image and makes it
 * visible.
 */
package popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.android.R
import com.youth.banner.adapter.BannerAdapter
import image.loadImage
import app.countdown.setVisible

class BannerImageAdapter(val data: List<PicBean>) :
    BannerAdapter<PicBean, BannerImageAdapter.BannerImageHolder>(data) {

    override fun onBindView(holder: BannerImageHolder?, data: PicBean, position: Int, size: Int) {
        holder?.image?.loadImage(data.url)
        holder?.image?.setVisible(true)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
        val itemView = LayoutInflater
            .from(parent?.context)
            .inflate(R.layout.item_banner_image, parent, false)
        return BannerImageHolder(itemView)
    }

    inner class BannerImageHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertion makes holder creation throw at once if the inflated item layout
         * has no iv_img view.
         */
        var image: ImageView = view.findViewById<ImageView>(R.id.iv_img)!!
    }
}
