/*
 * Drives the profile editor through Robolectric against the test backend, then checks what the
 * backend's user record holds after saving. The helpers act for the user. pick opens an action
 * sheet from a row and taps the entry whose title matches a string resource. rename types a name
 * and fires the keyboard's done action. The main test chains the edits, passes a generated JPEG
 * through the gallery result into the crop screen and back, saves, and compares the uploaded
 * avatar bytes with the crop output. The other tests cover a cancelled camera, the birthday wheels
 * and a refused name.
 */
package app.telvebex.android.ui.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.dialog.ActionSheetDialog
import com.telvebex.android.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendTest
import testsupport.TestApp
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Calendar

/** Editing my profile (name, age, relationship, cropped avatar) and saving it to the backend. */
@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest : BackendTest() {

    /**
     * Taps row, then waits until an ActionSheetDialog fragment has a view, because the sheet is
     * added through the fragment manager and has no view until the looper runs. It then taps the
     * container child whose title equals getString(item); first throws if no entry matches, so a
     * wrong string resource fails the test here.
     */
    private fun pick(edit: EditProfileActivity, row: Int, item: Int) {
        edit.findViewById<View>(row)!!.performClick()
        TestApp.idleUntil { edit.supportFragmentManager.fragments.any { it is ActionSheetDialog && it.view != null } }
        val items = edit.supportFragmentManager.fragments.first { it is ActionSheetDialog }.requireView().findViewById<android.view.ViewGroup>(R.id.container)!!
        (0 until items.childCount).map { items.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title_view)!!.text == edit.getString(item) }.performClick()
    }

    private fun rename(edit: EditProfileActivity, name: String) {
        val input = edit.findViewById<EditText>(R.id.et_user_name)!!
        input.setText(name)
        // Firing IME_ACTION_DONE on the field runs whatever the activity does on the keyboard's
        // done key, not just a text change.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    @Test
    fun savesNameAgeRelationshipAndCroppedAvatar() {
        TestApp.loginAsGuest()
        // The newest user in the backend map is taken as the guest just logged in; its p object is
        // read after saving to see what was stored.
        val user = TestApp.server!!.s.users.values.last()
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        rename(edit, "Neo")
        edit.findViewById<View>(R.id.ll_age)!!.performClick()
        // Confirms the picker with whatever date it opens on, so the expected age is read back
        // from tv_user_age below rather than fixed here.
        edit.datePicker!!.okButton.performClick()
        pick(edit, R.id.ll_emotional_state, R.string.me_emotional_pop_single)
        // Waits until the label shows the chosen state before the avatar flow starts.
        TestApp.idleUntil { edit.findViewById<TextView>(R.id.tv_emotional_state)!!.text == edit.getString(R.string.me_emotional_pop_single) }

        pick(edit, R.id.ll_avatar, R.string.me_photo_pop_photo)
        val gallery = TestApp.nextStartedActivity()
        val photo = File(edit.cacheDir, "photo.jpg")
        // Writes a 300x200 red JPEG at quality 90 into the cache directory as the picked gallery
        // image.
        photo.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Returns the photo as the gallery's result; the activity answers by starting the crop
        // screen, taken as the next started intent.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = TestApp.nextStartedActivity()
        // Runs the crop activity with that intent and forwards its result code and intent to the
        // editor, as the framework does after cropping.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        shadowOf(edit).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        // The right-hand text of the title bar saves; the activity finishes once the save
        // completes.
        edit.findViewById<View>(R.id.ll_title)!!.findViewById<TextView>(R.id.tv_right)!!.performClick()
        TestApp.idleUntil { edit.isFinishing }
        assertEquals("Neo", user.p.get("first_name").asString)
        assertEquals("1", user.p.get("emotional").asString)
        assertEquals(edit.findViewById<TextView>(R.id.tv_user_age)!!.text.toString(), user.p.get("age").asString)
        val avatar = user.p.get("icon").asString
        // The avatar URL must sit under files/avatar/<user id>/ on the test backend, and its bytes
        // must equal the crop output file, so the upload sends the cropped file unchanged.
        assertTrue(avatar, avatar.startsWith(TestApp.server!!.baseUrl() + "files/avatar/${user.id()}/"))
        assertArrayEquals(File(URI(UCrop.getOutput(crop).toString())).readBytes(), URL(avatar).readBytes())
    }

    @Test
    fun cancelledCameraStartsNoCrop() {
        TestApp.loginAsGuest()
        // Granting camera permission up front lets the camera choice go straight to the capture
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        pick(edit, R.id.ll_avatar, R.string.me_photo_pop_camera)
        val camera = TestApp.nextStartedActivity()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        shadowOf(edit).receiveResult(camera, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        // A cancelled capture with no data must start nothing more; after idling, no further
        // activity, such as a crop screen, has been started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun birthdayPickerOpensOnThisMonthAndFitsTheDaysToTheMonth() {
        TestApp.loginAsGuest()
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val picker = edit.getDatePicker().wheelPicker
        // The month wheel opens on the current month taken from Calendar.
        assertEquals(Calendar.getInstance()[Calendar.MONTH], picker.monthWheel.currentItem)
        edit.getDatePicker().showBirth("1999-02-10 00:00")
        // After showBirth with a February 1999 date the day wheel holds 28 entries, since 1999 is
        // not a leap year.
        assertEquals(28, picker.dayWheel.adapter.size())
    }

    @Test
    fun rejectedNameShowsTheTipAndStays() {
        TestApp.loginAsGuest()
        val user = TestApp.server!!.s.users.values.last()
        val name = user.p.get("first_name").asString
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        // This name is expected to be refused; the test waits for the tip view, then checks that
        // the activity is still open and the stored first_name is unchanged.
        rename(edit, "add my whatsapp")
        edit.findViewById<View>(R.id.ll_title)!!.findViewById<TextView>(R.id.tv_right)!!.performClick()
        TestApp.idleUntil { edit.findViewById<View>(R.id.tv_invalid_name_tips)!!.isShown }
        assertFalse(edit.isFinishing)
        assertEquals(name, user.p.get("first_name").asString)
    }
}
