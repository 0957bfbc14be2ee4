package h7;

import java.util.List;

/**
 * The measurement interpreter's function call (moved out of app.ui.MiscUtils, which nothing of it calls): the
 * interpreter's value classes (p_2, l_2, t_2, j_2, d4_2, b5_2) are in no file and no served artifact.
 */
public final class CallFunction {
    public static h7.p_2 callFunction(h7.l_2 target, h7.p_2 function, d4_2 state, List args) {
        h7.t_2 name = (h7.t_2) function;
        if (target.a(name.a)) {
            h7.p_2 member = target.c(name.a);
            if (!(member instanceof h7.j_2)) {
                throw new IllegalArgumentException(String.format("%s is not a function", name.a));
            }
            return ((h7.j_2) member).b(state, args);
        }
        if (!"hasOwnProperty".equals(name.a)) {
            throw new IllegalArgumentException(String.format("Object has no function %s", name.a));
        }
        b5_2.h("hasOwnProperty", 1, args);
        if (target.a(state.b((h7.p_2) args.get(0)).l())) {
            return h7.p_2.z0;
        }
        return h7.p_2.A0;
    }
}
