/*
 * Inflates a set of binding classes into one shared parent and checks which roots end up attached
 * to it. It then checks that bind, called on an already inflated layout, returns a binding whose
 * root is that same view. Both tests and the assertBinds helper reuse one inflater per test
 * instance, created under the app theme.
 */
package app.ui.binding;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.telvebex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void inflateFindsEveryViewOfItsLayout() {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // Array order matters: the assertions read indexes 0 and 4, the two calls that pass true
        // to attach.
        ViewBinding[] bindings = {
                ActivityStoreBinding.inflate(inflater, parent, true),
                BackpackFrameItemBinding.inflate(inflater, parent),
                BarItemBinding.inflate(inflater),
                CommonTextItemBinding.inflate(inflater, parent),
                FrameTextBinding.inflate(inflater, parent, true),
                ItemProfileSmallBinding.inflate(inflater, parent),
                LanguageFilterItemBinding.inflate(inflater, parent),
                PagerWithRecyclerBinding.inflate(inflater),
                RoomChatMessageItemBinding.inflate(inflater, parent),
                VideoCallMessageItemBinding.inflate(inflater, parent),
        };
        // For FrameTextBinding's root to be child 1, ActivityStoreBinding must be the only call
        // before it that adds a view to parent.
        assertSame(parent.getChildAt(0), bindings[0].getRoot());
        assertSame(parent.getChildAt(1), bindings[4].getRoot());
    }

    @Test
    public void bindKeepsTheInflatedRoot() {
        // Each layout resource is paired by hand with a binding class, so this table, not a naming
        // rule, decides which bind gets which layout.
        assertBinds(R.layout.ads_desc, AdsDescBinding::bind);
        assertBinds(R.layout.common_title_bar, CommonTitleBarBinding::bind);
        assertBinds(R.layout.ui_home_swip_widget2, ImageFilterRowBinding::bind);
        assertBinds(R.layout.sex_tag, SexTagBinding::bind);
    }

    private void assertBinds(int layout, Function<View, ViewBinding> bind) {
        // Inflated with a null root and attach false, so bind receives the layout's own top view
        // with no parent.
        View root = inflater.inflate(layout, null, false);
        // assertSame requires bind to keep the given view as root rather than inflating a new one.
        assertSame(root, bind.apply(root).getRoot());
    }
}
