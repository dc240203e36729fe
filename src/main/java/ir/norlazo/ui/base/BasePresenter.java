/*
 * Presenter base that keeps a weak view reference, a container for Rx subscriptions and a one-time
 * hook. Each setView replaces the container, pause unsubscribes and drops it, and onViewAttached
 * runs on the first bind only.
 */
package ir.norlazo.ui.base;

public class BasePresenter<V> extends WeakHolder<V> {

    private boolean firstBind = true;

    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    @Override
    public void setView(V view) {
        attachView(view);
    }

    protected void attachView(V view) {
        try {
            // A new container on every bind, because pause unsubscribes the old one and nulls the
            // field.
            subscriptions = new rx.subscriptions.CompositeSubscription();
        } catch (Exception e) {
            e.printStackTrace();
        }


        super.setView(view);

        // Later binds, such as each onResume, skip the hook, so one-time loading placed in
        // onViewAttached runs once per presenter.
        if (firstBind) {
            firstBind = false;
            onViewAttached(view);
        }

    }

    protected void onViewAttached(V view) {
    }

    @Override
    public void pause() {
        super.pause();

        try {
            subscriptions.unsubscribe();
            subscriptions = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
