/*
 * Implements the ExecutorService submission methods on top of the single execute(Runnable) a
 * subclass supplies. Every submitted Runnable or Callable is wrapped in a ListenableFutureTask and
 * handed to execute, and the task itself is returned, so callers get a ListenableFuture. Both
 * invokeAll variants build a list of such tasks in the collection's iteration order and wait on
 * them. If waiting fails, or the timed form's deadline passes, every task is cancelled with
 * interruption. The invokeAny variants delegate all work to MoreExecutors.invokeAnyImpl.
 */
package com.google.common.util.concurrent;

import com.google.common.annotations.Beta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;

@Beta
public abstract class AbstractListeningExecutorService implements ListeningExecutorService {
    /**
     * Each task is submitted as soon as it is wrapped, then each unfinished future is waited on in
     * turn. A task's own failure or cancellation is swallowed here because it stays recorded in
     * its future for the caller.
     */
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException {
        ListenableFutureTask listenableFutureTask;
        Future future;
        // Forces a NullPointerException for a null collection before anything is submitted.
        collection.getClass();
        List arrayList = new ArrayList(collection.size());
        try {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                listenableFutureTask = ListenableFutureTask.create((Callable) it.next());
                arrayList.add(listenableFutureTask);
                execute(listenableFutureTask);
            }
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                future = (Future) it2.next();
                if (!future.isDone()) {
                    try {
                        future.get();
                    } catch (CancellationException e) {
                    } catch (ExecutionException e2) {
                    }
                }
            }
            return arrayList;
        } catch (Throwable e3) {
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                future = (Future) it3.next();
                future.cancel(true);
            }
            throw e3;
        }
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
        try {
            // The untimed call passes false and zero, so a TimeoutException is not expected and is
            // turned into an AssertionError.
            return MoreExecutors.invokeAnyImpl(this, collection, false, 0);
        } catch (TimeoutException e) {
            throw new AssertionError();
        }
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return MoreExecutors.invokeAnyImpl(this, collection, true, timeUnit.toNanos(j));
    }

    public ListenableFuture<?> submit(Runnable runnable) {
        // A plain Runnable completes its future with null.
        ListenableFutureTask create = ListenableFutureTask.create(runnable, null);
        execute(create);
        return create;
    }

    public <T> ListenableFuture<T> submit(Runnable runnable, @Nullable T t) {
        ListenableFutureTask create = ListenableFutureTask.create(runnable, t);
        execute(create);
        return create;
    }

    public <T> ListenableFuture<T> submit(Callable<T> callable) {
        ListenableFutureTask create = ListenableFutureTask.create((Callable) callable);
        execute(create);
        return create;
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit) throws InterruptedException {
        if (collection == null || timeUnit == null) {
            throw null;
        }
        long toNanos = timeUnit.toNanos(j);
        // All tasks are wrapped before any is executed, so the result list is complete even when
        // the deadline cuts submission short.
        List arrayList = new ArrayList(collection.size());
        Future listenableFutureTask;
        // leaving this block means the deadline passed: every task is cancelled below
        timedOut:
        {
            try {
                Iterator it2 = collection.iterator();
                while (it2.hasNext()) {
                    arrayList.add(ListenableFutureTask.create((Callable) it2.next()));
                }
                long nanoTime = System.nanoTime();
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    execute((Runnable) it3.next());
                    long nanoTime1 = System.nanoTime();
                    // The time spent in each execute is charged against the budget. For example,
                    // with 100 ms and each execute taking 30 ms, the remaining time runs 70, 40,
                    // 10, then -20 at the fourth task, which jumps to cancelling all.
                    toNanos -= nanoTime1 - nanoTime;
                    if (toNanos <= 0) {
                        break timedOut;
                    }
                    nanoTime = nanoTime1;
                }
                Iterator it4 = arrayList.iterator();
                while (it4.hasNext()) {
                    listenableFutureTask = (Future) it4.next();
                    if (!listenableFutureTask.isDone()) {
                        if (toNanos <= 0) {
                            break timedOut;
                        }
                        try {
                            // Waits only for the time left. nanoTime carries over from the last
                            // submission, so the waiting loop keeps charging against the same
                            // deadline.
                            listenableFutureTask.get(toNanos, TimeUnit.NANOSECONDS);
                        } catch (CancellationException | ExecutionException e) {
                        } catch (TimeoutException e2) {
                            break timedOut;
                        }
                        long nanoTime2 = System.nanoTime();
                        toNanos -= nanoTime2 - nanoTime;
                        nanoTime = nanoTime2;
                    }
                }
                return arrayList;
            } catch (Throwable th) {
                Iterator it5 = arrayList.iterator();
                while (it5.hasNext()) {
                    ((Future) it5.next()).cancel(true);
                }
                throw th;
            }
        }
        // Reached only on timeout. Unfinished tasks, including ones never executed, are cancelled,
        // and the list is still returned rather than an exception thrown.
        Iterator it6 = arrayList.iterator();
        while (it6.hasNext()) {
            ((Future) it6.next()).cancel(true);
        }
        return arrayList;
    }
}
