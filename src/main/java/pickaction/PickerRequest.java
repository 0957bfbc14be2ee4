package pickaction;

/**
 * A request the picker hands to the app's hook before it acts on it.
 */
public class PickerRequest {
}
