package app.chat.friend;

import adapter.OnItemClickListener;
import app.group.data.FriendItem;
import dn.l_2;
import shortcut.ShortcutWord;

/**
 * One class serves two lists, chosen by index. 0 expects FriendItem items and any other index
 * ShortcutWord, so a mismatched item throws ClassCastException at the cast. The position is
 * ignored.
 */
public final class LambdaItemListener implements OnItemClickListener{
    public final int index;
    public final cn.l_2 onClickCallback;

    public LambdaItemListener(cn.l_2 onClickCallback, int index) {
        this.index = index;
        this.onClickCallback = onClickCallback;
    }

    @Override
    public void onItemClick(int position, Object item) {
        switch (index){
            case 0:
                cn.l_2 callback = onClickCallback;
                FriendItem friendItem = (FriendItem) item;
                l_2.m(callback,"$onClick");
                l_2.k(friendItem,"item");
                callback.invoke(friendItem);
                break;
            default:
                cn.l_2 onSelectWord = onClickCallback;
                ShortcutWord shortcutWord = (ShortcutWord) item;
                l_2.m(onSelectWord,"$onSelectWord");
                l_2.k(shortcutWord ,"item");
                onSelectWord.invoke(shortcutWord );
        }
    }
}
