/*
 * Shows a rate-us prompt made of five tappable stars, a rating-bar form, and close and confirm
 * buttons, and wires each control to its own listener in onViewCreated. A star listener stores its
 * value in rating and calls submitRating. Below five, submitRating swaps the star panel for the
 * rating form; at five, it opens the Play Store. BindingInflater builds the view binding lazily
 * and throws if the layout lacks any expected view.
 */
package rateus

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import analytics.EventBuilder
import app.dialog.BaseDialogFragment
import app.observers.FragmentViewBindingLazy
import app.telvebex.android.base.JoinApplication
import app.ui.binding.DialogRateUsBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import resource.getFormattedString
import resource.getStringOrEmpty
import org.slf4j.LoggerFactory

class RateUsDialog: BaseDialogFragment() {

    var logger = LoggerFactory.getLogger(RateUsDialog::class.java)

    private val bindingLazy = FragmentViewBindingLazy(this, BindingInflater)
    fun getBinding(): DialogRateUsBinding = bindingLazy.value

    /**
     * Star value shared with the listeners. Each star listener writes 1 to 5 here before calling
     * submitRating, and the close and confirm listeners read it for their events. It stays 1f if
     * no star was tapped.
     */
    var rating: Float = 1f

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Called after a listener has set rating. With rating 3f, the event carries "3", the star
         * animation stops, the star panel is hidden, and the rating form appears with its bar
         * preset to 3.
         */
        fun submitRating(dialog: RateUsDialog) {
            EventBuilder.factory.create("GOOD_COMMENT_LEAD_CLICK").apply {
                put("star", dialog.rating.toInt().toString())
                put("type", "star")
            }.dispatch()
            if (dialog.rating < 5f) {
                dialog.getBinding().lottieStar.cancelAnimation()
                dialog.getBinding().clRateContent.visibility = View.GONE
                dialog.getBinding().llRateUs.visibility = View.VISIBLE
                dialog.getBinding().rbScore.rating = dialog.rating
            } else {
                // Only an exact 5f reaches this branch; openPlayStore dismisses the dialog itself.
                dialog.openPlayStore()
            }
        }
    }
    fun openPlayStore() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // Builds a store details link for this app's package. setPackage limits the intent to
            // the Play Store app, so on a device without it the catch below still closes the
            // dialog and records the failure.
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${JoinApplication.instance!!.packageName}")
            intent.setPackage("com.android.vending")
            startActivity(intent)
            dismissSafely()
        } catch (e: ActivityNotFoundException) {
            dismissSafely()
            FirebaseCrashlytics.getInstance().recordException(e)

        }


    }
    override fun getRootView(): View {
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resizeWindow()
        super.onViewCreated(view, savedInstanceState)
        view.systemUiVisibility = 8
        view.setBackgroundColor(Color.parseColor("#333333"))
        val binding = getBinding()
        cancelOnBack = true
        // If the formatted title cannot be built, the exception is recorded and the title is left
        // empty, so the rest of the view setup still runs.
        try {
            binding.tvTitle.text = getFormattedString(
                R.string.good_comment_lead_page_title,
                getStringOrEmpty(com.telvebex.android.R.string.app_name)
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            binding.tvTitle.text = ""
        }
        // Each star gets its own listener with a fixed value from 1 to 5, and each listener holds
        // this dialog so it can call submitRating.
        binding.starOne.setOnClickListener(
            StarOneListener(binding.starOne, this)
        )
        binding.starTwo.setOnClickListener(
            StarTwoListener(binding.starTwo, this)
        )
        binding.starThree.setOnClickListener(
            StarThreeListener(binding.starThree, this)
        )
        binding.starFour.setOnClickListener(
            StarFourListener(binding.starFour, this)
        )
        binding.starFive.setOnClickListener(
            StarFiveListener(binding.starFive, this)
        )

        binding.tvRateConfirm.setOnClickListener(
            RateConfirmListener(binding.tvRateConfirm, this)
        )
        binding.ivClose.setOnClickListener(
            CloseClickListener(binding.ivClose, this)
        )
        binding.rbScore.setOnRatingBarChangeListener(RatingChangeListener(this))
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_rate_us
    }

    /**
     * Turns the dialog_rate_us layout into a DialogRateUsBinding by looking up each child by id.
     * Views that are not passed to the binding, such as iv_rate_top and tv_desc, are still looked
     * up, so a layout missing them fails here.
     */
    private object BindingInflater : (LayoutInflater) -> DialogRateUsBinding {
        override fun invoke(inflater: LayoutInflater): DialogRateUsBinding {
            val rootView = inflater.inflate(R.layout.dialog_rate_us, null, false)
            val clRateContent: ConstraintLayout = rootView.findRequired(R.id.cl_rate_content)
            // required by the layout but not kept in the binding
            rootView.findRequired<EditText>(R.id.et_evaluate)
            val ivClose: ImageView = rootView.findRequired(R.id.iv_close)
            rootView.findRequired<ImageView>(R.id.iv_rate_top)
            val llRateUs: LinearLayout = rootView.findRequired(R.id.ll_rate_us)
            val lottieStar: LottieAnimationView = rootView.findRequired(R.id.lottie_star)
            val rbScore: RatingBar = rootView.findRequired(R.id.rb_score)
            val starFive: View = rootView.findRequired(R.id.star_five)
            val starFour: View = rootView.findRequired(R.id.star_four)
            val starOne: View = rootView.findRequired(R.id.star_one)
            val starThree: View = rootView.findRequired(R.id.star_three)
            val starTwo: View = rootView.findRequired(R.id.star_two)
            rootView.findRequired<TextView>(R.id.tv_desc)
            val tvRateConfirm: TextView = rootView.findRequired(R.id.tv_rate_confirm)
            val tvTitle: TextView = rootView.findRequired(R.id.tv_title)
            // Arguments must follow the binding constructor's order. The five star views share the
            // type View, so swapping two of them would still compile but would wire the wrong
            // controls.
            return DialogRateUsBinding(
                rootView as ConstraintLayout,
                clRateContent,
                ivClose,
                llRateUs,
                lottieStar,
                rbScore,
                starFive,
                starFour,
                starOne,
                starThree,
                starTwo,
                tvRateConfirm,
                tvTitle
            )
        }
        /**
         * Returns the child with the given id, or throws a NullPointerException that names the
         * missing resource. A broken layout therefore fails at inflation rather than at first use.
         */
        fun <T : View> View.findRequired(id: Int): T {
            return ViewBindings.findChildViewById<T>(this, id) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
        }
    }

}
