// R8 synthetic class (not a support-library class): a two-part StringBuilder outline, and the permission rationale listener that goes straight on with the request.
package android.support.v4.media;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.c;

public final class g_2 implements PermissionUtils.OnRationaleListener {
    public static final g_2 a = new g_2();

    public static StringBuilder i(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    @Override
    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        ((c) shouldRequest).a();
    }
}
