package pickerconfig;

/**
 * How the launcher's picker selects: one or many, how many (maxSelectCount is the multi picker's maxCount), the page
 * size of a media query, and whether a pick completes at once.
 */
public class MultiPickerConfig extends PickerConfig {
    public boolean isMulti = true;
    public int mode;
    public int setMode;
    public int setMaxCount;
    public int setPage;
    public boolean autoComplete;
    public boolean mixedSelect;

    public int getMaxSelectCount() {
        return maxCount;
    }

    public void setMaxSelectCount(int count) {
        maxCount = count;
    }
}
