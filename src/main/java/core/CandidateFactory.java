package core;

public interface CandidateFactory {
  ImmutableGroup createCandidates(int i, MediaGroup mediaGroup, int[] supports);
}
