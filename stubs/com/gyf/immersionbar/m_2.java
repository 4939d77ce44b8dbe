// Stand-in for ImmersionBar's keyboard listener (obfuscated name): told whether the soft keyboard is shown.
package com.gyf.immersionbar;

public interface m_2 {
    void a(boolean visible);
}
