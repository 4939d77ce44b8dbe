/*
 * Reads the peer from the user JSON extra and takes the conversation id from the intent or from
 * ConversationService's cached list. With an id, a listener in TIMMessager.conversationListeners
 * appends each incoming message, marks it read and requests its translation, and onDestroy removes
 * that listener. History loads in pages of 20, going backward from lastMessage through
 * MessageHistoryCallback on pull-to-refresh. Without an id, the first send creates the
 * conversation before sending, and the chat-now button offers a paid unlock.
 */
package app.telvebex.android.ui.mian.chat

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.actions.BlockClickListener
import app.chat.actions.ChatBlockDialogListener
import app.chat.actions.GiftSendHandler
import app.chat.actions.MessageAdapter
import app.chat.actions.MessageEditorActionListener
import app.chat.actions.MessageHistoryCallback
import app.chat.actions.MessageViewModel
import app.chat.actions.ThrottledClickListener
import app.chat.actions.UnlockConvDialog
import app.chat.actions.VisibilityUpdater
import app.chat.actions.createConv
import app.chat.actions.sendGift
import app.chat.actions.submitAnswer
import app.chat.actions.unlockConv
import app.common.StoreActivityIntentBuilder
import app.common.VideoCallIntentBuilder
import app.dialog.ActionSheetDialog
import app.dialog.ConfirmDialog
import app.entry.EnterSource
import app.im.coroutine.TIMMessager
import app.im.coroutine.translateChat
import app.main.CurrentUserHelper
import app.system.ConversationService
import app.telvebex.android.base.BaseActivity
import app.ui.binding.ChatScreenBinding
import cb.FlowLaunchers
import cb.launchInScope
import com.database.repository.im.data.Message
import com.database.repository.model.request.Gift
import com.database.repository.model.request.User
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.telvebex.android.R
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import image.loadImage
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import util.JsonUtils

/**
 * Private chat with one user: history from IM, live messages through the conversation listener,
 * sending, gifts (and answering the host's ask-gifts), question cards, photos and videos, unlock,
 * block, delete and report.
 */
