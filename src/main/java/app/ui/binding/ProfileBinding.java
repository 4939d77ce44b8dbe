/*
 * Exposes the views of a profile screen under a ConstraintLayout root. These include a nested
 * ContentListBinding, the app's TagFlowLayout and GiftDisplayView, a Lottie animation, three
 * RecyclerViews and a ViewPager2. The constructor takes twenty-nine views and assigns them to
 * thirty-nine fields: seven inputs are stored under two or three names each. Aliases are plain
 * references to one object, so a change made through any name, such as hiding playIcon, shows
 * through every other name for that view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.telvebex.android.subassembly.gift.view.GiftDisplayView;
import app.telvebex.android.widget.view.flowview.TagFlowLayout;
import com.airbnb.lottie.LottieAnimationView;

public final class ProfileBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageButton btnBack;
    @NonNull public final FrameLayout flAdsBanner;
    @NonNull public final ImageView ivHeart;
    // Same view as ivHeart.
    @NonNull public final ImageView likeIcon;
    @NonNull public final ImageView ivMore;
    @NonNull public final ImageView ivVoice;
    // Same view as ivVoice.
    @NonNull public final ImageView playIcon;
    @NonNull public final ContentListBinding layoutBottom;
    // Same view as layoutBottom.
    @NonNull public final ContentListBinding contentList;
    // Same view as layoutBottom.
    @NonNull public final ContentListBinding bottomBar;
    @NonNull public final LinearLayout llLike;
    @NonNull public final LinearLayout llOnlineState;
    @NonNull public final TagFlowLayout llTags;
    @NonNull public final LinearLayout llVoice;
    @NonNull public final LottieAnimationView lottieVoice;
    // Same view as lottieVoice.
    @NonNull public final LottieAnimationView voiceAnimation;
    @NonNull public final RecyclerView rlvAlbum;
    @NonNull public final RecyclerView rlvBasicInfos;
    @NonNull public final RecyclerView rvPicSmall;
    // Same view as rvPicSmall.
    @NonNull public final RecyclerView photoList;
    // Same view as rvPicSmall.
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView tvAboutMe;
    @NonNull public final TextView tvBasicInformation;
    @NonNull public final TextView tvCoinsFree;
    @NonNull public final TextView tvCountryAndPrice;
    @NonNull public final TextView tvFreeCoinsHint;
    @NonNull public final TextView tvIntroduction;
    @NonNull public final TextView tvLikeCount;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvStory;
    @NonNull public final TextView tvTags;
    @NonNull public final TextView tvId;
    @NonNull public final TextView tvVoiceDuration;
    // Same view as tvVoiceDuration.
    @NonNull public final TextView durationText;
    // Same view as tvVoiceDuration.
    @NonNull public final TextView tvSpeechCountdown;
    @NonNull public final GiftDisplayView giftView;
    @NonNull public final ViewPager2 vpPic;
    // Same view as vpPic.
    @NonNull public final ViewPager2 viewPager;

    /**
     * Arguments are matched by position, and several parameter names differ from the fields they
     * fill. ivVoicePlay fills ivVoice, tvDiscountLine fills tvFreeCoinsHint, tvNameAndAge fills
     * tvName, tvUserId fills tvId, and vSendGiftSuccess fills giftView. Keep this mapping in mind
     * when renaming or reordering.
     */
    public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
            @NonNull FrameLayout flAdsBanner, @NonNull ImageView ivHeart, @NonNull ImageView ivMore,
            @NonNull ImageView ivVoicePlay, @NonNull ContentListBinding layoutBottom,
            @NonNull LinearLayout llLike, @NonNull LinearLayout llOnlineState,
            @NonNull TagFlowLayout llTags, @NonNull LinearLayout llVoice,
            @NonNull LottieAnimationView lottieVoice, @NonNull RecyclerView rlvAlbum,
            @NonNull RecyclerView rlvBasicInfos, @NonNull RecyclerView rvPicSmall,
            @NonNull TextView tvAboutMe, @NonNull TextView tvBasicInformation,
            @NonNull TextView tvCoinsFree, @NonNull TextView tvCountryAndPrice,
            @NonNull TextView tvDiscountLine, @NonNull TextView tvIntroduction,
            @NonNull TextView tvLikeCount, @NonNull TextView tvNameAndAge,
            @NonNull TextView tvStory, @NonNull TextView tvTags, @NonNull TextView tvUserId,
            @NonNull TextView tvVoiceDuration, @NonNull GiftDisplayView vSendGiftSuccess,
            @NonNull ViewPager2 vpPic) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.flAdsBanner = flAdsBanner;
        this.ivHeart = ivHeart;
        // Assigning the alias from the same parameter, not from a second lookup, is what makes
        // both names hold one object.
        this.likeIcon = ivHeart;
        this.ivMore = ivMore;
        this.ivVoice = ivVoicePlay;
        this.playIcon = ivVoicePlay;
        this.layoutBottom = layoutBottom;
        // layoutBottom, contentList and bottomBar all hold this one nested binding object, so
        // anything reached through one of them is reached identically through the other two.
        this.contentList = layoutBottom;
        this.bottomBar = layoutBottom;
        this.llLike = llLike;
        this.llOnlineState = llOnlineState;
        this.llTags = llTags;
        this.llVoice = llVoice;
        this.lottieVoice = lottieVoice;
        this.voiceAnimation = lottieVoice;
        this.rlvAlbum = rlvAlbum;
        this.rlvBasicInfos = rlvBasicInfos;
        this.rvPicSmall = rvPicSmall;
        this.photoList = rvPicSmall;
        this.recyclerView = rvPicSmall;
        this.tvAboutMe = tvAboutMe;
        this.tvBasicInformation = tvBasicInformation;
        this.tvCoinsFree = tvCoinsFree;
        this.tvCountryAndPrice = tvCountryAndPrice;
        this.tvFreeCoinsHint = tvDiscountLine;
        this.tvIntroduction = tvIntroduction;
        this.tvLikeCount = tvLikeCount;
        this.tvName = tvNameAndAge;
        this.tvStory = tvStory;
        this.tvTags = tvTags;
        this.tvId = tvUserId;
        this.tvVoiceDuration = tvVoiceDuration;
        this.durationText = tvVoiceDuration;
        // tvSpeechCountdown is a third name for the duration text. A TextView holds one text, so
        // writing a countdown through this field replaces whatever duration was shown, and the
        // reverse.
        this.tvSpeechCountdown = tvVoiceDuration;
        this.giftView = vSendGiftSuccess;
        this.vpPic = vpPic;
        this.viewPager = vpPic;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
