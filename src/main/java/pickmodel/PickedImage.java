package pickmodel;

import java.io.Serializable;

/**
 * One image the picker hands back: the path of its file.
 */
public class PickedImage implements Serializable {
    public String path;

    public PickedImage(String path) {
        this.path = path;
    }
}
