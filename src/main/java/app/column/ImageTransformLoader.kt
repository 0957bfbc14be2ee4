package app.column

// Applies the given transformation to the image load request
class ImageTransformLoader(private val transform: o0.y)
    : Function1<x0.i<Any?>, Unit> {

    /**
     * Each instance carries its own transform, fixed at construction.
     */
    override fun invoke(load: x0.i<Any?>) {
        load.s(transform)
    }
}
