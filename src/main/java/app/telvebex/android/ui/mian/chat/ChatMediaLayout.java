/*
 * Displays one chat message's media in an inflated layout, either as a center-cropped image loaded
 * with Glide or as a looping, unmuted video in CustomPlayerView. setConversationMessage stores the
 * message and picks the view by media type. refreshMedia later uses that stored message to clear
 * the image request or stop playback, so it does nothing until a message has been set.
 */
package app.telvebex.android.ui.mian.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.telvebex.android.subassembly.video.player.CustomPlayerView;
import app.telvebex.android.widget.progressbar.CircleProgressBar;

import com.bumptech.glide.Glide;
import com.database.repository.im.data.Message;
import com.telvebex.android.R;

import app.chat.actions.VideoPlayerCallback;
import app.chat.actions.VideoPlayerStateListener;

import com.bumptech.glide.request.RequestOptions;

public class ChatMediaLayout extends FrameLayout {

    public Context context;
    public Message message;
    public FrameLayout videoContainer;
    public ImageView imageView;
    public CustomPlayerView playerView;
    public CircleProgressBar progressBar;
    public RequestOptions requestOptions;

    public ChatMediaLayout(@NonNull final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflating with this as the root attaches the children of chat_media_layout directly to
        // this FrameLayout, and the views below are looked up in that tree.
        final View view = LayoutInflater.from(context).inflate(R.layout.chat_media_layout,this);
        playerView = view.findViewById(R.id.video_player);
        progressBar = view.findViewById(R.id.circle_progress);
        videoContainer = view.findViewById(R.id.fl_media_video);
        imageView = view.findViewById(R.id.iv_media_image);

        // These options are shared by every image load: center crop, no transition, and a black
        // placeholder until the full-size image arrives.
        requestOptions = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .placeholder(com.telvebex.android.R.color.black);

    }

    public final void refreshMedia(){
        if (message == null) return;
        // Types 1 and 3 are the image types and 2 and 4 the video types, as in
        // setConversationMessage; any other type releases nothing.
        switch (message.getMediaMessageParameter().getMessageType()){

            case 1:
            case 3:
                Glide.with(context).clear(imageView);
                break;
            case 2:
            case 4:
                playerView.stopPlayback();
                break;

        }
    }

    public void setConversationMessage(@NonNull Message msg){

        message = msg;

        // For a type outside 1 to 4, neither view's visibility changes, so whatever an earlier
        // call showed stays visible.
        if (message.getMediaMessageParameter().getMessageType() == 1 || message.getMediaMessageParameter().getMessageType() == 3){
            videoContainer.setVisibility(GONE);
            imageView.setVisibility(VISIBLE);
            Glide.with(context).load(message.getMediaMessageParameter().getFullSize()).apply(requestOptions).into(imageView);
        }else if (message.getMediaMessageParameter().getMessageType() == 2 || message.getMediaMessageParameter().getMessageType() == 4){
            videoContainer.setVisibility(VISIBLE);
            imageView.setVisibility(GONE);

            final String videoUrl = message.getMediaMessageParameter().getVideoUrl();
            // The progress bar is only made visible here; nothing in this class hides it again.
            progressBar.setVisibility(VISIBLE);
            playerView.setPlayerFocusChanged(androidx.constraintlayout.core.state.a_2.e);
            playerView.setResizeMode(3);
            playerView.clampToVideo = true;
            playerView.setLooping(true);
            playerView.setMute(false);
            playerView.setSource(videoUrl);
            // The info callback is given this layout itself, and both listeners are attached
            // before startPlayback is called.
            playerView.setInfoListener(new VideoPlayerCallback(this));
            playerView.setStateListener(new VideoPlayerStateListener());
            playerView.startPlayback();
        }

    }
}
