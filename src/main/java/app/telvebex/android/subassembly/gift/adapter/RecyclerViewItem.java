/*
 * Generic item contract with a single update method taking a T, an int and an A.
 */
package app.telvebex.android.subassembly.gift.adapter;

public interface RecyclerViewItem<T, A> {

    /**
     * 子类继承，更新Item布局
     */
    void update(T t, int i, A a);
}
