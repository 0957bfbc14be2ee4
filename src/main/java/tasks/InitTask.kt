package tasks

/**
 * A task that the app's start-up runs.
 */
interface InitTask
