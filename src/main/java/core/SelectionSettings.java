package core;

/**
 * The settings that a candidate is selected under.
 */
public class SelectionSettings {
}
