/*
 * Sets an activity's protected presenter field from code outside its class hierarchy.
 */
package ir.norlazo.ui.base;

public final class PresenterInjector<P extends WeakHolder, V> {

    public static <P extends WeakHolder, V> void injectPresenter(BaseActivity<P, V> activity, P presenter) {
        activity.presenter = presenter;
    }

}
