/*
 * Provider that builds a new ProvidedComponent on each get call, with one shared factory in
 * InstanceHolder.
 */
package app.di;

import inject.InstanceProvider;

public final class DFactory implements InstanceProvider {
    public static final class InstanceHolder {
        public static final DFactory instance = new DFactory();
    }

    @Override
    public Object get() {
        return new ProvidedComponent();
    }
}
