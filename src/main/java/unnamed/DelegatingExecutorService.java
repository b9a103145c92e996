/*
 * Wraps an ExecutorService so that every task created through submit becomes a CallableFutureTask,
 * which the submit overloads cast to ListenableFuture. A mode is fixed at construction and picks
 * the behaviour. Mode 0 forwards lifecycle calls to the delegate. Mode 1, used for a
 * ThreadPoolExecutor, only runs tasks, always reports not shut down and not terminated, and throws
 * UnsupportedOperationException from shutdown, shutdownNow and awaitTermination.
 * AbstractExecutorService's submit methods call newTaskFor and then execute, so every submitted
 * task passes through the mode switch in execute.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService
                implements AutoCloseable, ExecutorService {
    
    public final ExecutorService delegate;
    /**
     * Set to 0 by the ExecutorService constructor and to 1 by the ThreadPoolExecutor constructor;
     * no other value is ever assigned.
     */
    public final int mode;
    
    /**
     * Overloads are chosen at compile time, so a ThreadPoolExecutor passed under the static type
     * ExecutorService still lands here in mode 0.
     */
    public DelegatingExecutorService(final ExecutorService delegate) {
        this.mode = 0;
        // Throws NullPointerException for a null delegate before it is stored.
        delegate.getClass();
        this.delegate = delegate;
    }
    
    public DelegatingExecutorService(final ThreadPoolExecutor threadPool){
        this.delegate = threadPool;
        this.mode = 1;
    }
    
    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit)
    throws InterruptedException {
        switch (this.mode) {
            case 0 : {
                return this.delegate.awaitTermination(timeout, unit);
            }
            case 1 : {
                // Null-checks the unit, so a null argument fails with NullPointerException rather
                // than the unsupported-operation error.
                unit.getClass();
                throw new UnsupportedOperationException();
            }
        }
        // Unreachable while mode stays 0 or 1.
        throw new AssertionError();
    }
    
    /**
     * Shuts down and waits for termination. If interrupted while waiting,
     * calls shutdownNow once and restores the interrupt flag afterwards.
     */
    @Override
    public final void close(){
        // The shared common pool is never shut down here; close returns at once for it.
        if (this.delegate == ForkJoinPool.commonPool()) return;
        if (isTerminated()) return;
        boolean shutdownWorked = false;
        // Shutdown comes first so that no new tasks are accepted while waiting.
        shutdown();
        boolean interrupted = false;
        while (!shutdownWorked) {
            try {
                // Waits in day-long slices; a false return only repeats the wait, and the loop
                // ends only once termination is confirmed.
                shutdownWorked = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // Only the first interrupt triggers shutdownNow; later interrupts are swallowed
                // and the loop keeps waiting.
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted){
            // Restored only after the loop so that the flag doesn't cut the wait short, while the
            // caller still sees the interrupt.
            Thread.currentThread().interrupt();
        }
    }
    
    @Override
    public final void execute(final Runnable command){
        switch (this.mode) {
            case 0 : {
                this.delegate.execute(command);
                return ;
            }
            case 1 : {
                // Rejects a null command before it reaches the pool.
                Objects.requireNonNull(command);
                ((ThreadPoolExecutor)this.delegate).execute(command);
                return ;
            }   
        }
        throw new AssertionError();
    }
    
    @Override
    public final boolean isShutdown() {
        switch (this.mode){
            case 0 : {
                return this.delegate.isShutdown();
            }
            case 1 : {
                // Shutdown is refused in mode 1, so this always reports the executor as running.
                return false;
            }
        }
        throw new AssertionError();
    }
    
    @Override
    public final boolean isTerminated(){
        switch (this.mode){
            case 0 : {
                return this.delegate.isTerminated();
            }
            case 1 : {
                return false;
            }
        }
        throw new AssertionError();
    }
    
    @Override
    public final RunnableFuture newTaskFor(final Runnable runnable, final Object runnableResult) {
        // Wraps the runnable as a callable that yields runnableResult, so both newTaskFor forms
        // produce the same task type.
        return new CallableFutureTask(Executors.callable(runnable, runnableResult));
    }

    @Override
    public final RunnableFuture newTaskFor(final Callable callable) {
        return new CallableFutureTask(callable);
    }
    
    @Override
    public final void shutdown() {
        switch (this.mode){
            case 0 : {
                this.delegate.shutdown();
                return ;
            }
            case 1 : {
                throw new UnsupportedOperationException();
            }
        }
        throw new AssertionError();
    }
    
    @Override
    public final List<Runnable> shutdownNow(){
        switch (this.mode){
            case 0 : {
                return this.delegate.shutdownNow();
            }
            case 1 : {
                throw new UnsupportedOperationException();
            }
        }
        throw new AssertionError();
    }
    
    @Override
    public final Future<?> submit(final Runnable task) {
        // AbstractExecutorService builds the future with newTaskFor, so it is the
        // CallableFutureTask created above, cast to ListenableFuture.
        return (ListenableFuture<?>)super.submit(task);
    }
    
    @Override
    public final Future<?> submit(final Runnable task, final Object result) {
        return (ListenableFuture<?>)super.submit(task, result);
    }
    
    public final ListenableFuture<?> submit(final ListenableTask task) {
        return (ListenableFuture<?>)super.submit(task);
    }
    
    public final ListenableFuture submit(final Callable callable) {
        return (ListenableFuture)super.submit(callable);
    }
    
    @Override
    public String toString(){
        switch (this.mode){
            case 0 : {
                // Mode 0 appends the delegate's own text in brackets.
                return super.toString() + "[" + this.delegate + "]";
            }
            case 1 : {
                return super.toString();
            }
        }
        throw new AssertionError();
    }
    
}
