package media;

/**
 * One image or video that the picker shows or hands back: the path of its file.
 */
public class ImageItem extends MediaItem {
}
