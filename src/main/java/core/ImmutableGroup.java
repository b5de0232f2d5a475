package core;

import java.util.List;

/**
 * A list that cannot be changed.
 */
public interface ImmutableGroup extends List<Object> {
}
