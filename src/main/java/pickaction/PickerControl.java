package pickaction;

/**
 * The preview's controls the picker hands to the app's preview hook.
 */
public class PickerControl {
}
