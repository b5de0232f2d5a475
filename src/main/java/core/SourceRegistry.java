/*
 * Pairs a set of running sources with the lock that guards it, and callers must synchronize on
 * lock before they read or change sources.
 */
package core;

import java.util.HashSet;
import java.util.Set;

/**
 * The running sources. The set is shared, so it is changed under lock.
 */
public final class SourceRegistry {
  public final Object lock = new Object();
  public final Set<tasks.ResultSource> sources = new HashSet<>();
}
