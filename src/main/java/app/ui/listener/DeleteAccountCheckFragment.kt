/*
 * Shows an account-deletion step where the user must type an expected phrase before the delete
 * button is enabled. onCreateView inflates the layout, checks the required child views in a fixed
 * order and builds the binding. onViewCreated sets the title and wires a text watcher and three
 * click listeners. Each edit calls updateDeleteButton through DeleteInputWatcher, and back, cancel
 * and delete clicks reach onBackClicked, onCloseClicked and onNextClicked.
 */
package app.ui.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.entry.AppHolder
import app.telvebex.android.ui.account.delete.BaseDeleteAccountFragment
import app.ui.binding.CommonTitleBarBinding as CommonTitleBinding
import app.ui.binding.InputFormBinding
import com.telvebex.android.R

/**
 * 输入提示继续的页面
 */
class DeleteAccountCheckFragment : BaseDeleteAccountFragment() {

    /**
     * Read from the application context when the fragment is constructed, so AppHolder.mContext
     * must already be set by then.
     */
    var expectedText: String = AppHolder.mContext.getString(R.string.new_delete_input)

    companion object {
        const val initialFlag = 0
    }

    /**
     * Assigned only on the success path of onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InputFormBinding

    override val fragmentTag: String = "check"

    /**
     * Compares text exactly, with case and whitespace counting: a trailing space keeps the button
     * disabled. A match enables it with white text, and anything else disables it with black text.
     */
    fun updateDeleteButton() {
        binding.rightLabel.apply {
            isEnabled = expectedText == binding.input.text.toString()
            setTextColor(if (expectedText == binding.input.text.toString()) android.graphics.Color.WHITE else android.graphics.Color.BLACK)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each lookup runs only if the previous view was found, so the first absent view decides
        // the error.
        val root = inflater.inflate(R.layout.fragment_delete_account_check, container, false)
        // 记录当前检查的子View，缺失时用于报错
        var missingId = R.id.cancelBtn
        val cancelBtn = ViewBindings.findChildViewById<TextView>(root, R.id.cancelBtn)
        if (cancelBtn != null) {
            missingId = R.id.deleteBtn
            val checkBtn = ViewBindings.findChildViewById<TextView>(root, R.id.deleteBtn)
            if (checkBtn != null) {
                missingId = R.id.inputView
                val input = ViewBindings.findChildViewById<EditText>(root, R.id.inputView)
                if (input != null) {
                    missingId = R.id.ll_title
                    val titleHolder = ViewBindings.findChildViewById<View>(root, R.id.ll_title)
                    if (titleHolder != null) {
                        val titleBar = CommonTitleBinding.bind(titleHolder)
                        missingId = R.id.tipsView
                        // tipsView is only checked for presence and is not stored in the binding.
                        if (ViewBindings.findChildViewById<TextView>(root, R.id.tipsView) != null) {
                            // The root must be a RelativeLayout; any other root type throws
                            // ClassCastException here.
                            binding = InputFormBinding(
                                root as RelativeLayout,
                                cancelBtn,
                                checkBtn,
                                input,
                                titleBar
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached when a lookup fails. Example: if inputView is absent, missingId still holds
        // inputView and the message names it.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.title.setText(R.string.settings_deleteaccount)

        // Run once before the watcher is attached so the button's first state matches the initial
        // input.
        updateDeleteButton()
        binding.input.apply {
            addTextChangedListener(DeleteInputWatcher(this@DeleteAccountCheckFragment))
        }

        binding.titleBar.backButton.setOnClickListener(
            BackClickListener(
                binding.titleBar.backButton,
                this@DeleteAccountCheckFragment
            )
        )
        binding.rightLabel.setOnClickListener(
            DeleteClickListener(
                binding.rightLabel,
                this@DeleteAccountCheckFragment
            )
        )
        binding.leftLabel.setOnClickListener(
            CancelClickListener(
                binding.leftLabel,
                this@DeleteAccountCheckFragment
            )
        )
    }
}
