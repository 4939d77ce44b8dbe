package event

class RamadanSkinEvent(val useRamadanSkin: Boolean)

/** Total unread count changed. */
class ConversationUpdateEvent(val count: Int)

class LastMessageUpdateEvent

/** A video was unlocked; id is the video's id. */
class UnlockEvent(val id: Int)

class PictureUnlockedEvent(val id: Int)

class ProfileLikedEvent

class ProfileUnlikedEvent

class TpReportSuccessEvent

class ShowStoreDotEvent

class RefreshWebStoreEvent

class RechargeCountDownEvent

class BannersEnabledEvent

class NetworkConnectedEvent
