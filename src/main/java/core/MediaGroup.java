package core;

/**
 * A group of tracks that candidates are made from.
 */
public class MediaGroup {
}
