/*
 * Receives the PermissionUtils result on behalf of one DiscoveryFragment. The three lists are
 * null-checked, but only the isAllGranted flag decides whether startMatchIfAllowed runs.
 */
package app.match.discovery;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Starts matching only when the permission request succeeded.
public final class PermissionCallback implements PermissionUtils.SingleCallback {
    public final DiscoveryFragment owner;

    @Override
    public final void callback(boolean isAllGranted, List granted, List deniedForever, List denied) {
        DiscoveryFragment owner = this.owner;
        int id = DiscoveryFragment.placeholder;
        // Each check throws before the grant flag is read, so a null list aborts even a fully
        // granted result.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(granted, "granted");
        Intrinsics.checkNotNullParameter(deniedForever, "deniedForever");
        Intrinsics.checkNotNullParameter(denied, "denied");
        // If any permission is denied, whether forever or not, nothing runs here and no new
        // request is made.
        if (isAllGranted) {
            owner.startMatchIfAllowed();
        }
    }

    public PermissionCallback(DiscoveryFragment discoveryFragment) {
        this.owner = discoveryFragment;
    }
}
