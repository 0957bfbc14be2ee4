/*
 * Adds nothing of its own; content pages inherit LoadSir registration and lazy loading.
 */
package app.fragment3;

public abstract class ContentFragment extends LoadSirFragment {}
