/*
 * Holds a view through a weak reference, so a presenter does not keep a destroyed screen alive.
 */
package ir.norlazo.ui.base;

import java.lang.ref.WeakReference;

public class WeakHolder<V> {
    private WeakReference<V> reference;

    public void setView(V view) {
        this.reference = new WeakReference<>(view);
    }

    public V getView() {
        // Throws NullPointerException before the first setView and after release; check hasView
        // first.
        return this.reference.get();
    }

    public boolean hasView() {
        return this.reference != null && this.reference.get() != null;
    }

    public void pause() {

    }

    /**
     * call this method in {@link BaseActivity#onDestroy()}
     */
    public void release() {
        this.reference = null;
    }
}
