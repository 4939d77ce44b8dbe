/*
 * Holds a set of named settings read from a JSON object, where each upper-case key is bound by
 * Gson to one camel-case property, and every value has the same SwitchParams type.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys only by the SerializedName strings, so properties can be renamed freely but
 * editing a string breaks matching. Gson fills fields by reflection rather than through this
 * constructor, so a key absent from the JSON can leave its non-null property holding null.
 */
data class Control(
    @SerializedName("WATERFALL_FALL_PAGE_IS_SHOW") var waterfallPageIsShow: SwitchParams,
    @SerializedName("PROFILE_FLOAT_BUTTON") var profileFloatButton: SwitchParams,
    @SerializedName("MESSAGE_FREE_MESSAGE_NUM") var messageFreeMessageNum: SwitchParams,
    @SerializedName("SWIPE_CARD_HOST_LIKE_USER_RATE") var swipeCardHostLikeUserRate: SwitchParams,
    @SerializedName("PROFILE_HOST_VIDEO_IS_PAID") var profileHostVideoIsPaid: SwitchParams,
    @SerializedName("INDEX_INEX_SHOW") var indexInexShow: SwitchParams,
    @SerializedName("MESSAGE_IS_GIVE_FREE_MESSAGE") var messageIsGiveFreeMessage: SwitchParams,
    @SerializedName("PAYMENT_IS_SHOW_FIRST_GIFT") var paymentIsShowFirstGift: SwitchParams,
    @SerializedName("MESSAGE_LIKE_ME_IS_SHOW") var messageLikeMeIsShow: SwitchParams,
    @SerializedName("LOGIN_LOGIN_TYPE_LIST") var loginTypeList: SwitchParams,
    @SerializedName("WATERFALL_NEW_LIST_PAGE_IS_SHOW") var waterfallNewListPageIsShow: SwitchParams,
    @SerializedName("WATERFALL_QUICK_BUTTON") var waterfallQuickButton: SwitchParams,
    @SerializedName("MESSAGE_SEND_MESSAGE_IS_PAID") var messageSendMessageIsPaid: SwitchParams,
    @SerializedName("SWIPE_CARD_SWIPE_CARD_PAGE_IS_SHOW") var swipeCardSwipeCardPageIsSHow: SwitchParams,
    @SerializedName("THREE_IS_SHOW") var threeIsShow: SwitchParams,
    @SerializedName("THREE_OPEN_TYPE") var threeOpenType: SwitchParams,
    @SerializedName("IN_REVIEW_VERSION") var inReviewVersion: SwitchParams
)
