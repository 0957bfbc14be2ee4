package app.parser;

/**
 Marker interface.
 */
public interface OutputOptions extends SelfTyped<OutputOptions> {
}
