package pickoptions;

/**
 * How the crop screen crops the picked image.
 */
public class CropOptions {
}
