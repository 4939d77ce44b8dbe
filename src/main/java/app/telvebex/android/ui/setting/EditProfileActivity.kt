/*
 * Lets the user edit their profile: avatar, name, age from a birthday, and emotional status.
 * Avatar images come from the camera or the gallery and always pass through a square UCrop crop;
 * the cropped file is stored on the view model. LiveData on the view model is watched in onCreate,
 * and each value is handed to a small handler object that updates the screen, while click
 * listeners receive the activity so they can call back into it. Back navigation with unsaved
 * changes shows a confirm dialog instead of leaving, and a banner ad is attached on resume and
 * removed on pause.
 */
package app.telvebex.android.ui.setting

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.core.state.f_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBindings

import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.ads.AdsManager

import ads.popup.ForwardingCallback
import app.ui.binding.CommonTitleBarBinding
import app.ui.binding.ProfileDetailBinding
import app.dialog.ActionSheetDialog
import app.dialog.ConfirmDialog
import com.bumptech.glide.request.RequestOptions
import n1.TimePickerDialog
import util.AppPreferences
import util.PermissionUtils

import settings.EditProfileAgeUpdater
import settings.EditProfileAvatarLoader
import settings.EditProfileButtonStyler
import settings.EditProfileDialogCallback
import settings.EditProfileEmotionalStatusUpdater
import settings.EditProfileFinishHandler
import settings.EditProfileNameUpdater
import settings.EditProfileResultDialogHandler
import settings.EditProfileViewModel
import settings.FinishClickListener
import settings.PhotoPickClickListener
import settings.ShowKeyboardClickListener
import settings.BirthdayPickClickListener
import settings.EmotionalPickClickListener
import settings.SaveProfileClickListener
import profile.NameEditorActionListener

