package executor

/** A piece of work run for its result (OnlineFontHandler runs a ListenTime batch through it). */
fun interface Executable {
    fun execute(): Any?
}
