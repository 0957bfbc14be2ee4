/*
 * Wraps a lambda, so invoking the runner just runs that lambda.
 */
package ads

class ActionRunner(
    val action: () -> Unit
) : () -> Unit by action
