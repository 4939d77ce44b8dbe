/*
 * Shows a pending swipe match with one user and turns it into a paid video call. onCreate must run
 * first: it parses the user extra, logs SWIPE_MATCH, loads both avatars, wires the accept and
 * cancel buttons, and advances a daily match counter that may open the first-recharge offer.
 * handleCallAccept opens the store when the balance is below the user's privateCallFee; otherwise
 * it starts the call and finishes. Every onResume after the first starts the call if the balance
 * now covers the fee, and always finishes.
 */
package app.telvebex.android.ui.mian.swipe

import analytics.EventBuilder
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.billing.FirstRechargeManager
import app.telvebex.android.ui.videocall.VideoCallConfig
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.database.repository.model.request.User
import com.gyf.immersionbar.ImmersionBar
import com.telvebex.android.R
import app.ui.binding.SwipeToPcActivityBinding
import util.DensityUtils
import app.entry.EnterSource.SwipeEnterSource
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.main.AppConfigHelper
import app.main.CurrentUserHelper
import app.common.StoreActivityIntentBuilder
import app.common.VideoCallIntentBuilder
import com.bumptech.glide.request.RequestOptions
import app.swipe.card.CallClickListener
import app.swipe.card.HangUpClickListener
import util.AppPreferences
import util.JsonUtils
import util.TimeUtils
import com.bumptech.glide.load.MultiTransformation

class SwipeToPcActivity : BaseActivity() {

    /**
     * Set only in onCreate from the "user" extra, and every later read depends on that; a read
     * before it is set throws.
     */
    lateinit var user: User

