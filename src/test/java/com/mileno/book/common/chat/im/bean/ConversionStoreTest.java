/*
 * Checks LitePal storage of ConversionBean in one test whose steps build on each other: a rejected
 * duplicate, an upsert, a page query and a delete each depend on the rows the earlier saves left.
 */
package com.mileno.book.common.chat.im.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The storage rules the app's LitePal models rely on: unique columns, defaults, upsert, paging, deletes. */
@RunWith(RobolectricTestRunner.class)
public class ConversionStoreTest {
    /**
     * Fills only chat id, name and update time, and leaves the other constructor fields null.
     */
    private static ConversionBean conversion(String chatId, String name, long updateTime) {
        return new ConversionBean(chatId, null, name, null, null, null, updateTime, null);
    }

    @Test
    public void storesConversionsByChatId() {
        assertTrue(conversion("a", "first", 5).save());
        assertTrue(conversion("b", "second", 9).save());
        assertFalse("chat_id is unique", conversion("a", "again", 1).save());
        // The chat type was left null but reads back as "1", so the column has a default.
        assertEquals("1", LitePal.where("chat_id = ?", "a").findFirst(ConversionBean.class).getChatType());

        assertTrue(conversion("a", "renamed", 7).saveOrUpdate("chat_id = ?", "a"));
        assertEquals(2, LitePal.count(ConversionBean.class));
        assertEquals("renamed", LitePal.where("chat_id = ?", "a").findFirst(ConversionBean.class).getName());

        // Sorted by update_time descending, the rows are b (9) and a (7 after the upsert), so
        // offset 1 with limit 1 returns a.
        List<ConversionBean> secondPage = LitePal.order("update_time desc").limit(1).offset(1).find(ConversionBean.class);
        assertEquals(1, secondPage.size());
        assertEquals("a", secondPage.get(0).getChatId());

        assertEquals(1, LitePal.deleteAll(ConversionBean.class, "chat_id = ?", "b"));
        assertEquals(1, LitePal.count(ConversionBean.class));
    }
}
