// Stand-in for the ByteDance AppLog circle-select picker (outside service): shows nothing.
package com.bytedance.applog.picker;

import android.app.Application;
import com.bytedance.applog.InitConfig;

public class Picker {
    public Picker(Application application, InitConfig config) {
    }
}
