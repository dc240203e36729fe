package rx;

import rx.c.e;

public abstract class h_2 {


    public static abstract class a_2 implements l {

        public abstract l a(rx.c.a_2 action);

        /**
         * Returns the schedulers notion of current absolute time in milliseconds.
         */
        public long m_() {
            // Both this and now read System.currentTimeMillis, so worker and scheduler time agree.
            return System.currentTimeMillis();
        }
    }

    public long now() {
        return System.currentTimeMillis();
    }

    /**
     * Unchecked cast: the caller picks S, and the result is cast to it.
     */
    public <S extends h_2 & l> S when(e<e_2<e_2<b_2>>, b_2> combine) {
        return (S) new rx.d.c.k(combine, this);
    }

    public abstract a_2 createWorker();
}
