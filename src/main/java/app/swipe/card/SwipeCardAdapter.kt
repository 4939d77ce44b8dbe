/*
 * Feeds the swipe-card list, where each row shows one User as a card with an avatar, name, country
 * flag, heart, skip text and countdown ring. onCreateViewHolder builds the row binding by hand,
 * and bindItem resets the reused holder and attaches click listeners that report back through
 * listener and trackSwipeEvent. Each holder keeps a LikeState that the user's heart taps and a
 * delayed host like move toward Both. When a card's countdown ends it advances to the next card,
 * but only while currentUser is set.
 */
package app.swipe.card

import app.common.BaseListAdapter
import analytics.EventBuilder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.telvebex.android.subassembly.video.player.CustomPlayerView
import app.telvebex.android.widget.view.CountDownAnimationListener
import app.telvebex.android.widget.view.CountDownView
import app.telvebex.android.widget.view.LoadingView
import com.airbnb.lottie.LottieAnimationView
import com.database.repository.model.request.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import app.ui.binding.ItemSwipeCardBinding
import image.loadImage
import resource.getFlagResourceId
import app.entry.AppHolder
import util.dp
import org.slf4j.Logger
import recharge.TaskRunnable
import org.slf4j.LoggerFactory
import resource.getFormattedString
import app.main.AppConfigHelper
import app.main.CurrentUserHelper

