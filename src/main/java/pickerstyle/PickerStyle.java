package pickerstyle;

/**
 * The look the app gives the launcher's picker: status bar, colours, grid columns and spacing, and the factory of
 * its bars.
 */
public class PickerStyle {
    public boolean statusBarDark;
    public int backgroundColor;
    public int titleColor;
    public int columnCount = 4;
    public int spacing;
    public StyleFactory factory;
}
