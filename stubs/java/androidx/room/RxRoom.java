// Stand-in for RxRoom of androidx.room:room-rxjava2 (the 2.6.1 release is not served by Maven Central): only the member the DAOs call.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class RxRoom {

    private RxRoom() {
    }

    /** A Single that runs the query on subscription; a null result is an error. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
