/*
 * Splits gifts into consecutive pages of at most eight and hands them to the dialog's gift view;
 * an empty list yields no pages.
 */
package dalvetec

import com.database.repository.model.request.Gift

internal class GiftPageSplitter(val dialog: GiftsChooseDialog) : (List<Gift>) -> Unit {
    override fun invoke(gifts: List<Gift>) {
        val pages = mutableListOf<List<Gift>>()
        var pageList = mutableListOf<Gift>()
        for (i in gifts.indices) {
            pageList.add(gifts[i])
            // A page closes at eight items or at the last gift, so 19 gifts give pages of 8, 8 and
            // 3.
            if (pageList.size == 8 || i == gifts.size - 1) {
                pages.add(pageList)
                pageList = mutableListOf()
            }
        }
        dialog.binding.viewGifts.setData(pages)
    }
}
