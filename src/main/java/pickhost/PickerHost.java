package pickhost;

/**
 * The app's side of the picker screens (their look); the crop screen is handed it with the image.
 */
public interface PickerHost {
}
