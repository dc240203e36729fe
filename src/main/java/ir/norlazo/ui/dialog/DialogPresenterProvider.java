/*
 * Dagger factory for DialogPresenter. One shared factory instance serves every caller, and its get
 * returns a new presenter on each call, so dialogs never share one.
 */
package ir.norlazo.ui.dialog;

public final class DialogPresenterProvider implements dagger.internal.Factory<DialogPresenter> {

    private static final DialogPresenterProvider instance = new DialogPresenterProvider();

    public static DialogPresenter newPresenter() {
        return new DialogPresenter();
    }

    public static DialogPresenterProvider getInstance() {
        return instance;
    }

    public DialogPresenter provide() {
        return newPresenter();
    }

    @Override
    public DialogPresenter get() {
        return provide();
    }
}
