package tasks;

import state.TaskStates;

/** A task that keeps a state. */
public interface StatefulTask extends Task {
    void setState(TaskStates state);
}
