// Stand-in for ObjectBox (io.objectbox): pure-Java, file-backed; the JNI library isn't served for Linux arm64.
package io.objectbox.model;

public final class EntityFlags {
    public static final int USE_NO_ARG_CONSTRUCTOR = 1;
}
