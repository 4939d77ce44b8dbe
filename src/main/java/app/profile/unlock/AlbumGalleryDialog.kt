/*
 * Shows a set of pictures as a full-size pager above a thumbnail strip, with optional chat and
 * video-call buttons below them. The owner sets pictures, currentPosition, itemLayout and the
 * callback fields before the view is created. onViewCreated reads those values once to build both
 * adapters and pick the starting page. Which interaction buttons appear depends on
 * AppConfigHelper.profileFloatBtn. When that config is null, the button visibilities and the
 * thumbnail margin keep their layout defaults. The header icons get debounced listeners that close
 * the dialog or call onReportClick.
 */
package app.profile.unlock

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import app.dialog.BaseDialogFragment
import app.main.AppConfigHelper
import app.observers.FragmentViewBindingLazy
import app.ui.binding.PagerWithRecyclerBinding
import com.database.repository.model.request.UserPicture
import com.telvebex.android.R
import util.dp

class AlbumGalleryDialog : BaseDialogFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.dialog_profile_album_galley
    }

    override fun getRootView(): View {
        return binding.root
    }

    /**
     * These are optional hooks set by the owner. A null hook turns the matching action into a
     * no-op, because the listeners call them with a safe call, as AlbumReportClickListener does
     * with onReportClick.
     */
    var onReportClick: (() -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null
    var onRetryClick: (() -> Unit)? = null
    var onPictureSelected: ((UserPicture) -> Unit)? = null
    /**
     * Read only in onViewCreated, so changing it after the view exists moves neither the pager nor
     * the thumbnail highlight.
     */
    var currentPosition: Int = 0
    /**
     * Created only when pictures is non-empty, so it stays null for an empty album.
     */
    var smallPicAdapter: PhotoAdapter2? = null
    var itemLayout: Int = 0
    var pictures: List<UserPicture> = emptyList()
    val binding: PagerWithRecyclerBinding by FragmentViewBindingLazy(this, PagerWithRecyclerBinding::inflate)


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        resizeWindow()
        val floatBtn = AppConfigHelper.profileFloatBtn
        if (floatBtn != null) {
            binding.run {
                // Make room above the interaction bar when it is shown
                if (floatBtn.conv == 1 || floatBtn.pc == 1) {
                    contentBlock.llInteraction.visibility = View.VISIBLE
                    recyclerView.updateLayoutParams<FrameLayout.LayoutParams> {
                        bottomMargin = 86f.dp
                    }
                } else {
                    contentBlock.llInteraction.visibility = View.GONE
                    recyclerView.updateLayoutParams<FrameLayout.LayoutParams> {
                        bottomMargin = 26f.dp
                    }
                }
                // With conv = 1 and pc = 1, the video-call button and ivChat show and flChat is
                // hidden. With conv = 1 and pc = 0, only flChat shows. At most one of the two chat
                // buttons is ever visible.
                contentBlock.flVideoCall.visibility =
                    if (floatBtn.pc == 1) View.VISIBLE else View.GONE
                contentBlock.ivChat.visibility =
                    if (floatBtn.conv == 1 && floatBtn.pc == 1) View.VISIBLE else View.GONE
                contentBlock.flChat.visibility =
                    if (floatBtn.conv == 1 && floatBtn.pc != 1) View.VISIBLE else View.GONE
                // Each button gets its own listener class holding this dialog, so the tap handling
                // lives in those classes rather than here.
                contentBlock.ivChat.setOnClickListener(
                    ActionClickListener(
                        contentBlock.ivChat, this@AlbumGalleryDialog
                    )
                )
                contentBlock.flChat.setOnClickListener(
                    DebouncedClickListener2(
                        contentBlock.flChat, this@AlbumGalleryDialog
                    )
                )
                contentBlock.flVideoCall.setOnClickListener(
                    ThrottledClickListener(
                        contentBlock.flVideoCall, this@AlbumGalleryDialog
                    )
                )
            }
        }
        binding.run {
            // An empty list hides the pager and the thumbnails and builds no adapters. The header
            // icons below are still wired.
            if (pictures.isEmpty()) {
                viewPager.visibility = View.GONE
                recyclerView.visibility = View.GONE
            } else {
                viewPager.visibility = View.VISIBLE
                recyclerView.visibility = View.VISIBLE
                // Both adapters get the same pictures list, so an index means the same picture in
                // the pager and in the thumbnail strip.
                smallPicAdapter = PhotoAdapter2(pictures, PagerSelectAction(this))
                viewPager.adapter = PhotoAdapter(itemLayout, pictures, RefreshAction(this@AlbumGalleryDialog), PictureSelectedForwarder(this@AlbumGalleryDialog))
                // The page-change listener gets both the dialog and the binding, and it is
                // registered before the jump to currentPosition below.
                viewPager.registerOnPageChangeCallback(PagerPageChangeListener(this@AlbumGalleryDialog, this))
                recyclerView.adapter = smallPicAdapter
                // Passing false jumps straight to the page with no scroll animation.
                viewPager.setCurrentItem(currentPosition, false)
                // The thumbnail highlight is set directly as well. When currentPosition is 0, the
                // pager is already on that page, and the jump above selects no new page.
                smallPicAdapter?.setSelectedPosition(currentPosition)
            }
            rightIcon.setOnClickListener(AlbumReportClickListener(rightIcon,this@AlbumGalleryDialog))
            leftIcon.setOnClickListener(AlbumDismissClickListener(leftIcon,this@AlbumGalleryDialog))
        }
    }
}
