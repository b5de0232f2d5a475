/*
 * Makes an immutable group of track candidates from a group index, a media group and an array of
 * support values.
 */
package core;

public interface CandidateFactory {
  ImmutableGroup createCandidates(int groupIndex, MediaGroup mediaGroup, int[] supports);
}
