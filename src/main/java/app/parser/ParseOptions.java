package app.parser;

/**
 Marker interface.
 */
public interface ParseOptions extends SelfTyped<ParseOptions> {
}