class SwipeCardAdapter(
    context: Context,
    val listener: CardViewModelCallback
) : BaseListAdapter<User, RecyclerView.ViewHolder>(ArrayList(), context) {

    /**
     * Used only to log when a card's countdown ends.
     */
    val logger: Logger = LoggerFactory.getLogger(SwipeCardAdapter::class.java)

    /**
     * This is read by the countdown listener of every bound card; while it is null, an ended
     * countdown does nothing.
     */
    var currentUser: User? = null

    /**
     * Holds one card's binding, the user bound to it and its like state. All of these are
     * overwritten on every bind because holders are reused.
     */
    inner class SwipeCardViewHolder(val binding: ItemSwipeCardBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter = this@SwipeCardAdapter
        /**
         * Set in bindItem and read by delayed callbacks when they fire, so it names whichever user
         * the holder shows at that moment.
         */
        var boundUser: User? = null
        var state: LikeState = LikeState.None

        fun scheduleAutoLike() {
            // Draws a number from 1 to 100 and compares it with SWIPE_CARD_HOST_LIKE_USER_RATE
            // read as an integer; with no such parameter the rate is 0 and nothing is scheduled. A
            // rate of 30 lets draws 1 to 30 through, about a 30% chance, and 100 or more always
            // passes.
            val asNumber = (1..100).random()
            val params = AppConfigHelper.controlParams?.get("SWIPE_CARD_HOST_LIKE_USER_RATE")
            val asNumber1 = if (params != null) params.confVal.asString.toInt() else 0
            if (asNumber > asNumber1) return
            // The delay is a whole number of seconds, 3, 4, 5 or 6, giving 3000 to 6000 ms.
            val rd = (IntRange(3, 6).random() * 1000).toLong()
            // Posted on the heart view, so the callback runs on that view's thread after the
            // delay.
            binding.ivHeart.postDelayed({
                boundUser?.let { trackSwipeEvent("auto", it) }
                // The host's like: TaskRunnable id 4 checks the card is still on top, then shows her side of the like.
                TaskRunnable(this@SwipeCardAdapter, this, 4).run()
            }, rd)
        }

        /**
         * The end state for a card: shows the joint heart, hides the tip and calls onUserSkipped
         * for the bound user.
         */
        fun showBothLiked() {
            binding.ivHeart.visibility = View.VISIBLE
            binding.ivHeart.setImageResource(R.drawable.icon_swipe_heart_both)
            boundUser?.let { listener.onUserSkipped(it) }
            binding.tvTips.visibility = View.GONE
            state = LikeState.Both
        }

        fun startCountDown() {
            // Sets fifteen seconds; the animator below reads countdownTime back, so its duration
            // is 15 * 1000 = 15000 ms.
            binding.progressEnd.setCountdownTime(15)
            val countDownView = binding.progressEnd
            val duration = (countDownView.countdownTime * 1000).toLong()
            // Runs from 0 to 100 at a constant rate, once, and redraws the ring on every frame.
            val animator = ValueAnimator.ofFloat(0f, 100f)
            animator.duration = duration
            animator.interpolator = LinearInterpolator()
            animator.repeatCount = 0
            countDownView.animator = animator
            animator.addUpdateListener { countDownView.invalidate() }
            countDownView.animator.start()
            countDownView.animator.addListener(CountDownAnimationListener(countDownView))
        }

        /**
         * Moves the like state one step: isBoy true is the user's side, as LikeClickListener
         * passes, and false is the other. From None it sets a single side and shows a tip naming
         * the bound user; the opposite side on a single state gives Both, and the same side again,
         * or any call in Both, returns to None with the plain heart. For example, true then false
         * goes None to SingleBoy to Both. The resets change only the icon and the state and leave
         * the tip's visibility as it was.
         */
        fun showSingleLikeGuide(isBoy: Boolean) {
            when (state) {
                LikeState.None -> {
                    binding.tvTips.visibility = View.VISIBLE
                    binding.ivHeart.visibility = View.VISIBLE
                    if (isBoy) {
                        binding.ivHeart.setImageResource(R.drawable.icon_swipe_heart_boy)
                        binding.tvTips.text =
                            getFormattedString(R.string.swip_guide_user, boundUser?.firstName)
                        state = LikeState.SingleBoy
                    } else {
                        binding.ivHeart.setImageResource(R.drawable.icon_swipe_heart_girl)
                        binding.tvTips.text =
                            getFormattedString(R.string.swip_guide_girl, boundUser?.firstName)
                        state = LikeState.SingleGirl
                    }
                }

                LikeState.SingleBoy -> {
                    if (!isBoy) {
                        showBothLiked()
                    } else {
                        binding.ivHeart.setImageResource(R.drawable.icon_swipe_heart)
                        state = LikeState.None
                    }
                }

                LikeState.SingleGirl -> {
                    if (isBoy) {
                        showBothLiked()
                    } else {
                        binding.ivHeart.setImageResource(R.drawable.icon_swipe_heart)
                        state = LikeState.None
                    }
                }

                LikeState.Both -> {
                    binding.ivHeart.setImageResource(R.drawable.icon_swipe_heart)
                    state = LikeState.None
                }
            }
        }
    }

    /**
     * 定义ViewHolder的创建逻辑
     * 创建新的视图并返回一个包含该视图的ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without attaching, because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_swipe_card, parent, false)
        // 逐个查找布局中的子视图，缺失时抛出异常
        var missingId = R.id.card_video
        val cardVideo = ViewBindings.findChildViewById<CardView>(view, R.id.card_video)
        if (cardVideo != null) {
            missingId = R.id.customer_player
            val customerPlayer = ViewBindings.findChildViewById<CustomPlayerView>(view, R.id.customer_player)
            if (customerPlayer != null) {
                missingId = R.id.fl_video
                val flVideo = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_video)
                if (flVideo != null) {
                    missingId = R.id.iv_heart
                    val ivHeart = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_heart)
                    if (ivHeart != null) {
                        missingId = R.id.iv_user_avatar
                        val ivUserAvatar = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_user_avatar)
                        if (ivUserAvatar != null) {
                            missingId = R.id.iv_video
                            // iv_video and lottie_heart are only checked for presence; the binding
                            // is built without them.
                            if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_video) != null) {
                                missingId = R.id.lottie_heart
                                if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie_heart) != null) {
                                    missingId = R.id.progressEnd
                                    val progressEnd = ViewBindings.findChildViewById<CountDownView>(view, R.id.progressEnd)
                                    if (progressEnd != null) {
                                        missingId = R.id.tv_skip
                                        val tvSkip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_skip)
                                        if (tvSkip != null) {
                                            missingId = R.id.tv_tips
                                            val tvTips = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tips)
                                            if (tvTips != null) {
                                                missingId = R.id.tv_user_country
                                                val tvUserCountry =
                                                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_user_country)
                                                if (tvUserCountry != null) {
                                                    missingId = R.id.tv_user_name
                                                    val tvUserName =
                                                        ViewBindings.findChildViewById<TextView>(view, R.id.tv_user_name)
                                                    if (tvUserName != null) {
                                                        missingId = R.id.video_loading_view
                                                        val videoLoadingView =
                                                            ViewBindings.findChildViewById<LoadingView>(
                                                                view,
                                                                R.id.video_loading_view
                                                            )
                                                        if (videoLoadingView != null) {
                                                            // The root must be a FrameLayout, or this cast
                                                            // throws ClassCastException.
                                                            val binding = ItemSwipeCardBinding(
                                                                view as FrameLayout, cardVideo, customerPlayer, flVideo,
                                                                ivHeart, ivUserAvatar, progressEnd, tvSkip, tvTips,
                                                                tvUserCountry, tvUserName, videoLoadingView
                                                            )
                                                            // This method only ever returns a
                                                            // SwipeCardViewHolder, which the cast in bindItem
                                                            // depends on.
                                                            return SwipeCardViewHolder(binding)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * 定义如何将数据绑定到ViewHolder上
     * 将数据绑定到指定的ViewHolder上
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: User?, position: Int) {
        // The casts assume the holder came from onCreateViewHolder and the item is not null; a
        // null item makes the cast throw.
        val viewHolder = holder as SwipeCardViewHolder
        val user = item as User
        viewHolder.boundUser = user
        val binding = viewHolder.binding
        // Because holders are reused, everything a previous card changed is reset here before the
        // new user is shown: the player, the heart icon and enabled flag, the like state and the
        // tip.
        binding.customerPlayer.visibility = View.GONE
        binding.ivHeart.setImageResource(R.drawable.icon_swipe_heart)
        binding.ivHeart.isEnabled = true
        // The video area shows only when the current user exists and inReview is exactly false; a
        // missing user or a null flag hides it.
        if (CurrentUserHelper.currentUser?.inReview == false) {
            binding.videoLoadingView.isVisibleToUser = true
            binding.videoLoadingView.isResumed = true
            binding.videoLoadingView.invalidate()
            binding.flVideo.visibility = View.VISIBLE
        } else {
            binding.flVideo.visibility = View.GONE
        }
        viewHolder.state = LikeState.None
        binding.tvTips.visibility = View.GONE

        // Joins name and age with a comma: for example, firstName "A" and age 24 give "A,24".
        binding.tvUserName.text = user.firstName + "," + user.age
        binding.ivUserAvatar.loadImage(user.waterfallCover)
        // Hidden by default and shown only for a non-empty country.
        binding.tvUserCountry.visibility = View.GONE
        try {
            if (!user.country.isNullOrEmpty()) {
                // 如果 country 不为空，显示 country 相关视图
                binding.tvUserCountry.visibility = View.VISIBLE
                binding.tvUserCountry.text = user.country

                // 根据 nationCode 获取对应的国旗图标
                val flagResId = getFlagResourceId(user.nationCode!!)
                // A resource ID of 0 means there is no flag, so the text shows without an icon.
                // setCompoundDrawables uses the drawable's bounds as they are, hence the explicit
                // 14dp square.
                val drawable: Drawable? =
                    if (flagResId == 0) null else
                        ContextCompat.getDrawable(AppHolder.mContext, flagResId)?.apply {
                            setBounds(0, 0, 14f.dp, 14f.dp)
                        }

                binding.tvUserCountry.setCompoundDrawables(drawable, null, null, null)
            }
        } catch (e: Exception) {
            // Any failure in the country block leaves the country hidden rather than half filled.
            binding.tvUserCountry.visibility = View.GONE
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("unUsed nationCode is ${user.nationCode}"))
        }
        // Fires when this card's countdown ends: it moves on with isSkip true and isShow false,
        // then records an "auto" event for the user captured at bind time.
        binding.progressEnd.setAddCountDownListener {
            // resetCardPlayer clears currentUser before ending the countdown of a card leaving.
            if (currentUser == null) return@setAddCountDownListener
            logger.debug("setOnBothLineProgressFinishListener ")
            listener.slideToNext(true, false)
            trackSwipeEvent("auto", user)
        }

        // New listeners are attached on every bind so each one carries this card's user and
        // holder.
        binding.tvSkip.setOnClickListener(PassClickListener(binding.tvSkip, this, user))
        binding.ivHeart.setOnClickListener(
            LikeClickListener(
                binding.ivHeart,
                this,
                user,
                viewHolder
            )
        )
        binding.ivUserAvatar.setOnClickListener(
            CardClickListener(
                binding.ivUserAvatar,
                this,
                user
            )
        )
    }

    /**
     * 上报滑动事件统计
     */
    fun trackSwipeEvent(name: String, user: User) {
        // Nullable fields are turned into strings with toString, so a missing value is sent as the
        // text "null".
        val tracker = HashMap<String, String>()
        tracker["action"] = name
        tracker["price"] = user.privateCallFee.toString()
        tracker["with_dwh_app_id"] = user.dwhId.toString()
        tracker["with_country"] = user.country.toString()
        tracker["with_uid"] = user.uid.toString()
        tracker["with_app"] = user.appName.toString()
        // level_last and level_real carry the same value, as do with_dwh_app_id and with_app_id
        // (both dwhId) and with_app and with_app_name (both appName).
        tracker["level_last"] = user.pcgirlTaskLevel
        tracker["level_real"] = user.pcgirlTaskLevel
        tracker["is_new_pcg"] = user.isNewPcg.toString()
        tracker["with_app_id"] = user.dwhId.toString()
        tracker["with_app_name"] = user.appName.toString()
        tracker["photo_type"] = user.waterfallCoverType
        // All swipe actions share the SWIPE_SELECT event; the action value tells like, pass, card
        // and auto apart.
        EventBuilder("SWIPE_SELECT").putAll(tracker).send()
    }

    /**
     * None means no like, SingleBoy or SingleGirl means one side has liked, and Both means both
     * sides have.
     */
    enum class LikeState {
        None, SingleBoy, SingleGirl, Both
    }
}
