// Stand-in for Blankj UtilCode UtilsTransActivity: requests the pending permissions and reports the result.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.os.Bundle;

public class UtilsTransActivity extends Activity {
    private d_2 pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pending = d_2.current;
        d_2.current = null;
        if (pending == null) {
            finish();
            return;
        }
        boolean rationale = false;
        for (String p : pending.perms) rationale |= shouldShowRequestPermissionRationale(p);
        if (rationale && pending.c_4 != null) {
            pending.c_4.rationale(this, new c(this));
        } else {
            request();
        }
    }

    void request() {
        // Asks for every listed permission, granted ones too; Blankj asks only for those still
        // denied.
        requestPermissions(pending.perms.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        pending.report(this);
        finish();
    }
}
