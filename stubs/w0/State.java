// Stand-in for the state type of the AOSP StateMachine copy: entered, exited and asked to handle messages.
package w0;

import android.os.Message;

public class State {
    public void onEnter() {
    }

    public void onExit() {
    }

    public boolean processMessage(Message msg) {
        return false;
    }
}
