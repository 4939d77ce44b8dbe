/*
 * Defines a catalog of named entry points, each pairing a tag string with an optional string
 * resource for a tip message. Most entries are singleton objects, so they compare by identity,
 * while PlainEnterSource builds sources for tags outside the catalog. The companion's DEFAULT is a
 * mutable field, so any code that reassigns it changes what every later reader of DEFAULT sees.
 */
package app.entry

import androidx.annotation.StringRes
import com.telvebex.android.R

/**
 * tips holds a string resource ID; entries without a tip pass 0, which Android never assigns as a
 * resource ID.
 */
abstract class EnterSource(val tag: String, @StringRes val tips: Int) {
    /**
     * Captures the same value as tag at construction; both are read-only, so they never diverge.
     */
    val tagCopy = tag

    /**
     * Final, so every subclass and object prints the same format, e.g. MeEnterSource gives
     * EnterSource(tag='me', tips=0).
     */
    final override fun toString(): String {
        return "EnterSource(tag='$tag', tips=$tips)"
    }

    /**
     * Not a data class, so two PlainEnterSource instances with equal tags are still unequal.
     */
    class PlainEnterSource(tag: String) : EnterSource(tag, 0)

    companion object {
        @JvmField
        var DEFAULT = FalsePcEnterSource
    }

    object MeEnterSource: EnterSource("me", 0)

    object SwipeEnterSource : EnterSource("swipe", R.string.des_swip_call)

    object RecommendPopularCardEnterSource : EnterSource(
        "recommend_popular_card",
        R.string.des_lsit_call
    )

    object RecommendNewCardEnterSource : EnterSource("recommend_new_card", R.string.des_lsit_call)

    object StoreTabEnterSource: EnterSource("store_tab", 0)

    /**
     * Tip resources are shared, e.g. UnlockVideo and UnlockAlbum both use des_profile_unlock_video
     * and both recommend cards use des_lsit_call, so tips alone cannot identify a source.
     */
    object UnlockConvEnterSource : EnterSource("unlock_conv", R.string.unlock_chat_recharge)
    object UnlockVideoEnterSource : EnterSource("unlock_video", R.string.des_profile_unlock_video)
    object UnlockAlbumEnterSource : EnterSource("unlock_album", R.string.des_profile_unlock_video)
    object ConvoPcEnterSource: EnterSource("convo_pc", 0)
    object ConvoPcGuideEnterSource: EnterSource("convo_pc_guide", 0)
    object ConvoVideoCallEnterSource : EnterSource("convo_video_call", R.string.des_conv_call)
    object ConvoSendEnterSource : EnterSource("convo_send", R.string.des_send_msg)
    object ConvoGiftEnterSource : EnterSource("convo_gift", R.string.des_send_gift)
    object ReceivePcEnterSource : EnterSource("receive_pc", R.string.des_recive_call)
    object ProfileVideoCallEnterSource : EnterSource("profile_video_call", R.string.des_profile_call)
    object ProfileGiftEnterSource : EnterSource("profile_gift", 0)
    object LikeMeEnterSource : EnterSource("like_me", 0)
    object LikeEnterSource : EnterSource("like", 0)
    object FirstRechargeRecommendEnterSource: EnterSource("first_recharge_recommend", 0)
    object FirstRechargeSwipeEnterSource: EnterSource("first_recharge_swipe", 0)
    object FirstRechargeMsgEnterSource: EnterSource("first_recharge_msg", 0)
    object FirstRechargeAutoRecommendEnterSource: EnterSource("first_recharge_auto_recommend", 0)
    object FirstRechargeAutoSwipeEnterSource: EnterSource("first_recharge_auto_swip", 0)
    object FirstRechargeAutoMsgEnterSource: EnterSource("first_recharge_auto_msg", 0)

    object SyRoomPcEnterSource: EnterSource("sy_room_pc", 0)
    object H5ActivityEnterSource: EnterSource("h5_activity", 0)
    object PushEnterSource: EnterSource("push", 0)
    object FalsePcEnterSource: EnterSource("false_pc", 0)
    object SyConvEnterSource: EnterSource("sy_conv", R.string.des_send_gift)
    object PcRoomGiftEnterSource: EnterSource("pc_room_gift", 0)
    object PcRoomTopEnterSource: EnterSource("pc_room_top", 0)
    object PcLinkRoomAddTimeEnterSource: EnterSource("pc_link_room_add_time", 0)
    object RvcPcGuidePageEnterSource: EnterSource("rvc_pc_guide_page", 0)
    object RvcGenderSelectEnterSource: EnterSource("rvc_gender_select", 0)
    object RvcGenderPopupCoinsEnterSource: EnterSource("rvc_gender_popup_coins", 0)
    object RvcRoomAddTimeEnterSource: EnterSource("rvc_room_add_time", 0)

    object SalePopSuccessEnterSource: EnterSource("sale_pop_success", 0)
    object SalePopFailEnterSource: EnterSource("sale_pop_fail", 0)

    object HotGirlsEnterSource: EnterSource("hot_girls", R.string.des_unlock_private_video_recharge)
}
