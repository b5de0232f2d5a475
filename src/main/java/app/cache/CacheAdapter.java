/*
 * Acts as one adapter for several callback roles, with its two Object fields holding different
 * things depending on which constructor built it. Each interface method casts those fields to the
 * types it needs, so it works only on an instance built to match. onSuccess runs a batch's futures
 * in sequence on the runner's executor, onFailure forwards the error and schedules a failure task,
 * onComplete unregisters a source, and getCacheDir creates its directory lazily.
 */
package app.cache;

import android.content.Context;

import core.BatchCallback;
import core.BatchFailureTask;
import core.BatchRunner;
import core.CacheDirSupplier;
import core.CallbackTarget;
import core.CandidateFactory;
import core.ChainStep;
import core.FailureHandler;
import core.FutureBatch;
import core.FutureChains;
import core.ImmutableGroup;
import core.ImmutableSequence;
import core.MediaGroup;
import core.Payload;
import core.PayloadConsumer;
import core.PendingFuture;
import core.ResultCallback;
import core.SelectionSettings;
import core.SequenceBuilder;
import core.SharedExecutors;
import core.SourceRegistry;
import core.TrackCandidate;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class CacheAdapter implements CacheDirSupplier, ResultCallback, tasks.CompletionListener, PayloadConsumer, CandidateFactory {
  /**
   * Holds a directory, callback, registry or settings object depending on the constructor;
   * getCacheDir replaces a null value with a File.
   */
  public Object cacheDir;
  public final Object context;

  public CacheAdapter(Object first, Object second) {
    cacheDir = first;
    context = second;
  }

  public CacheAdapter(Context context) {
    this.context = context;
    cacheDir = null;
  }

  public CacheAdapter() {
    cacheDir = new ConcurrentHashMap<>();
    context = new AtomicInteger(0);
  }

  public CacheAdapter(final BatchRunner ctx, final CallbackTarget target) {
    context = ctx;
    cacheDir = target;
  }

  @Override
  public final void onSuccess(final Object obj) {
    final FutureBatch batch = (FutureBatch) obj;

    final BatchRunner ctx = (BatchRunner) context;
    final List<PendingFuture> list = batch.futures;
    final ResultCallback callback = (ResultCallback) cacheDir;

    if (list != null && !list.isEmpty()) {

      // An already-completed future seeds the chain, so the first step has a predecessor to catch
      // and chain from.
      PendingFuture result = FutureChains.immediate(null);

      // Each future runs after the previous one, with failures of the previous one caught.
      for (final PendingFuture future : list) {

        result = FutureChains.chainAsync(
            FutureChains.catching(result, Throwable.class, new FailureHandler(callback, 0), ctx.executor),
                new ChainStep(ctx, callback, future), ctx.executor);

      }

      // BatchCallback is attached to the last chained future, so it sees the outcome of the whole
      // sequence.
      FutureChains.addCallback(result, new BatchCallback(ctx, callback), ctx.executor);

    } else {
      // A null or empty list skips chaining and runs the callback task directly with code 2.
      ctx.executor.execute(new workers.CallbackRunnable(callback, 2));
    }
  }

  @Override
  public final void onFailure(final Throwable th) {
    ((ResultCallback) cacheDir).onFailure(th);
    final BatchRunner ctx = (BatchRunner) context;
    SharedExecutors.BACKGROUND.execute(new BatchFailureTask(ctx, 3));
  }

  @Override
  public final void onComplete(tasks.TaskResult taskResult) {
    var registry = (SourceRegistry) cacheDir;
    var source = (tasks.ResultSource) context;
    // Removal happens while holding the registry's lock object.
    synchronized (registry.lock) {
      registry.sources.remove(source);
    }
  }

  @Override
  public final void consume(Object obj) {
    Payload payload = (Payload) obj;
  }

  @Override
  public final ImmutableGroup createCandidates(int groupIndex, MediaGroup mediaGroup, int[] supports) {
    SelectionSettings settings = (SelectionSettings) cacheDir;
    String language = (String) context;
    SequenceBuilder builder = ImmutableSequence.builder();
    // The loop body runs once, adding a single candidate built from supports[0], so supports needs
    // at least one element.
    for (int i2 = 0; i2 <= 0; i2 = 1) {
      Objects.requireNonNull(mediaGroup);
      builder.add(new TrackCandidate(groupIndex, mediaGroup, 0, settings, supports[0], language));
    }
    return builder.build();
  }

  @Override
  public final File getCacheDir() {
    // The Context constructor leaves this null; the first call stores <cache dir>/volley and later
    // calls return that same File.
    if (cacheDir == null) {
      cacheDir = new File(((Context) context).getCacheDir(), "volley");
    }
    return (File) cacheDir;
  }
}
