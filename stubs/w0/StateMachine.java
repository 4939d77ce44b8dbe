// Stand-in for the AOSP StateMachine copy (com.android.internal.util.StateMachine): hierarchical states driven by a main-thread Handler.
package w0;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.util.HashMap;

public class StateMachine {
    public final SmHandler smHandler = new SmHandler();

    public static class SmHandler extends Handler {
        public static final Object initObject = new Object();
        public final HashMap<State, StateInfo> stateInfoMap = new HashMap<>();
        public State initialState;
        public State destState;
        public StateInfo[] stateStack;
        public StateInfo[] tempStateStack;
        public int stateStackTopIndex = -1;
        public int tempStateStackCount;

        SmHandler() {
            // The handler always binds to the main looper, whereas the AOSP class runs on its own
            // HandlerThread unless a looper is passed in.
            super(Looper.getMainLooper());
        }

        public static class StateInfo {
            public final State state;
            public StateInfo parentStateInfo;
            public boolean active;

            StateInfo(State state) {
                this.state = state;
            }
        }

        public final int moveTempStateStackToStateStack() {
            int start = stateStackTopIndex + 1;
            for (int i = tempStateStackCount - 1; i >= 0; i--) stateStack[++stateStackTopIndex] = tempStateStack[i];
            return start;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -2 && msg.obj == initObject) {
                enter(0);
            } else {
                StateInfo info = stateStack[stateStackTopIndex];
                while (info != null && !info.state.processMessage(msg)) info = info.parentStateInfo;
            }
            while (destState != null) {
                StateInfo info = stateInfoMap.get(destState);
                destState = null;
                tempStateStackCount = 0;
                for (; info != null && !info.active; info = info.parentStateInfo) tempStateStack[tempStateStackCount++] = info;
                while (stateStackTopIndex >= 0 && stateStack[stateStackTopIndex] != info) {
                    StateInfo exiting = stateStack[stateStackTopIndex--];
                    exiting.state.onExit();
                    exiting.active = false;
                }
                enter(moveTempStateStackToStateStack());
            }
        }

        private void enter(int from) {
            for (int i = from; i <= stateStackTopIndex; i++) {
                stateStack[i].active = true;
                stateStack[i].state.onEnter();
            }
        }
    }

    /**
     * This takes no parent state, unlike the AOSP addState(state, parent), so every
     * parentStateInfo stays null and the state tree is flat.
     */
    public final void addState(State state) {
        smHandler.stateInfoMap.put(state, new SmHandler.StateInfo(state));
    }

    public final void transitionTo(State state) {
        smHandler.destState = state;
    }

    public final void sendMessage(int what) {
        smHandler.sendMessage(smHandler.obtainMessage(what));
    }

    public final void onState(int what) {
        sendMessage(what);
    }

    public final State getCurrentState() {
        return smHandler.stateStackTopIndex < 0 ? null : smHandler.stateStack[smHandler.stateStackTopIndex].state;
    }

    public final State currentState() {
        return getCurrentState();
    }
}
