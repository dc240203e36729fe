/*
 * Sets a dialog's protected presenter field from code outside its class hierarchy.
 */
package ir.norlazo.ui.base;

public final class DialogPresenterInjector<P extends WeakHolder, V> {

    public static <P extends WeakHolder, V> void injectPresenter(BaseDialog<P, V> dialog, P presenter) {
        dialog.presenter = presenter;
    }

}
