/*
 * Checks MLock's gate. The first enter returns false and holds the lock. Callers on other threads
 * block until it is left and then get true. Re-entry on the owning thread returns true at once.
 */
package de.dravonor.mthread;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class MLockTest {

    @Test
    void firstEnterRunsWaitingAndLaterCallersSkip() throws Exception {
        final MLock lock = new MLock();
        assertFalse(lock.enter());
        final CompletableFuture<Boolean> waiting = CompletableFuture.supplyAsync(lock::enter);
        // The pause gives the other thread time to reach enter, so a future that is not yet done
        // shows that it blocks.
        Thread.sleep(200);
        assertFalse(waiting.isDone());
        lock.leave();
        assertTrue(waiting.get(5, TimeUnit.SECONDS));
        assertTrue(CompletableFuture.supplyAsync(lock::enter).get(5, TimeUnit.SECONDS));
        assertTrue(lock.enter());
    }

    @Test
    void onlyTheOwnersLastLeaveOpensTheGate() throws Exception {
        final MLock lock = new MLock();
        lock.enter();
        // a requirement cycle re-enters on the owner's thread
        assertTrue(lock.enter());
        lock.leave();
        // A leave from another thread does not open the gate; only the owner's second leave does,
        // as the waiter below shows.
        CompletableFuture.runAsync(lock::leave).get(5, TimeUnit.SECONDS);
        final CompletableFuture<Boolean> waiting = CompletableFuture.supplyAsync(lock::enter);
        Thread.sleep(200);
        assertFalse(waiting.isDone());
        lock.leave();
        assertTrue(waiting.get(5, TimeUnit.SECONDS));
    }
}
