package o3;

import w2.a_2;

public interface f_2<R> {

    boolean b(Object resource, a_2 dataSource);

    boolean a();
}