import com.bumptech.glide.Glide
import com.gyf.immersionbar.g_2
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.telvebex.android.R
import com.yalantis.ucrop.UCrop

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Calendar

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class EditProfileActivity : BaseActivity() {

    val logger: Logger = LoggerFactory.getLogger(this::class.java)

    /**
     * The first access calls inflate, which also calls setContentView, so onCreate's first read of
     * binding is what puts the layout on screen.
     */
    val binding by lazy { inflate() }

    /**
     * Scoped to this activity's ViewModelStore, so the same view model instance is kept across
     * configuration changes.
     */
    val viewModel by ViewModelLazy(
        EditProfileViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * The default avatar serves both as the placeholder and as the error image, so a failed load
     * still shows a picture.
     */
    val requestOptions = RequestOptions()
        .centerCrop()
        .dontAnimate()
        .placeholder(R.drawable.icon_avatar_default)
        .error(R.drawable.icon_avatar_default) as RequestOptions

    /**
     * Created in onCreate and passed to the camera as its output target; if creation failed it
     * stays null and launchCamera does nothing.
     */
    var cameraFile: File? = null
    /**
     * Fallback crop destination that startCrop uses only when it cannot create a fresh temp file.
     */
    var tempCropFile: File? = null
    var dialog: ActionSheetDialog? = null
    @JvmField
    var datePicker: TimePickerDialog? = null
    /**
     * Holds the banner between onResume and onPause; onPause clears it, so each resume starts from
     * null.
     */
    var bannerLayout: IronSourceBannerLayout? = null

    override val isMessageScreen = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        logger.debug("onActivityResult requestCode:{}, resultCode :{}, data:{}", requestCode, resultCode, intent)

        when (requestCode) {
            // The crop output Uri is turned into a File through java.net.URI, which works only for
            // file: URIs; a missing output or any other scheme throws, and the catch logs it and
            // leaves the avatar unchanged.
            UCrop.REQUEST_CROP -> if (intent != null) {
                try {
                    val output = UCrop.getOutput(intent)
                    val file = File(URI("$output"))
                    Glide.with(this).load(file)
                        .apply(requestOptions)
                        .into(binding.avatarView)
                    viewModel.avatarFile = file
                    // Called after avatarFile is set so that the save state takes the new avatar
                    // into account.
                    viewModel.refreshSaveEnabled()
                } catch (ex: Exception) {
                    logger.warn("failed to upload image", ex)
                }
            }

            // Back from asking for the camera permission
            108 -> {
                // Continues only if the permission was actually granted; it then closes the photo
                // action sheet and retries the camera with the file prepared in onCreate.
                if (PermissionUtils.check(Manifest.permission.CAMERA)) {
                    AppPreferences.getInstance()
                        .putBoolean("CAMERA_PERMISSION_NEVER_ASK", true)
                    dialog?.dismissSafely()
                    launchCamera(cameraFile)
                }
            }

            // Image picked from the gallery
            105 -> {
                // A null intent or a null data Uri is ignored, so cancelling the gallery does
                // nothing.
                if (null != intent) {
                    val uri = intent.data
                    uri ?. let {
                        startCrop(uri)
                    }
                }
            }

            // Photo taken by launchCamera
            106 -> if (resultCode == Activity.RESULT_OK) {
                // The camera wrote straight into cameraFile, so the Uri is built from that file
                // rather than read from the result intent.
                val uri = cameraFile?. let {
                    Uri.fromFile(it)
                }
                uri ?. let {
                    startCrop(it)
                }
            }

            else -> {
            }
        }
    }

    override fun onBackPressed() {
        // LiveData values are nullable, so comparing with true treats a null value the same as
        // having no changes.
        if (true == viewModel.saveEnabled.value) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.inputView.windowToken, 0)
            ConfirmDialog().also {
                it.setDescTextRes(R.string.me_save_pop_tips)
                it.setConfirmTextRes(R.string.string_confirm)
                it.setDefaultCancelText()
                it.callback = EditProfileDialogCallback(this)
            }.showSafely(supportFragmentManager)
        } else {
            finish()
        }
    }

    // Lets the confirm dialog callback run the default back handling
    fun superOnBackPressed() {
        // Runs the default back handling and skips the unsaved-changes check in onBackPressed.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.title.setText(R.string.title_me)
        binding.toolbar.rightText.setText(R.string.me_save)
        binding.toolbar.rightText.visibility = View.VISIBLE

        try {
            // Both temp files go in the app's own pictures directory; if an IOException occurs,
            // the one not yet created stays null.
            val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            tempCropFile = File.createTempFile("destination", ".jpeg", dir)
            cameraFile = File.createTempFile("destination", ".jpeg", dir)
        } catch (ignore: IOException) {
        }

        // Every emitted value builds a new handler bound to this activity and invokes it with that
        // value.
        viewModel.saveEnabled.observe(this) { enabled ->
            EditProfileButtonStyler(this)(enabled)
        }

        viewModel.firstName.observe(this) { firstName ->
            EditProfileNameUpdater(this)(firstName)
        }

        viewModel.age.observe(this) {
            EditProfileAgeUpdater(this)(it)
        }

        viewModel.emotional.observe(this) {
            EditProfileEmotionalStatusUpdater(this)(it)
        }

        viewModel.miniAvatar.observe(this) {
            EditProfileAvatarLoader(this)(it)
        }

        viewModel.resultCode.observe(this) {
            EditProfileResultDialogHandler(this)(it)
        }

        viewModel.updateDone.observe(this) {
            EditProfileFinishHandler(this)(it)
        }

        // Copies whatever the name view shows right now; LiveData observers deliver only once the
        // activity is started, so later name values do not change this hint.
        binding.inputView.hint = binding.userNameView.text

        // Event listeners
        binding.toolbar.backButton.let { it.setOnClickListener(FinishClickListener(it, this)) }
        binding.avatarLayout.let { it.setOnClickListener(PhotoPickClickListener(it, this)) }
        binding.userNameLayout.let { it.setOnClickListener(ShowKeyboardClickListener(it, this)) }
        binding.ageLayout.let { it.setOnClickListener(BirthdayPickClickListener(it, this)) }
        binding.emotionalStateLayout.let { it.setOnClickListener(EmotionalPickClickListener(it, this)) }
        binding.inputView.setOnEditorActionListener(NameEditorActionListener(binding, this))
        binding.toolbar.rightText.let { it.setOnClickListener(SaveProfileClickListener(it, this)) }
    }

    override fun onPause() {
        // The reference is dropped after hiding, so the next onResume asks AdsManager for a banner
        // starting from null.
        AdsManager.hideBanner(bannerLayout, binding.container)
        bannerLayout = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bannerLayout = AdsManager.showBanner(bannerLayout, binding.container, this)
    }

    override fun initImmersionBar() {
        val immersionBar = g_2.u(this)
        immersionBar.n.c = 0
        immersionBar.m(f_2(this, 2))
        immersionBar.j()
        immersionBar.d(true)
        immersionBar.q(true)
        immersionBar.h()
    }

    /**
     * Does view binding by hand: id always holds the view currently being looked up, so a failed
     * lookup jumps out of the run block and the exception names that view.
     */
    private fun inflate(): ProfileDetailBinding {
        val view = layoutInflater.inflate(R.layout.activity_edit_profile, null, false)
        // Id of the view being bound, reported if it is missing
        var id = R.id.civ_avatar
        run missingView@{
            val civAvatar = ViewBindings.findChildViewById<CircleImageView>(view, id) ?: return@missingView
            id = R.id.et_user_name
            val etUserName = ViewBindings.findChildViewById<EditText>(view, id) ?: return@missingView
            id = R.id.fl_ads_banner
            val flAdsBanner = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@missingView
            id = R.id.ll_age
            val llAge = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missingView
            id = R.id.ll_avatar
            val llAvatar = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missingView
            id = R.id.ll_emotional_state
            val llEmotionalState = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missingView
            id = R.id.ll_title
            val llTitleView = ViewBindings.findChildViewById<View>(view, id) ?: return@missingView
            // The included title bar gets its own binding, which is exposed as binding.toolbar.
            val llTitle = CommonTitleBarBinding.bind(llTitleView)
            id = R.id.ll_user_name
            val llUserName = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missingView
            id = R.id.tv_emotional_state
            val tvEmotionalState = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingView
            id = R.id.tv_invalid_name_tips
            val tvInvalidNameTips = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingView
            id = R.id.tv_user_age
            val tvUserAge = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingView
            id = R.id.tv_user_name
            val tvUserName = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingView
            val profileBinding = ProfileDetailBinding(
                view as ConstraintLayout, civAvatar, etUserName, flAdsBanner, llAge, llAvatar,
                llEmotionalState, llTitle, llUserName, tvEmotionalState, tvInvalidNameTips, tvUserAge, tvUserName
            )
            setContentView(profileBinding.root)
            return profileBinding
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun launchCamera(file: File?) {
        // Returns silently without the camera permission or a target file.
        if (PermissionUtils.check(Manifest.permission.CAMERA) && file != null) {
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(this, "com.telvebex.android.app.content.FileProvider", file)
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // The photo comes back to onActivityResult under request code 106.
            startActivityForResult(captureIntent, 106)
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
    }

    /**
     * Creates the picker on the first call and returns the cached instance after that.
     */
    fun getDatePicker(): TimePickerDialog {
        if (datePicker == null) {
            val builder = TimePickerDialog(this, 2).apply {
                datePicker = this
                val year = Calendar.getInstance()
                // With current year Y, the year wheel runs from Y−100 to Y−18.
                val minYear = year[Calendar.YEAR] - 100
                val maxYear = year[Calendar.YEAR] - 18
                wheelPicker.apply {
                    startYear = minYear
                    endYear = maxYear
                    // Non-cyclic wheels stop at their ends instead of wrapping, so the year cannot
                    // wrap past the bounds.
                    yearWheel.setCyclic(false)
                    monthWheel.setCyclic(false)
                    dayWheel.setCyclic(false)
                }
                pickerView.findViewById<View>(R.id.outmost_container)!!.setOnTouchListener(touchListener)
                listener = ForwardingCallback(this@EditProfileActivity)
            }
            datePicker = builder
        }
        return datePicker!!
    }

    fun startCrop(uri: Uri) {
        val path = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // A new temp file is used for each crop so earlier output is not overwritten; if none can
        // be created, tempCropFile is used, and if that is also null no crop starts.
        val destinationUri = try {
            File.createTempFile("destination", ".jpeg", path)
        } catch (ex: IOException) {
            ex.printStackTrace()
            tempCropFile
        }
        destinationUri?. let {
            // A 1:1 ratio gives a square avatar; the result comes back to onActivityResult as
            // UCrop.REQUEST_CROP.
            UCrop.of(uri, Uri.fromFile(it))
                .withAspectRatio(1f, 1f)
                .start(this@EditProfileActivity)
        }
    }

    companion object {
        const val NO_REQUEST = 0
        const val stableFlags = 0
    }
}
