/*
 * Dialog that shows whether the camera, microphone, Bluetooth and location permissions are
 * granted, and requests them from one button. While it is shown, RateUsManager is suppressed;
 * dismissSafely lifts that and refreshes MainActivity's current fragment. The first button press
 * in this instance, after no earlier press saved the preference, refreshes the icons from the
 * request result. Later presses open the app's system settings and set shouldRecheck. The next
 * onResume then re-checks with keepOpen true, which dismisses once both camera and microphone are
 * granted.
 */
package app.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.countdown.getDrawable
import app.countdown.setVisible
import app.observers.FragmentViewBindingLazy
import app.ui.binding.DialogPermissionBinding
import app.telvebex.android.ui.mian.MainActivity
import app.entry.AppHolder
import util.AppPreferences
import util.PermissionUtils as PermissionHelper
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import rateus.RateUsManager

class PermissionDialog : BaseDialogFragment() {
    /**
     * Read once when the dialog object is created. The button handler writes false, so later
     * instances take the settings path after their first result.
     */
    private var firstRequest: Boolean = AppPreferences.getInstance().getBoolean("PermissionMangerDialog", true)
    /**
     * Set just before the settings screen is launched and reset by the next onResume.
     */
    private var shouldRecheck = false

    override fun getLayoutResId(): Int {
        return R.layout.dialog_permission
    }

    /**
     * The root view comes from this binding delegate through getRootView.
     */
    private val bindingDelegate = FragmentViewBindingLazy(this, DialogPermissionBinding::inflate)
    override fun getRootView(): View = binding.root

    val binding: DialogPermissionBinding
        get() = bindingDelegate.value

    /**
     * requireActivity throws if the fragment is no longer attached to an activity.
     */
    override fun dismissSafely() {
        RateUsManager.instance.suppressed = false
        val activity = requireActivity()
        if (activity is MainActivity) {
            activity.refreshCurrentFragment()
        }
        super.dismissSafely()
    }

    /**
     * Only ever switches rows to the granted icon and never back. When keepOpen is true, the
     * camera and microphone counts decide between dismissing and relabelling the button. For
     * example, camera granted and microphone denied give num = 1, so the button text becomes
     * permission_pop_setting.
     */
    fun updatePermissionIcons(keepOpen: Boolean) {
        // makes sure the binding is created
        binding

        // Counts only camera and microphone; Bluetooth and location never affect dismissal.
        var num = 0
        if (PermissionHelper.check(Manifest.permission.CAMERA)) {
            binding.tvCamera.setCompoundDrawablesRelativeWithIntrinsicBounds(
                getDrawable(R.drawable.icon_icon_camera),
                null,
                getDrawable(R.drawable.icon_common_radio_on), null
            )
            num++
        }
        if (PermissionHelper.check("android.permission.RECORD_AUDIO")) {
            binding.tvMic.setCompoundDrawablesRelativeWithIntrinsicBounds(
                getDrawable(R.drawable.icon_icon_microphone),
                null,
                getDrawable(R.drawable.icon_common_radio_on), null
            )
            num++
        }

        if (keepOpen && num == 2) {
            dismissSafely()
        } else if (keepOpen) {
            binding.tvAllowAllBtn.setText(R.string.permission_pop_setting)
        }
        // BLUETOOTH_CONNECT exists only from Android 12 (S), so older versions skip this row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetoothGranted = arrayOf("android.permission.BLUETOOTH_CONNECT").all {
                ContextCompat.checkSelfPermission(AppHolder.mContext, it) == PackageManager.PERMISSION_GRANTED
            }
            if (bluetoothGranted) {
                binding.tvBluetooth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    getDrawable(R.drawable.icon_icon_bluetooth),
                    null,
                    getDrawable(R.drawable.icon_common_radio_on), null
                )
            }
        }
        // The location row is marked granted only when both coarse and fine location are held.
        if (PermissionHelper.check("android.permission.ACCESS_COARSE_LOCATION") &&
            PermissionHelper.check("android.permission.ACCESS_FINE_LOCATION")
        ) {
            binding.tvLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                getDrawable(R.drawable.icon_icon_location),
                null,
                getDrawable(R.drawable.icon_common_radio_on), null
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A normal resume passes false and only refreshes icons; after returning from settings it
        // passes true and may dismiss.
        updatePermissionIcons(shouldRecheck)
        shouldRecheck = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RateUsManager.instance.suppressed = true

        // Initial refresh never dismisses, even if everything is already granted.
        updatePermissionIcons(false)

        // The Bluetooth row is shown only on API 31+, matching the version check above.
        if (Build.VERSION.SDK_INT >= 31) {
            setVisible(binding.tvBluetooth, true)
        } else {
            setVisible(binding.tvBluetooth, false)
        }

        val allowAllBtn = binding.tvAllowAllBtn
        allowAllBtn.setOnClickListener { clickedView ->
            Tracker.onClick(clickedView)
            runCatching {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClick = clickedView.getTag(R.id.click_timestamp) as? Long
                // Ignore repeated clicks within 500 ms
                if (currentTimeMillis - (lastClick ?: 0L) > 500L) {
                    clickedView.setTag(R.id.click_timestamp, currentTimeMillis)
                    // Written before the request, so instances created afterwards start with
                    // firstRequest false.
                    AppPreferences.getInstance().put("PermissionMangerDialog", false)

                    val permission = ArrayList<String>()
                    // Short names and full manifest permission names are passed together.
                    // Bluetooth connect is added from Android 12, and notifications from Android
                    // 13 (TIRAMISU).
                    permission.add("CAMERA")
                    permission.add("MICROPHONE")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        permission.add("android.permission.BLUETOOTH_CONNECT")
                    }
                    permission.add("LOCATION")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permission.add("android.permission.POST_NOTIFICATIONS")
                    }
                    val permissionList = permission.toTypedArray<String>()

                    // Rationale prompts go to RationaleProceeder. The callback fires with the
                    // grant result whether or not everything was granted.
                    PermissionUtils.permission(*permissionList)
                        .rationale(RationaleProceeder)
                        .callback(PermissionUtils.SingleCallback { isAllGranted, granted, deniedForever, denied ->
                            val format = "isAllGranted：" + isAllGranted + "  granted:" + granted + "  deniedForever:" + deniedForever + "  denied:" + denied
                            Log.e("PermissionMangerDialog onGranted", format)
                            // Only the first result in this instance updates icons in place. Every
                            // later result sends the user to app settings and relies on onResume
                            // to re-check.
                            if (firstRequest) {
                                firstRequest = false
                                updatePermissionIcons(true)
                            } else {
                                shouldRecheck = true
                                PermissionUtils.launchAppDetailsSettings()
                            }
                        })
                        .request()
                }
            }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        }
    }

    /**
     * Shows no rationale UI of its own. It casts the ShouldRequest to a concrete library class and
     * calls its a() method directly, so it depends on that class.
     */
    object RationaleProceeder : PermissionUtils.OnRationaleListener {
        override fun rationale(
            activity: UtilsTransActivity,
            shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
        ) {
            (shouldRequest as com.blankj.utilcode.util.c).a()
        }
    }

}
