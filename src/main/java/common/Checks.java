/*
 * Offers a null check that returns its argument, so a value can be checked and used in one
 * expression.
 */
package common;

import java.util.Objects;

public final class Checks {
    /**
     * Returns the reference, or throws NullPointerException when it is null.
     */
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
