/*
 * Fills the profile screen whenever a user arrives from the profile stream. The user is stored on
 * the activity and in the conversation service, then views are set from it: the interaction bar
 * and its buttons from the app's float-button config, the photo pager and thumbnails, name, ID,
 * flag and price, a discounted price when a valid coupon is held, and the introduction. It then
 * observes the view model's other streams, with the activity as lifecycle owner, each through a
 * binder that updates the screen.
 */
package app.profile.unlock

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.backpack.SwitchingObserver
import app.observer.VideoCallObserver
import util.DensityUtils
import app.countdown.setVisible
import image.ImageLoader
import app.main.AppConfigHelper
import app.observer.CallbackObserver
import app.observer.LoginCallbackObserver
import app.observers.LambdaObserver
import app.telvebex.android.ui.profile.ProfileActivity
import resource.getFlagResourceId
import resource.getFormattedString
import resource.getResizedDrawable
import helper.TextSpanUtils
import app.system.ConversationService
import com.blankj.utilcode.util.ToastUtils
import com.database.repository.model.request.User
import com.telvebex.android.R

class UserProfileLoadObserver(private val activity: ProfileActivity) : (User?) -> Unit {
    override fun invoke(user: User?) {
        // A null value leaves every view untouched.
        user ?: return

        // Remember the loaded user
        activity.user = user
        ConversationService.instance.updateUser(user)

        // Anchor the interaction bar to the bottom of the scroll view
        val binding = activity.binding
        // The cast needs the interaction bar to sit in a ConstraintLayout, and the params are
        // assigned back so the view applies the new constraint.
        val layoutParams = binding.contentList.llInteraction.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = R.id.scroll_view
        binding.contentList.llInteraction.layoutParams = layoutParams

        // Show the buttons enabled by the float button config
        val btn = AppConfigHelper.profileFloatBtn
        // With no config, visibility stays as the layout set it. With conv=1 and pc=0 the bar and
        // the large chat button show; with conv=1 and pc=1 the bar, the video call button and the
        // small chat icon show.
        btn?.let {
            val isConvSelected = it.conv == 1
            val isPc = it.pc == 1
            binding.contentList.llInteraction.isVisible = isConvSelected || isPc
            binding.contentList.flVideoCall.isVisible = isPc
            binding.contentList.ivChat.isVisible = isConvSelected && isPc
            binding.contentList.flChat.isVisible = isConvSelected && !isPc
            binding.ivHeart.isVisible = it.like == 1
        }

        val safeUser = activity.user ?: return

        // Photo pager and thumbnails
        val pics = safeUser.pictureList

        // No photos hides both the pager and the thumbnail strip.
        if (pics.isEmpty()) {
            binding.vpPic.visibility = View.GONE
            binding.rvPicSmall.visibility = View.GONE
        } else {
            binding.rvPicSmall.visibility = View.VISIBLE
            binding.vpPic.visibility = View.VISIBLE
            // The thumbnail adapter is kept on the activity and reused for the strip, while the
            // pager adapter gets the photo unlock price, or 0 when it is unknown.
            activity.pendingRequest = PhotoAdapter2(pics, PageSelector(binding))
            binding.vpPic.adapter = PhotoAdapter(
                activity.user?.unlockPhotoPrice ?: 0,
                pics,
                ShowPhotoUnlockLambda(activity),
                ProfileAvatarLambda(activity)
            )
            // Page changes go to a callback that holds the photo list and the binding.
            binding.vpPic.registerOnPageChangeCallback(
                PhotoPageChangeCallback(pics, activity, binding)
            )
            binding.rvPicSmall.adapter = activity.pendingRequest
        }

        // Shows the formatted name and age joined by a comma with no space, and "ID:" before the
        // uid.
        binding.tvName.text = "${ImageLoader.formatName(safeUser.firstName)},${safeUser.age}"
        binding.tvId.text = "ID:${safeUser.uid}"

        val viewModel = activity.viewModel
        val onlineStateLambda = OnlineStateLambda(binding)
        // The online state is drawn from the view model's boolean stream.
        viewModel.boolLiveData.observe(activity, (LoginCallbackObserver(onlineStateLambda, 2)))

        val countryCode = safeUser.nationCode
        // Without a nation code, no flag is drawn beside the price.
        countryCode?.let { code ->
            val flagResourceId = code.getFlagResourceId()
            val drawable = flagResourceId.getResizedDrawable()
            binding.tvCountryAndPrice.setCompoundDrawablesRelative(drawable, null, null, null)
        }
        val priceText = getFormattedString(R.string.profile_price, safeUser.privateCallFee)
        binding.tvCountryAndPrice.text = priceText
        // Puts a 16×16 dp coin image at the "[bgem]" marker in the formatted price.
        TextSpanUtils.applyImageSpans(
            binding.tvCountryAndPrice,
            "[bgem]",
            R.drawable.icon_coin_x48,
            DensityUtils.dpToPx(activity, 16f).toInt(),
            DensityUtils.dpToPx(activity, 16f).toInt()
        )

        val ticket = activity.pcCouponTicket
        // The discounted price shows only while a coupon is held and not marked invalid; it is the
        // call fee passed through the coupon's discount, with the same coin image.
        if (ticket != null && !ticket.isInvalid) {
            binding.tvCoinsFree.setVisible(true)
            binding.tvFreeCoinsHint.setVisible(true)
            binding.tvCoinsFree.text = getFormattedString(
                R.string.profile_price,
                ticket.applyDiscount(safeUser.privateCallFee)
            )
            TextSpanUtils.applyImageSpans(
                binding.tvCoinsFree,
                "[bgem]",
                R.drawable.icon_coin_x48,
                DensityUtils.dpToPx(activity, 16f).toInt(),
                DensityUtils.dpToPx(activity, 16f).toInt()
            )
        } else {
            binding.tvCoinsFree.setVisible(false)
            binding.tvFreeCoinsHint.setVisible(false)
        }

        // Null and empty introductions both hide the heading and the text.
        if (safeUser.introduction.isNullOrEmpty()) {
            binding.tvAboutMe.visibility = View.GONE
            binding.tvIntroduction.visibility = View.GONE
        } else {
            binding.tvAboutMe.visibility = View.VISIBLE
            binding.tvIntroduction.visibility = View.VISIBLE
            binding.tvIntroduction.text = safeUser.introduction
        }

        // Wire viewModel streams
        viewModel.moreLiveData.observe(activity, SwitchingObserver(BasicInfoUpdater(binding), 5))
        viewModel.tagsLiveData.observe(activity, VideoCallObserver(ProfileTagsUpdater(binding, activity), 6))
        viewModel.videoExtrasLiveData.observe(activity, LambdaObserver(AlbumListUpdater(binding, activity), 5))
        viewModel.likeLiveData.observe(activity, CallbackObserver(LikeStateBinder(binding), 5))
        viewModel.conversationLiveData.observe(activity, LoginCallbackObserver(GreetButtonBinder(binding), 3))
        viewModel.speechSoundsLiveData.observe(activity, VideoCallObserver(VoiceSoundsBinder(binding), 6))
        viewModel.giftLiveData.observe(activity, LoginCallbackObserver(GiftSelectedHandler(activity), 3))

        // A "ban_reset" state shows a data-deleted toast, and the screen is still filled.
        if (safeUser.pcGirlState == "ban_reset") {
            ToastUtils.c(R.string.profile_toast_data_delete)
        }
    }
}
