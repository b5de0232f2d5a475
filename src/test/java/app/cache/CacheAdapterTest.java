/*
 * Tests CacheAdapter in each of the roles it is built for: cache-folder supplier, batch callback,
 * completion listener and candidate factory, each reached through its own constructor. Batch
 * results go to a recording Target. The runner's executor decides when callbacks run: most tests
 * use a direct executor, and one uses a queue so that tasks can be stepped by hand.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import core.BatchRunner;
import core.CallbackTarget;
import core.FutureBatch;
import core.FutureChains;
import core.ImmutableGroup;
import core.MediaGroup;
import core.PendingFuture;
import core.SelectionSettings;
import core.SharedExecutors;
import core.SourceRegistry;
import core.TrackCandidate;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheAdapterTest {
    /** Writes down what the batch reports, in order. */
    private static class Target implements CallbackTarget {
        /**
         * Successes and failures share one list, so a single assertEquals checks both their order
         * and their values.
         */
        final List<Object> heard = new ArrayList<>();

        @Override
        public void onSuccess(Object obj) {
            heard.add(obj);
        }

        @Override
        public void onFailure(Throwable th) {
            heard.add(th);
        }
    }

    private final Target target = new Target();

    /**
     * Wraps the futures in a FutureBatch inside a future that is already done, so the adapter's
     * onSuccess is handed to the runner's executor straight away.
     */
    private void runBatch(BatchRunner runner, List<PendingFuture> futures) {
        FutureChains.addCallback(FutureChains.immediate(new FutureBatch(futures)), new CacheAdapter(runner, target), runner.executor);
    }

    @Test
    public void cacheDirIsVolleyUnderTheCacheFolder() {
        CacheAdapter adapter = new CacheAdapter(RuntimeEnvironment.getApplication());
        File dir = adapter.getCacheDir();
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "volley"), dir);
        // assertSame requires the very same File instance from the second call, not just an equal
        // one.
        assertSame(dir, adapter.getCacheDir());
    }

    @Test
    public void batchChainsInOrderAndCatchesFailures() {
        SettableFuture<Object> first = SettableFuture.create();
        SettableFuture<Object> second = SettableFuture.create();
        runBatch(new BatchRunner(MoreExecutors.directExecutor()), List.of(new PendingFuture(first), new PendingFuture(second)));

        // Completing the second future first must report nothing, because the chain still waits on
        // the first link, so what is heard follows list order and not completion time.
        second.set("second");
        assertEquals(List.of(), target.heard);
        IllegalStateException failure = new IllegalStateException("first failed");
        // The first link fails; its failure is reported and the chain moves on to the already-set
        // second future, so both results arrive during this call on the direct executor.
        first.setException(failure);
        assertEquals(List.of(failure, "second"), target.heard);
    }

    @Test
    public void emptyBatchReportsCodeTwoOnTheRunnersExecutor() {
        List<Runnable> queued = new ArrayList<>();
        // A queue executor lets the test run each posted task by hand and check what was heard
        // between tasks.
        runBatch(new BatchRunner(queued::add), Collections.emptyList());
        // The first task is the batch's own callback; the code goes out in a task of its own.
        queued.remove(0).run();
        // After the first task has run nothing has been heard, so the code is not reported inline.
        assertEquals(List.of(), target.heard);
        queued.remove(0).run();
        assertEquals(List.of(2), target.heard);
    }

    @Test
    public void failedBatchReachesTargetThenCodeThreeGoesToTheRunner() throws Exception {
        BatchRunner runner = new BatchRunner(MoreExecutors.directExecutor());
        SettableFuture<Object> batch = SettableFuture.create();
        // Here the batch future itself fails, so this tests the adapter's onFailure path rather
        // than a chain.
        FutureChains.addCallback(new PendingFuture(batch), new CacheAdapter(runner, target), runner.executor);
        IllegalStateException failure = new IllegalStateException("batch failed");
        batch.setException(failure);
        assertEquals(List.of(failure), target.heard);
        // The code is written on the shared background thread. That executor is single-threaded
        // and runs tasks in order, so once an empty task has finished, the earlier work has
        // finished too.
        SharedExecutors.BACKGROUND.submit(() -> { }).get(5, TimeUnit.SECONDS);
        assertEquals(3, runner.code);
    }

    @Test
    public void completionRemovesSourceUnderTheLock() throws Exception {
        SourceRegistry registry = new SourceRegistry();
        tasks.ResultSource source = new tasks.ResultSource();
        registry.sources.add(source);
        CountDownLatch done = new CountDownLatch(1);
        Thread completion;
        // Holding the registry lock holds back the completion thread, which shows that onComplete
        // synchronizes on this same lock.
        synchronized (registry.lock) {
            completion = new Thread(() -> {
                new CacheAdapter(registry, source).onComplete(new tasks.TaskResult());
                done.countDown();
            });
            completion.start();
            // The 200 ms wait must time out, and the source is still in the set while the lock is
            // held.
            assertTrue(!done.await(200, TimeUnit.MILLISECONDS));
            assertTrue(registry.sources.contains(source));
        }
        // Leaving the synchronized block frees the lock, so the thread removes the source and
        // counts down.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(registry.sources.isEmpty());
    }

    @Test
    public void candidatesHoldOneTrackFromTheArguments() {
        SelectionSettings settings = new SelectionSettings();
        MediaGroup group = new MediaGroup();
        CacheAdapter adapter = new CacheAdapter(settings, "en");
        // Two support values go in, but only one candidate comes out, built from the first value,
        // 7, with track index 0.
        ImmutableGroup candidates = adapter.createCandidates(4, group, new int[] {7, 9});

        assertEquals(1, candidates.size());
        TrackCandidate candidate = (TrackCandidate) candidates.get(0);
        assertEquals(List.of(4, group, 0, settings, 7, "en"),
                List.of(candidate.groupIndex, candidate.group, candidate.trackIndex, candidate.settings, candidate.support, candidate.language));
        // The returned group cannot be changed, and a null media group is rejected with
        // NullPointerException.
        assertThrows(UnsupportedOperationException.class, () -> candidates.add(candidate));
        assertThrows(NullPointerException.class, () -> adapter.createCandidates(4, null, new int[] {7}));
    }
}
