package core;

public final class CandidateRules {
  public static final SortRule ORDER = new SortRule();
}
