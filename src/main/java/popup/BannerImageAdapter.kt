package popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.android.R
import com.youth.banner.adapter.BannerAdapter
import image.load
import ui.setVisible

class BannerImageAdapter(val data: List<BannerBean>) :
    BannerAdapter<BannerBean, BannerImageAdapter.BannerImageHolder>(data) {

    override fun onBindView(holder: BannerImageHolder?, data: BannerBean, position: Int, size: Int) {
        holder?.image?.load(data.url)
        holder?.image?.setVisible(true)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
        val itemView = LayoutInflater
            .from(parent?.context)
            .inflate(R.layout.item_banner_image, parent, false)
        return BannerImageHolder(itemView)
    }

    inner class BannerImageHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView = view.findViewById(R.id.iv_img)
    }
}
