package tasks;

/**
 * A source of task results, kept in a SourceRegistry while it runs.
 */
public class ResultSource {
}
