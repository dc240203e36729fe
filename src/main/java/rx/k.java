package rx;

import rx.d.e.g;

public abstract class k<T> implements f_2<T>, l {

    private final g a; 
    private final k<?> b;
    private g_2 c_4;
    /**
     * Long.MIN_VALUE means nothing requested yet; otherwise this is the pending total, capped at
     * Long.MAX_VALUE.
     */
    private long d_3 = Long.MIN_VALUE;

    protected k() {
        this(null, false);
    }

    protected k(k<?> op) {
        this(op, true);
    }

    protected k(k<?> op, boolean sharePlan) {
        this.b = op;
        // With sharePlan and a non-null op, both share one container, so unsubscribing either
        // unsubscribes both.
        this.a = sharePlan && op != null ? op.a : new g();
    }

    private void b(long n) {
        long r = this.d_3;
        if (r == Long.MIN_VALUE) {
            this.d_3 = n;
            return;
        }
        // Overflow clamps: Long.MAX_VALUE - 1 plus 5 wraps negative and becomes Long.MAX_VALUE.
        long u = r + n;
        if (u < 0) {
            u = Long.MAX_VALUE;
        }
        this.d_3 = u;
    }


    protected final void a(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("number requested cannot be negative: " + n);
        }
        
        g_2 p;
        // Before a producer is set, requests only accumulate; after that they go straight to it,
        // outside the lock.
        synchronized (this) {
            p = this.c_4;
            if (p == null) {
                b(n);
                return;
            }
        }
        p.a(n);
    }

    public void a(g_2 p) {
        long r;
        boolean passDown;
        synchronized (this) {
            r = this.d_3;
            this.c_4 = p;
            passDown = this.b != null && r == Long.MIN_VALUE;
        }

        // Defers to op only if nothing was requested here. Otherwise the stored total is
        // requested, or Long.MAX_VALUE when there is none.
        if (passDown) {
            this.b.a(this.c_4);
        } else {
            if (r == Long.MIN_VALUE) {
                this.c_4.a(Long.MAX_VALUE);
            } else {
                this.c_4.a(r);
            }
        }
    }
    
    public final void a(l s) {
        this.a.a(s);
    }
    
    @Override
    public final void k_() {
        a.k_();
    }
    
    @Override
    public final boolean b() {
        return a.b();
    }
    
    public void l_() {
        
    }
    
}
