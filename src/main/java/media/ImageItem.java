package media;

import java.io.Serializable;

/**
 * One image or video that the picker shows or hands back: the path of its file.
 */
public class ImageItem implements Serializable {
    public String path;
}
