/*
 * An immutable record of one track: the group it belongs to, given by index and by reference, its
 * index within that group, the selection settings, a support value and a language, all set once in
 * the constructor.
 */
package core;

/**
 * One track of a media group, as a candidate for selection.
 */
public final class TrackCandidate {
  public final int groupIndex;
  public final MediaGroup group;
  public final int trackIndex;
  public final SelectionSettings settings;
  public final int support;
  public final String language;

  public TrackCandidate(int groupIndex, MediaGroup group, int trackIndex, SelectionSettings settings, int support, String language) {
    this.groupIndex = groupIndex;
    this.group = group;
    this.trackIndex = trackIndex;
    this.settings = settings;
    this.support = support;
    this.language = language;
  }
}
