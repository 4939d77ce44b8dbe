/*
 * Editor-action listener that sends the typed chat text through DiscoverPanel.sendText when the
 * IME Done action fires.
 */
package app.match.discovery;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class SendActionListener implements TextView.OnEditorActionListener {
    public final DiscoverPanel owner;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        DiscoverPanel m = this.owner;
        Intrinsics.checkNotNullParameter(m, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i == 6) {
            m.sendText();
        }
        // Returns false even after sending, so the action is not reported as handled and the
        // default editor handling still runs; any other action code only reaches this line.
        return false;
    }

    public SendActionListener(DiscoverPanel matchingFragment) {
        this.owner = matchingFragment;
    }
}
