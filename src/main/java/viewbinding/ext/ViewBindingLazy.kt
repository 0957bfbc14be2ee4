/*
 * Implements Lazy by calling a binding class's static inflate(LayoutInflater, ViewGroup, boolean)
 * through reflection on first access and caching the result. The inflater provider is called only
 * at that point, so it can rely on state that exists only later.
 */
package viewbinding.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * Lazily inflates a [ViewBinding] of type [VB] through its generated static `inflate` method.
 */
class ViewBindingLazy<VB : ViewBinding>(
    private val bindingClass: KClass<VB>,
    private val inflaterProvider: () -> LayoutInflater,
    private val parent: ViewGroup? = null,
    private var attachToParent: Boolean = false
) : Lazy<VB> {

    /** The trailing-lambda form: `ViewBindingLazy(X::class) { layoutInflater }`. */
    constructor(bindingClass: KClass<VB>, inflaterProvider: () -> LayoutInflater) :
        this(bindingClass, inflaterProvider, null, false)

    /**
     * Stays null until an inflation succeeds; if invoke throws, nothing is cached and the next
     * access tries again.
     */
    private var binding: VB? = null

    /**
     * Boolean::class.java is the primitive boolean class, which matches the generated inflate
     * signature; invoke gets null as its receiver because the method is static.
     */
    override val value: VB
        get() = binding ?: bindingClass.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java,
            ).invoke(null, inflaterProvider(), parent, attachToParent)
            .let {
                @Suppress("UNCHECKED_CAST")
                it as VB
            }.also {
                binding = it
            }

    /**
     * Turns true only after value has been read successfully once.
     */
    override fun isInitialized(): Boolean = binding != null

}
