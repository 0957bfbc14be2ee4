package viewholder;

/** A list row that handles a click on its own item (app.reward2.DispatchClickListener, kind 3, hands the click on). */
public interface ViewHolderBinding {
    void onItemClick();
}
