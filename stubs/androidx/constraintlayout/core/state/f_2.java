// R8 synthetic lambda (not an AndroidX class): keyboard listener that shows the text input only while the keyboard is up (1 = discover room, 2 = edit profile).
package androidx.constraintlayout.core.state;

import android.view.View;
import app.match.discovery.DiscoveryFragment;
import app.telvebex.android.ui.setting.EditProfileActivity;
import app.ui.binding.ChatRoomBinding;
import com.gyf.immersionbar.m_2;

public final class f_2 implements m_2 {
    private final Object owner;
    private final int kind;

    public f_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void a(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (kind == 1) {
            ChatRoomBinding room = ((DiscoveryFragment) owner).getViewManger().getInRoomState();
            if (room != null) room.inputContainer.setVisibility(visibility);
        } else {
            ((EditProfileActivity) owner).getBinding().inputView.setVisibility(visibility);
        }
    }
}
