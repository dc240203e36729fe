package ir.norlazo.ui.base;

public class BasePresenter<V> extends WeakHolder<V> {

    private boolean firstBind = true;

    private rx.h.b_2 subscriptions = new rx.h.b_2();

    @Override
    public void setView(V view) {
        try {
            // A new container on every bind, because pause calls k_ on the old one and nulls the
            // field.
            subscriptions = new rx.h.b_2();
        } catch (Exception e) {
            e.printStackTrace();
        }


        super.setView(view);

        // onViewAttached runs on the first bind only, not on later resumes.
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
            subscriptions.k_();
            subscriptions = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