class MessageActivity : BaseActivity(), MessageAdapter.GiftClickCallback {
    val logger: Logger = LoggerFactory.getLogger(MessageActivity::class.java)
    lateinit var binding: ChatScreenBinding
    val viewModel: MessageViewModel by viewModels()
    lateinit var user: User
    /**
     * Stays null until a conversation exists; it decides between a direct send and creating the
     * conversation first, and whether a live listener is registered.
     */
    var convId: String? = null
    val adapter: MessageAdapter by lazy { MessageAdapter(this, ArrayList()) }
    /**
     * Serves as the anchor for each history request; null asks IM for the newest messages.
     */
    var lastMessage: V2TIMMessage? = null
    var unlockDialog: UnlockConvDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A null parse result throws NullPointerException here, before any listener is attached.
        user = JsonUtils.fromJson(intent.getStringExtra("user"), User::class.java)!!
        // When the intent carries no id, the screen falls back to the cached conversation with
        // this user.
        convId = intent.getStringExtra("EXTRA_CONV_ID") ?: ConversationService.findByUserId(user.uid)?.convId
        viewModel.bindUser(user)
        binding.apply {
            text.text = user.firstName
            imageFirst.loadImage(user.avatar)
            buttonFirst.setOnClickListener { finish() }
            buttonSecond.setOnClickListener { showMoreMenu() }
            frameFirst.setOnClickListener(ThrottledClickListener(frameFirst, this@MessageActivity))
            frameSecond.setOnClickListener {
                VideoCallIntentBuilder(EnterSource.ConvoVideoCallEnterSource).setUser(user)
                    .configure(VideoCallConfigurer(this@MessageActivity)).also { it.convId = convId }
                    .startActivity(this@MessageActivity)
            }
            recyclerView.layoutManager = LinearLayoutManager(this@MessageActivity)
            recyclerView.adapter = adapter
            // Pull-to-refresh loads the next older page.
            refreshLayout.m0 = OnRefreshListener { loadMessages() }
            input.setOnEditorActionListener(MessageEditorActionListener(this@MessageActivity))
            filterButton.setOnClickListener { sendMessage() }
            flChatNow.setOnClickListener { showUnlockDialog() }
            // Unlock is offered only when there is no conversation yet and unlocking has a price;
            // a price of 0 hides it.
            flChatNow.visibility = if (convId == null && user.unlockConvPrice > 0) View.VISIBLE else View.GONE
            chatMedia.setOnClickListener {
                chatMedia.visibility = View.GONE
                chatMedia.refreshMedia()
            }
        }
        viewModel.onlineStatus.observe(this, VisibilityUpdater(this)::invoke)
        viewModel.giftLiveData.observe(this, GiftSendHandler(this)::invoke)
        registerConvListener()
        loadMessages()
        // Opening the chat counts as reading it.
        markRead()
    }

    /** Marks the conversation read in IM and on its cached row, so the list and the tab badge drop it. */
    fun markRead() {
        // IM is addressed by user.mbxUid, while the cached row is found by user.uid.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(user.mbxUid, null)
        ConversationService.findByUserId(user.uid)?.let {
            it.unreadCount = 0
            // addConversation replaces the equal row, writes it to the store and recomputes the
            // unread total; notifyChanged then posts that total.
            ConversationService.addConversation(it)
            ConversationService.notifyChanged()
        }
    }

    fun registerConvListener() {
        // Without a conversation id, nothing is registered.
        val id = convId ?: return
        // The map holds one listener per conversation id, so a later screen for the same id
        // replaces this one, and this screen's onDestroy removes that entry.
        TIMMessager.conversationListeners[id] = { message: Message ->
            adapter.addData(listOf(message))
            binding.recyclerView.scrollToPosition(adapter.lastPosition)
            markRead()
            TIMMessager.launchInScope { TIMMessager.translateChat(message.body) { it?.let(TranslationCallback(message, this)) } }
        }
    }

    fun loadMessages() {
        binding.refreshLayout.l()
        // Requests 20 messages older than lastMessage, and MessageHistoryCallback receives the
        // result.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(user.mbxUid, 20, lastMessage, MessageHistoryCallback(this))
    }

    fun reloadMessages() {
        // Clearing the anchor and the list makes the next load start again from the newest page.
        lastMessage = null
        adapter.setItems(ArrayList())
        loadMessages()
    }

    fun sendMessage() {
        val text = binding.input.text.toString()
        // Blank input is ignored and left in the field.
        if (text.isBlank()) return
        // The field is cleared before sending, even when the conversation still has to be created.
        binding.input.setText("")
        if (convId != null) {
            sendText(text)
            return
        }
        // With no conversation yet, it is created first, and the text is captured in the lambda
        // handed to CreateConversationHandler, while FinishOnErrorHandler receives any failure.
        FlowLaunchers.httpLaunch(viewModel, { viewModel.createConv() }) {
            onSuccess = CreateConversationHandler(this@MessageActivity) { sendText(text) }
            onError = FinishOnErrorHandler(this@MessageActivity)
        }
    }

    private fun sendText(text: String) {
        // The sent message is shown at once from the value sendTextMessage returns, with the
        // sensitive-word check turned on.
        adapter.addData(listOf(TIMMessager.sendTextMessage(user.uid, convId, text, checkSensitive = true)))
        binding.recyclerView.scrollToPosition(adapter.lastPosition)
    }

    /** Answers a question card with the answer at [index]; the card takes no second answer. */
    fun answer(message: Message, index: Int) {
        // The card is marked answered and the whole list redrawn before the request, so the flag
        // is set whatever the submission's outcome.
        message.getMediaMessageParameter()!!.isClick = true
        adapter.notifyDataSetChanged()
        FlowLaunchers.launchSync(viewModel) { viewModel.submitAnswer(message, index) }
    }

    /** Shows a photo or video message full screen; a tap on it closes it. */
    fun showMedia(message: Message) {
        binding.chatMedia.visibility = View.VISIBLE
        binding.chatMedia.setConversationMessage(message)
    }

    /** Sends the gift a host asked for (an ask-gift row), or opens the store when coins are short. */
    override fun onGiftClick(message: Message, gift: Gift) {
        // The balance is checked against the gift price locally before any request is made.
        if (CurrentUserHelper.hasEnoughMoney(gift.price)) {
            gift.isAsk = true
            FlowLaunchers.launchSync(viewModel) { viewModel.sendGift(gift) }
        } else {
            // callFee carries the gift price into the store.
            StoreActivityIntentBuilder(EnterSource.ConvoGiftEnterSource).apply { callFee = gift.price }.startActivity(this)
        }
    }

    private fun showUnlockDialog() {
        unlockDialog = UnlockConvDialog().apply {
            user = this@MessageActivity.user
            onUnlock = {
                if (CurrentUserHelper.hasEnoughMoney(this@MessageActivity.user.unlockConvPrice)) {
                    FlowLaunchers.httpLaunch(viewModel, { viewModel.unlockConv(this@MessageActivity.user.uid) }) {
                        onSuccess = UnlockSuccessHandler(this@MessageActivity)
                        onError = UnlockErrorHandler
                    }
                } else {
                    StoreActivityIntentBuilder(EnterSource.UnlockConvEnterSource).startActivity(this@MessageActivity)
                }
            }
            showSafely(supportFragmentManager)
        }
    }

    private fun showMoreMenu() {
        // A block state that is not known yet counts as not blocked.
        val blocked = viewModel.blockState.value ?: false
        ActionSheetDialog().apply {
            // One item either blocks or unblocks, and the confirm dialog's text and listener
            // follow the current state.
            addItem(if (blocked) R.string.string_unblock else R.string.conv_more_block) {
                ConfirmDialog().apply {
                    setDescTextRes(if (blocked) R.string.remove_blocklist_tips else R.string.block_pop_tips)
                    setDefaultCancelText()
                    callback = ChatBlockDialogListener(blocked, this@MessageActivity)
                }.showSafely(supportFragmentManager)
                true
            }
            addItem(R.string.conv_more_delete) {
                ConfirmDialog().apply {
                    setDefaultCancelText()
                    // The delete item's confirm dialog is wired to BlockClickListener.
                    callback = BlockClickListener(this@MessageActivity)
                }.showSafely(supportFragmentManager)
                true
            }
            addItem(R.string.conv_more_report, WebViewOpener(this@MessageActivity))
            showSafely(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only this conversation's listener is removed, so incoming messages stop reaching the
        // finished screen.
        convId?.let { TIMMessager.conversationListeners.remove(it) }
        viewModel.clear()
    }

    companion object {
        const val UNUSED_INDEX = 0
        const val stableFlags = 0
    }
}
