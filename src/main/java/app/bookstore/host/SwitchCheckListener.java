/*
 * Dispatches a checked-state change by kind. Kind 0 writes the switch flag into the
 * ReadSettingsFragment settings and saves them. Any other kind sets a WriterBookChapterData item's
 * selected state to match. target's runtime type must fit kind, or the cast throws.
 */
package app.bookstore.host;

import android.widget.CompoundButton;

import writer.WriterBookChapterData;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (kind) {
            case 0:
                {
                    ReadSettingsFragment owner = (ReadSettingsFragment) target;
                    owner.getSettings().config.setSwitchEnabled(checked);
                    owner.getSettings().save();
                    return;
                }
            default:
                {
                    WriterBookChapterData item = (WriterBookChapterData) target;
                    item.setSelected(checked);
                    return;
                }
        }
    }

    /**
     * The argument order is target then kind; for example, (chapterItem, 1) makes the switch
     * toggle that chapter's selection.
     */
    public SwitchCheckListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
