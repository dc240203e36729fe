package rx;

import rx.h.e;

public class b_2 {

    /**
     * Shared instance: each subscriber gets e.a() and then a() at once.
     */
    static final b_2 a = new b_2(new a_2() {
        public void a(c_2 simpleSubscriber) {
            simpleSubscriber.a(e.a());
            simpleSubscriber.a();
        }

        @Override
        public void call(Object o) {
            a((c_2) o);
        }
    }, false);
    /**
     * Unlike a, this instance passes e.a() but never calls a() on the subscriber.
     */
    static final b_2 b = new b_2(new a_2() {
        public void a(c_2 simpleSubscriber) {
            simpleSubscriber.a(e.a());
        }

        @Override
        public void call(Object o) {
            a((c_2) o);
        }
    }, false);

    private final a_2 c;

    protected b_2(a_2 f) {
        this.c = rx.f.c_2.a(f);
    }

    /**
     * shouldWrap false skips rx.f.c_2.a; the shared constants above use this.
     */
    protected b_2(a_2 f, boolean shouldWrap) {
        this.c = shouldWrap ? rx.f.c_2.a(f) : f;
    }

    /**
     * The catch blocks rethrow NullPointerException unchanged, so wrapping t as the cause of one
     * lets any Throwable pass out of a().
     */
    static NullPointerException a(Throwable t) {
        NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
        npe.initCause(t);
        return npe;
    }

    /**
     * Throws NullPointerException for null; otherwise returns t unchanged.
     */
    static <T> T a(T t) {
        if (t == null) {
            throw new NullPointerException();
        }
        return t;
    }

    public static b_2 a(a_2 f) {
        // The Object cast picks the null-check overload; without it this call would recurse into
        // itself.
        a((Object) f);
        try {
            return new b_2(f);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            rx.f.c_2.a(ex);
            // if an unhandled error occurs executing the onSubscribe/call method we will propagate it
            throw a(ex);
        }
    }

    /**
     * Adapts e_2 into b_2: values are dropped, and only a() and errors reach s. o is handed to s
     * before observable is subscribed.
     */
    public static b_2 a(final e_2<?> observable) {
        a((Object) observable);
        return a(new a_2() {

            public void a(c_2 s) {
                k<Object> o = new k<Object>() {

                    @Override
                    public void a() {
                        s.a();
                    }

                    @Override
                    public void a(Object t) {
                        // ignore
                    }

                    @Override
                    public void a(Throwable e) {
                        s.a(e);
                    }

                };
                s.a(o);

                observable.a(o);
            }

            @Override
            public void call(Object o) {
                a((c_2) o);
            }
        });
    }

    static void b(Throwable t) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, t);
    }

    /**
     * Subscribes without caller callbacks and returns s for cancelling. On error, s.k_() runs
     * before the error goes to the thread's uncaught exception handler.
     */
    public final l a() {
        final rx.h.c_2 s = new rx.h.c_2();
        a(new c_2() {
            @Override
            public void a() {
                s.k_();
            }

            @Override
            public void a(Throwable e) {
                rx.f.c_2.a(e);
                s.k_();
                b_2.b(e);
            }

            @Override
            public void a(l d) {
                s.a(d);
            }
        });
        return s;
    }

    public final void a(c_2 s) {
        // Object cast selects the null check rather than this method.
        a((Object) s);
        try {
            rx.f.c_2.a(this, this.c).call(s);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            rx.b.b_2.a(ex);

            Throwable r = rx.f.c_2.d(ex);
            rx.f.c_2.a(r);
            // if an unhandled error occurs executing the onSubscribe/call method we will propagate it
            throw a(r);
        }
    }

    public interface b_3 extends rx.c.e<c_2, c_2> {

    }

    public interface a_2 extends rx.c.b_2<c_2> {

    }
}
