/*
 * Radio-group listener for a reason form: each check change stores the checked id in the
 * fragment's selection, derives the reason text, stores it in the fragment's reason and asks the
 * fragment to refresh its button state. The option checkBtn6 shows the input's cursor and takes
 * its text from the free-text input; any other option hides that cursor and uses its button label;
 * clearing the group gives a null reason.
 */
package app.ui.listener;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bytedance.applog.tracker.Tracker;
import com.telvebex.android.R;

import app.ui.binding.RadioFormBinding;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final ReasonFragment fragment;

    public final RadioFormBinding formBinding;

    public CheckedChangeListener(ReasonFragment reasonFragment, RadioFormBinding radioFormBinding) {
        this.fragment = reasonFragment;
        this.formBinding = radioFormBinding;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        String str;
        ReasonFragment reasonFragment = this.fragment;
        RadioFormBinding radioFormBinding = this.formBinding;
        int defaultIndex = ReasonFragment.DEFAULT_INDEX;
        Tracker.onCheckedChanged(radioGroup, checkedId);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reasonFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(radioFormBinding, "$this_apply");
        reasonFragment.selection = checkedId;
        // RadioGroup passes -1 when the group is cleared, which leaves the reason null.
        if (checkedId != -1) {
            int start = 0;
            if (checkedId == R.id.checkBtn6) {
                radioFormBinding.input.setCursorVisible(true);
                String text = radioFormBinding.input.getText().toString();
                int end = text.length() - 1;
                boolean startFound = false;
                // Trim leading and trailing whitespace
                while (start <= end) {
                    // Scans forward from start until a character above code 32 is found, then
                    // backward from end; e.g. "  late " stops at start 2 and end 5 and yields
                    // "late", while an empty or all-space text yields the empty string.
                    boolean isWhitespace = kotlin.jvm.internal.Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isWhitespace) {
                        break;
                    } else {
                        end--;
                    }
                }
                str = text.subSequence(start, end + 1).toString();
            } else {
                radioFormBinding.input.setCursorVisible(false);
                radioGroup.requestFocus();
                str = ((RadioButton) radioGroup.findViewById(checkedId)).getText().toString();
            }
        } else {
            str = null;
        }
        reasonFragment.reason = str;
        reasonFragment.updateButtonState();
    }
}
