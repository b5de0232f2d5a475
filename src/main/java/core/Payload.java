package core;

/**
 * What a PayloadConsumer takes.
 */
public class Payload {
}
