package profile;

import app.main.VoicePlayer;
import app.telvebex.android.ui.profile.ProfileActivity;
import app.ui.binding.ProfileBinding;

/** The profile screen's voice row, restored by VoicePlayer when playback stops. */
public final class ProfileVoiceItem implements VoicePlayer.VoiceItemView {
    public final ProfileBinding binding;
    public final ProfileActivity activity;

    public ProfileVoiceItem(ProfileBinding binding, ProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
