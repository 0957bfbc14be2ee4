package state;

/** A task's state, by its numeric code. */
public final class TaskStates {
    public final int code;

    private TaskStates(int code) {
        this.code = code;
    }

    public static TaskStates of(int code) {
        return new TaskStates(code);
    }
}
