package com.lanrario.datawarehouse;

public final class BuildConfig {
    public static final boolean DEBUG_MODE = false;
}
