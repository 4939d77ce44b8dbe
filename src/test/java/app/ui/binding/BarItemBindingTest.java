/*
 * Checks that BarItemBinding.inflate, given only an inflater, fills its avatar, description and
 * title fields with the same views that a lookup by id in its root returns.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import com.telvebex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarItemBindingTest {

    @Test
    public void inflateBindsTheViewsOfBarItemView() {
        // The wrapper applies the app theme to the inflating context, and no parent is passed, so
        // the root stands alone.
        ContextThemeWrapper context = new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme);
        BarItemBinding binding = BarItemBinding.inflate(LayoutInflater.from(context));

        // View does not override equals, so each check is one of identity: a field holding another
        // view with the same id would fail.
        assertEquals(binding.rootView.findViewById(R.id.avatar), binding.avatarView);
        assertEquals(binding.rootView.findViewById(R.id.desc_view), binding.descView);
        assertEquals(binding.rootView.findViewById(R.id.title_view), binding.titleView);
    }
}
