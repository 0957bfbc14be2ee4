package app.parser;

/**
 Self-referential type bound.

 @param <T> the type that extends this interface
 */
public interface SelfTyped<T extends SelfTyped<T>> {
}
