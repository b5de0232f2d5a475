package core;

/**
 * The callback that a batch reports to.
 */
public interface CallbackTarget extends ResultCallback {
}
