/*
 * Mutable holder tying an account to a volatile session holder and a callback.
 */
package app.deviceinfo;

import android.accounts.Account;

public final class AccountSyncState {
    public volatile SessionHolder sessionHolder;
    public Account account;
    public LikeListAdapter callback;
}
