// Stand-in for ObjectBox (io.objectbox): pure-Java, file-backed; the JNI library isn't served for Linux arm64.
package io.objectbox.annotation;

import io.objectbox.converter.PropertyConverter;

public @interface Convert {
    Class<? extends PropertyConverter> converter();

    Class<?> dbType();
}
