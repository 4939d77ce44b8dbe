/*
 * Makes the album list's adapter, when one is set, rebind every row.
 */
package app.profile.unlock

import app.ui.binding.ProfileBinding

class NotifyAdapterAction(private val binding: ProfileBinding) : () -> Unit  {
    override fun invoke() {
        binding.rlvAlbum.adapter?.let {
            it.notifyDataSetChanged()
        }
    }
}
