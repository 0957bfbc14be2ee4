package pickerpreset;

/**
 * The preset selection the picker hands to the app's preview hook.
 */
public class PickerPreset {
}
