package app.measurement;

/**
 * A supplier of one value (the shrunk build's name): each implementer's H() gives its current value.
 */
public interface i2_2 {
    Object H();
}
