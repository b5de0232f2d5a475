package core;

/**
 * An order that candidates are ranked in.
 */
public final class SortRule {
}
