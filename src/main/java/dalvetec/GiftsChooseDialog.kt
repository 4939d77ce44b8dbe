/*
 * Shows a bottom-sliding dialog for picking a gift. When the view is created it sizes the window,
 * pages the gifts from GiftHelper into the gift view, shows the user's balance and decides whether
 * the red dot shows. Picking a gift or tapping recharge reports to the optional listener and then
 * dismisses the dialog, while a tap on the root only dismisses it. The two click helpers read
 * binding and listener from this dialog, so they act on the current view.
 */
package dalvetec

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import app.ui.binding.DialogGiftsChooseBinding
import app.telvebex.android.subassembly.billing.FestivalConfigHelper
import com.database.repository.model.request.Gift
import com.telvebex.android.R
import app.countdown.setFormattedText
import app.countdown.setVisible
import app.dialog.BaseDialogFragment
import gift.GiftHelper
import app.main.CurrentUserHelper
import app.observers.FragmentViewBindingLazy
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import util.AppPreferences

class GiftsChooseDialog() : BaseDialogFragment() {
    val logger: Logger = LoggerFactory.getLogger(this::class.java)

    val binding by FragmentViewBindingLazy(this, DialogGiftsChooseBinding::inflate)

    override fun getAnimationStyle(): Int = R.style.DialogSlideBottomMiddleAnimation

    override fun getLayoutResId() = R.layout.dialog_gifts_choose

    override fun getRootView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resizeWindow()
        binding.viewGifts.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                val item = parent?.adapter?.getItem(position)
                // Only Gift items count; any other item, or a missing adapter, is ignored and the
                // dialog stays open.
                if (item is Gift) {
                    listener?.onGiftSelected(item)
                    dismissSafely()
                }
            }

        })
        logger.debug("initViews")
        GiftPageSplitter(this).invoke(GiftHelper.gifts.toList())
        binding.tvSendGiftGems.setFormattedText(R.string.gift_list_balance, CurrentUserHelper.getMoney())
        // The red dot shows only while a festival is available, a countdown is stored, and the
        // value saved at the last recharge tap is smaller. RechargeClickListener copies the
        // countdown across, which hides the dot until a larger countdown is stored.
        val countDown = AppPreferences.getInstance().getLong("RP_PRODUCT_COUNT_DOWN")
        if (FestivalConfigHelper.FestivalHelperHolder.INSTANCE.isFestivalAvailable() && countDown > 0L
            && AppPreferences.getInstance().getLong("RP_PRODUCT_COUNT_DOWN_CLIENT_GIFT") < countDown
        ) {
            binding.redDotView.setVisible(true)
        } else {
            binding.redDotView.setVisible(false)
        }
        binding.root.setOnClickListener(DebouncedClickListener(binding.root, this))
        binding.tvSendGiftRecharge.setOnClickListener(RechargeClickListener(binding.tvSendGiftRecharge, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Set by the caller; when null, picks and recharge taps just dismiss the dialog.
     */
    var listener : GiftsChooseListener? = null

    interface GiftsChooseListener {

        fun onRechargeClicked();

        fun onGiftSelected(gift: Gift)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
