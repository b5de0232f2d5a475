/*
 * Holds the background executor that the whole process shares. Its single thread is a daemon, so
 * it never keeps the JVM alive at exit.
 */
package core;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedExecutors {
  /**
   * One shared background thread, which runs its tasks in the order they were given.
   */
  public static final ExecutorService BACKGROUND =
      Executors.newSingleThreadExecutor(new ThreadFactoryBuilder().setNameFormat("background").setDaemon(true).build());
}
