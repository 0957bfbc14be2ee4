package tasks;

/** A unit of work whose state AdUtils.updateState may set. */
public interface Task {
}
