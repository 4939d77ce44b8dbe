/*
 * Generic interface of two boolean methods, one of which receives a resource and its DataSource.
 */
package o3;

import com.bumptech.glide.load.DataSource;

public interface f_2<R> {

    boolean b(Object resource, DataSource dataSource);

    boolean a();
}
