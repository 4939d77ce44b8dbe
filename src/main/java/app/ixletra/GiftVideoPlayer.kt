package app.ixletra

import android.content.Context

/**
 * The media player handed to the gift view's PlayerController.
 */
class GiftVideoPlayer(context: Context)
