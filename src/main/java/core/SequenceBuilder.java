/*
 * Collects items in order and builds an ImmutableSequence; add returns the builder so calls can be
 * chained, and Guava's builder rejects null items.
 */
package core;

import com.google.common.collect.ImmutableList;

public final class SequenceBuilder {
  private final ImmutableList.Builder<Object> items = ImmutableList.builder();

  public final SequenceBuilder add(Object item) {
    items.add(item);
    return this;
  }

  public final ImmutableSequence build() {
    return new ImmutableSequence(items.build());
  }
}
