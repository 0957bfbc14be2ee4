package app.column

// Applies the given transformation to the image load request
class ImageTransformApplier(private val transform: o0.y)
    : Function1<x0.i<Any?>, Unit> {

    /**
     * Same behaviour as ImageTransformLoader; the transform is fixed at construction.
     */
    override fun invoke(load: x0.i<Any?>) {
        load.s(transform)
    }
}
