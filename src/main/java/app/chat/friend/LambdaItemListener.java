/*
 * Forwards an adapter item click to a Kotlin Function1, casting the item by index: 0 expects a
 * FriendItem and any other index a ShortcutWord. The position argument is not used.
 */
package app.chat.friend;

import adapter.OnItemClickListener;
import app.group.data.FriendItem;
import shortcut.ShortcutWord;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LambdaItemListener implements OnItemClickListener{
    public final int index;
    public final Function1 onClickCallback;

    public LambdaItemListener(Function1 onClickCallback, int index) {
        this.index = index;
        this.onClickCallback = onClickCallback;
    }

    @Override
    public void onItemClick(int position, Object item) {
        switch (index){
            case 0:
                Function1 callback = onClickCallback;
                FriendItem friendItem = (FriendItem) item;
                // A null callback or item is rejected with an exception before invoke. An item of
                // the wrong type fails earlier, at the cast.
                Intrinsics.checkNotNullParameter(callback,"$onClick");
                Intrinsics.checkNotNullExpressionValue(friendItem,"item");
                callback.invoke(friendItem);
                break;
            default:
                Function1 onSelectWord = onClickCallback;
                ShortcutWord shortcutWord = (ShortcutWord) item;
                Intrinsics.checkNotNullParameter(onSelectWord,"$onSelectWord");
                Intrinsics.checkNotNullExpressionValue(shortcutWord ,"item");
                onSelectWord.invoke(shortcutWord );
        }
    }
}
