/*
 * Base for sdk components that are initialized once. Construction counts the component on the
 * owner. Later, initialize or initializeIfNeeded marks it ready and increments the owner's
 * initialized counter. ensureInitialized lets callers require that state.
 */
package app.measurement;

public abstract class InitializableComponent extends ServiceContext {
    public boolean initialized;

    public InitializableComponent(AppMeasurementSdk owner) {
        super(owner);
        owner.componentCount++;
    }

    public final void ensureInitialized() {
        if (!this.isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Unlike initialize, this never runs onInitialize. A skipped component stays uninitialized and
     * uncounted, so this method may be called on it again.
     */
    public final void initializeIfNeeded() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!this.isSkipped()) {
            this.owner.initializedComponents.incrementAndGet();
            this.initialized = true;
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.onInitialize();
        this.owner.initializedComponents.incrementAndGet();
        this.initialized = true;
    }

    public abstract boolean isSkipped();

    public void onInitialize() {
    }

    public final boolean isInitialized() {
        return this.initialized;
    }
}
