/*
 * Accepts a single object, typed only as Object, for the implementation to handle.
 */
package core;

public interface PayloadConsumer {
  void consume(Object obj);
}
