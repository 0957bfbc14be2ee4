package adapter;

/**
 * What a MultiTypeAdapter keeps its registered providers in; DefaultRegistry is the one the app uses.
 */
public interface Registry {
}
