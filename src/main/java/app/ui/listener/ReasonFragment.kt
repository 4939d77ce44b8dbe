/*
 * Shows the deletion-reason step: a radio group, a free-text field, and next and cancel buttons.
 * onCreateView checks that each required child view exists and builds the binding. onViewCreated
 * restores the saved reason and selection before wiring the listeners, several of which receive
 * this fragment. updateButtonState reflects whether a reason is present, and onNextClicked hands
 * control to the base class only once a reason exists.
 */
package app.ui.listener

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.ToastUtils
import com.telvebex.android.R
import app.telvebex.android.ui.account.delete.BaseDeleteAccountFragment
import util.AppLogHolder
import app.ui.binding.CommonTitleBarBinding
import app.ui.binding.RadioFormBinding

class ReasonFragment: BaseDeleteAccountFragment() {

    /**
     * Null or empty blocks the next step and leaves the next button unselected.
     */
    @JvmField
    var reason: String? = null
    /**
     * Id of the checked radio button, or -1 for none; it is passed straight to RadioGroup.check on
     * restore.
     */
    @JvmField
    var selection: Int = -1
    lateinit var binding: RadioFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_delete_account_reason, container, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.cancelBtn
        // run is inline, so return root leaves onCreateView directly. Falling out of the block
        // means a lookup returned null, and missingId, updated before each lookup, names that
        // view.
        run bind@{
            val cancelBtn = ViewBindings.findChildViewById<TextView>(view, R.id.cancelBtn) ?: return@bind
            missingId = R.id.checkBtn1
            // The six option buttons are looked up only to confirm they exist; the binding does
            // not receive them.
            ViewBindings.findChildViewById<RadioButton>(view, R.id.checkBtn1) ?: return@bind
            missingId = R.id.checkBtn2
            ViewBindings.findChildViewById<RadioButton>(view, R.id.checkBtn2) ?: return@bind
            missingId = R.id.checkBtn3
            ViewBindings.findChildViewById<RadioButton>(view, R.id.checkBtn3) ?: return@bind
            missingId = R.id.checkBtn4
            ViewBindings.findChildViewById<RadioButton>(view, R.id.checkBtn4) ?: return@bind
            missingId = R.id.checkBtn5
            ViewBindings.findChildViewById<RadioButton>(view, R.id.checkBtn5) ?: return@bind
            missingId = R.id.checkBtn6
            ViewBindings.findChildViewById<RadioButton>(view, R.id.checkBtn6) ?: return@bind
            missingId = R.id.checkGroup
            val checkGroup = ViewBindings.findChildViewById<RadioGroup>(view, R.id.checkGroup) ?: return@bind
            missingId = R.id.deleteBtn
            val deleteBtn = ViewBindings.findChildViewById<TextView>(view, R.id.deleteBtn) ?: return@bind
            missingId = R.id.inputView
            val inputView = ViewBindings.findChildViewById<EditText>(view, R.id.inputView) ?: return@bind
            missingId = R.id.ll_title
            val llTitle = ViewBindings.findChildViewById<View>(view, R.id.ll_title) ?: return@bind
            val titleBar = CommonTitleBarBinding.bind(llTitle)
            // The layout's root must be a LinearLayout, or this cast throws.
            val root = view as LinearLayout
            binding = RadioFormBinding(root, cancelBtn, checkGroup, deleteBtn, inputView, titleBar)
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both values are saved together, so the restore never reads one without the other.
        outState.putString(KEY_REASON, reason)
        outState.putInt(KEY_SELECTION, selection)

        super.onSaveInstanceState(outState)
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.let {
            reason = it.getString(KEY_REASON)
            selection = it.getInt(KEY_SELECTION)
            if (selection != -1) {
                // Restoring before the listeners are attached below means neither the check nor
                // setText fires CheckedChangeListener or InputTrimWatcher.
                binding.radioGroup.check(selection)
                // Only the sixth option uses the text field, so only then is the saved reason put
                // back into it.
                if (selection == R.id.checkBtn6) {
                    binding.input.setText(reason)
                }
            }
        }

        binding.titleBar.title.setText(R.string.settings_deleteaccount)

        // In right-to-left locales, each radio button gets the icon on its left, a left-to-right
        // layout and text direction from its first strong character. updateLayoutParams then
        // reassigns the params, which requests a new layout.
        if (AppLogHolder.isRtl()) {
            (binding.radioGroup).let {
                for (i in 0 until it.childCount) {
                    (it.getChildAt(i) as? RadioButton)?.let {
                        it.updateLayoutParams<ViewGroup.LayoutParams> {
                            it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_icon_radio_btn, 0, 0, 0)
                            it.layoutDirection = View.LAYOUT_DIRECTION_LTR
                            it.textDirection = View.TEXT_DIRECTION_FIRST_STRONG
                        }
                    }
                }
            }
        }


        // Runs after the restore, so the button matches any restored reason.
        updateButtonState()
        binding.radioGroup.setOnCheckedChangeListener(CheckedChangeListener(this, binding))
        binding.input.onFocusChangeListener = FocusChangeListener(binding, 0)
        binding.input.addTextChangedListener(InputTrimWatcher(this))
        binding.titleBar.backButton.setOnClickListener(InputBackClickListener(binding.titleBar.backButton, this))
        binding.hint.setOnClickListener(DeleteClickListener2(binding.hint, this))
        binding.label.setOnClickListener(CancelClickListener2(binding.label, this))
    }

    fun updateButtonState() {
        // A null or "" reason leaves the button unselected with black text; any non-empty reason
        // selects it and turns the text white.
        binding.hint.isSelected = !TextUtils.isEmpty(reason)
        binding.hint.setTextColor(if (!TextUtils.isEmpty(reason)) Color.WHITE else Color.BLACK)
    }

    override val fragmentTag: String
        get() = "reasons"

    override fun onNextClicked() {
        // With the sixth option, an empty text field shows a toast and stops, even if reason still
        // holds an earlier value.
        if (selection == R.id.checkBtn6) {
            val inputText = binding.input.text
            if (inputText == null || inputText.isEmpty()) {
                ToastUtils.c(R.string.delete_account_reason_null_tips)
                return
            }
        }
        // The mutable field is copied into a local so the null check smart-casts. A null or empty
        // reason returns silently, with no toast.
        val reason = reason
        if (reason == null || reason.isEmpty()) return

        super.onNextClicked()
    }

    companion object {
        private const val KEY_REASON = "reason"
        private const val KEY_SELECTION = "selection"

        const val DEFAULT_INDEX = 0
    }
}
