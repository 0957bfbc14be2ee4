/*
 * Supplies a new DefaultCharsetStrategy on each get call, built from a Context and a
 * MetaCharsetStrategy drawn from two other suppliers.
 */
package app.injection;

import android.content.Context;

import app.util.supplier.Supplier;
import b6.DefaultCharsetStrategy;
import b6.MetaCharsetStrategy;

/**
 * 上下文相关的提供者实现
 * 将配置与上下文绑定
 */
public class ContextBoundProvider implements Supplier {

    public Object contextProvider;
    public Object configProvider;
    public ContextBoundProvider(Supplier contextProvider, Supplier configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
    @Override
    public Object get() {
        // Both suppliers are asked again on every call, and a value of another type fails the cast
        // with ClassCastException.
        Context context = (Context)((Supplier) contextProvider).get();
        MetaCharsetStrategy config = (MetaCharsetStrategy)((Supplier) configProvider).get();
        return new DefaultCharsetStrategy(context, config);
    }
}
