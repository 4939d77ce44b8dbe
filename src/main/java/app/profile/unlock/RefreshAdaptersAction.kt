/*
 * After an unlock, tells both adapters of the gallery dialog to rebind all items, but only while
 * the dialog exists and is visible.
 */
package app.profile.unlock

class RefreshAdaptersAction(
    private val fragment: AlbumGalleryDialog?,
) : () -> Unit {

    override fun invoke() {
        // A null or hidden dialog is skipped, so nothing refreshes if the unlock finishes after
        // the dialog is gone.
        if (fragment != null && fragment.isVisible) {
            // 解锁成功刷新图片列表
            fragment.binding.viewPager.adapter?.notifyDataSetChanged()
            fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

}
