/*
 * Provider that builds a new ProvidedInstance on each get call, with one shared factory in
 * InstanceHolder.
 */
package app.di;

import inject.InstanceProvider;

public final class EFactory implements InstanceProvider {
    public static final class InstanceHolder {
        public static final EFactory instance = new EFactory();
    }

    @Override
    public Object get() {
        return new ProvidedInstance();
    }
}