    /**
     * Built on first access, which is the Glide call into ivTpAvatar in onCreate. That access also
     * calls setContentView, so the screen has no content until binding is first read.
     */
    private val binding: SwipeToPcActivityBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_swipe_to_pc, null, false)

        // Looks up a required child view, failing with the name of the missing resource
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val ivAvatar = requireChild<ImageView>(R.id.iv_avatar)
        val ivTpAvatar = requireChild<ImageView>(R.id.iv_tp_avatar)
        // These views are only checked for presence; the binding keeps just the root, both avatars
        // and the two buttons.
        requireChild<LottieAnimationView>(R.id.lottie_background)
        val pcCallAccept = requireChild<ImageFilterView>(R.id.pc_call_accept)
        requireChild<TextView>(R.id.pc_call_accept_text)
        val pcCallCancel = requireChild<ImageFilterView>(R.id.pc_call_cancel)
        requireChild<TextView>(R.id.pc_call_cancel_text)
        requireChild<TextView>(R.id.tv_desc)
        requireChild<TextView>(R.id.tv_tips)
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        SwipeToPcActivityBinding(root, ivAvatar, ivTpAvatar, pcCallAccept, pcCallCancel).apply {
            setContentView(root)
        }
    }

    val avatarOptions: RequestOptions = run {
        // Center-crop runs before rounding, so the 20 dp corners are cut on the cropped image;
        // both avatars share these options.
        val transformations = MultiTransformation<Bitmap>(
            CenterCrop(),
            RoundedCorners(DensityUtils.dpToPx(20f))
        )
        RequestOptions().transform(transformations)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            val user = JsonUtils.fromJson(it.getStringExtra("user"), User::class.java)
            // Throws IllegalArgumentException with "null == user" if parsing yields null, before
            // anything reads user.
            requireNotNull(user) { "null == user" }
            this.user = user
        }
        // Values go through toString(), so a null field is sent as the text "null".
        EventBuilder.factory.track(
            "SWIPE_MATCH",
            hashMapOf(
                "type" to "pending",
                "with_dwh_app_id" to user.dwhId.toString(),
                "with_country" to user.country.toString(),
                "with_uid" to user.uid.toString(),
                "with_app" to user.appName.toString()
            )
        )

        Glide.with(this)
            .load(user.avaiableAvatar)
            .apply(avatarOptions)
            .into(binding.ivTpAvatar)

        Glide.with(this)
            .load(CurrentUserHelper.currentUser?.avaiableAvatar)
            .apply(avatarOptions)
            .into(binding.ivAvatar)

        binding.pcCallAccept.setOnClickListener(
            CallClickListener(binding.pcCallAccept, this)
        )
        binding.pcCallCancel.setOnClickListener(
            HangUpClickListener(binding.pcCallCancel, this)
        )

        // Counts matches per day and opens the offer only on the match whose count equals
        // cardChargeWaylay; a value of 0 or less disables it.
        if (FirstRechargeManager.instance.canShow() && AppConfigHelper.cardChargeWaylay > 0) {
            var addLikeNumberChargeWaylay = 0
            // Example with cardChargeWaylay 3: a stored time from today and a count of 2 give 3,
            // so the offer opens and 3 is saved, and the next match today gives 4 and opens
            // nothing. On a new day the stored count is ignored, the time is saved and the count
            // restarts at 1.
            if (TimeUtils.isToday(
                    AppPreferences.getInstance().getString("CARD_LIKE_NUMBER_CHARGE_WAYLAY_TIME")
                )
            ) {
                addLikeNumberChargeWaylay =
                    AppPreferences.getInstance().getInt("CARD_LIKE_NUMBER_CHARGE_WAYLAY_COUNT")
            } else {
                AppPreferences.getInstance().putString(
                    "CARD_LIKE_NUMBER_CHARGE_WAYLAY_TIME",
                    TimeUtils.now()
                )
            }
            addLikeNumberChargeWaylay += 1
            if (addLikeNumberChargeWaylay == AppConfigHelper.cardChargeWaylay) {
                FirstRechargeManager.instance.show("auto_swip", this, null)
            }
            AppPreferences.getInstance().putInt(
                "CARD_LIKE_NUMBER_CHARGE_WAYLAY_COUNT",
                addLikeNumberChargeWaylay
            )
        }
    }

    /**
     * False until the first onResume, which follows onCreate and is skipped; later resumes mean
     * the user came back to this screen.
     */
    var resumed = false
    override fun onResume() {
        super.onResume()
        if (!resumed) {
            resumed = true
            return
        }

        // A missing current user counts as balance 0. With a fee of 60, a balance of 60 starts the
        // call and 59 does not, but the screen closes either way.
        if ((CurrentUserHelper.currentUser?.money ?: 0) >= user.privateCallFee) {
            VideoCallIntentBuilder(SwipeEnterSource)
                .putExtraInternal(
                    "config",
                    VideoCallConfig(
                        user.uid,
                        2,
                        "swipe"
                    ).also {
                        it.previousPage = source
                    })
                .setUser(user)
                .startActivity(this)
        }
        finish()
    }

    override fun initImmersionBar() {
        ImmersionBar.u(this)
            .o(R.color.transparent)
            .p(true)
            .h()
    }

    /**
     * Does not call super, so Back leaves the screen open.
     */
    override fun onBackPressed() {
        //取消按钮
    }

    companion object {

        @JvmStatic
        fun handleCallAccept(activity: SwipeToPcActivity) {
            // Below the fee, the store opens with the fee and this user attached, and this screen
            // stays open, so returning runs the balance check in onResume.
            if ((CurrentUserHelper.currentUser?.money ?: 0) < activity.user.privateCallFee) {
                StoreActivityIntentBuilder(SwipeEnterSource)
                    .apply { callFee = activity.user.privateCallFee }
                    .putCallData(activity.user)
                    .putUserExtras(activity.user)
                    .setMode(true)
                    .startActivity(activity)
            } else {
                VideoCallIntentBuilder(SwipeEnterSource)
                    .putExtraInternal(
                        "config",
                        VideoCallConfig(
                            activity.user.uid,
                            2,
                            "swipe"
                        ).also {
                            it.previousPage = activity.source
                        })
                    .setUser(activity.user)
                    .startActivity(activity)
                activity.finish()
            }
        }

        /**
         * Logs a click with the given action and the same user fields as SWIPE_MATCH.
         */
        @JvmStatic
        fun trackMatchClick(activity: SwipeToPcActivity, action: String) {
            EventBuilder.factory.track(
                "SWIPE_MATCH_CLICK",
                hashMapOf(
                    "action" to action,
                    "type" to "pending",
                    "with_dwh_app_id" to activity.user.dwhId.toString(),
                    "with_country" to activity.user.country.toString(),
                    "with_uid" to activity.user.uid.toString(),
                    "with_app" to activity.user.appName.toString()
                )
            )
        }
    }
}
