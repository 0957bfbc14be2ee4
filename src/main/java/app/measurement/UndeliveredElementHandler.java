/*
 * Singleton i2_2 whose H() returns wb_2.b.H().H(), together with a static helper that runs an
 * undelivered-element handler and folds any failure into ex.
 */
package app.measurement;

import h7.wb_2;

import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlin.jvm.functions.Function1;

/**
 * Handler to invoke undelivered element handler.
 */
public final class UndeliveredElementHandler implements i2_2 {
    public static final UndeliveredElementHandler instance = new UndeliveredElementHandler();

    @Override
    public Object H() {
        j2_2 flags = k2_2.b_3;
        return wb_2.b.H().H();
    }

    public static final UndeliveredElementException callUndeliveredElement(Function1 handler, Object element, UndeliveredElementException ex) {
        try {
            handler.invoke(element);
        } catch (Throwable th) {
            // With no prior exception, or one caused by this same throwable, a new wrapping
            // exception is returned. Otherwise th and ex go to c2_2.a and ex is returned. A
            // handler that succeeds returns ex unchanged, which may be null.
            if (ex == null || ex.getCause() == th) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, th);
            }
            c2_2.a(ex, th);
        }
        return ex;
    }
}
