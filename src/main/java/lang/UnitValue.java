package lang;

import kotlin.Unit;

/** The value of a call that returns nothing, as the Java callers name it: Kotlin's Unit itself. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
