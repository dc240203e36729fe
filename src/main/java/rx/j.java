package rx;

import rx.d.e.g;

/**
 * Receives either a single value or an error.
 * 
 * @param <T>
 *            the type of the value received
 */
public abstract class j<T> implements l {
    /**
     * One container per subscriber, created here and never shared, unlike k. With T erased, a(T)
     * and a(Throwable) stay separate overloads. An argument typed as Throwable picks the error
     * method.
     */
    private final g a = new g();

    /**
     * Receives a success notification with a value of type <code>T</code>.
     *
     * @param event
     *            the received value
     */
    public abstract void a(T event);

    /**
     * Receives an error notification.
     * 
     * @param error
     *            the exception encountered
     */
    public abstract void a(Throwable error);

    /**
     * Adds a {@link l} to this subscriber's {@link g} so that it is unsubscribed together with this subscriber.
     *
     * @param subscription the {@code Subscription} to add
     */
    public final void a(l subscription) {
        a.a(subscription);
    }

    /**
     * Indicates whether this subscriber has unsubscribed.
     *
     * @return {@code true} if this subscriber has unsubscribed
     * @see #a(l)
     */
    @Override
    public final boolean b() {
        return a.b();
    }

    /**
     * Unsubscribes this subscriber and the contents of its {@link g}.
     *
     * @see #a(l)
     */
    @Override
    public final void k_() {
        a.k_();
    }

}
