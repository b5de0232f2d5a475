/*
 * A fixed list backed by a Guava ImmutableList; ForwardingList sends every list call to it, so any
 * attempt to change the list throws UnsupportedOperationException.
 */
package core;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * An unmodifiable sequence, made by a SequenceBuilder.
 */
public final class ImmutableSequence extends ForwardingList<Object> implements ImmutableGroup {
  private final ImmutableList<Object> items;

  /**
   * Package-private, so only code in this package, such as SequenceBuilder, can build one.
   */
  ImmutableSequence(ImmutableList<Object> items) {
    this.items = items;
  }

  public static SequenceBuilder builder() {
    return new SequenceBuilder();
  }

  @Override
  protected final List<Object> delegate() {
    return items;
  }
}
