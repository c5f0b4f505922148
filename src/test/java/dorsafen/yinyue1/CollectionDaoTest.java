/*
 * Exercises CollectionDao, the store behind favourites and history, against the Robolectric
 * application context. Each test builds a fresh store and inserts tingshulist records, then reads
 * them back through the lookup and paging methods, and for favourites also deletes them. Results
 * are expected in insertion order. A paged query with arguments 1 and 1 is expected to return only
 * the second record.
 */
package dorsafen.yinyue1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import dorsafen.yinyue1.serializable.tingshulist;

@RunWith(RobolectricTestRunner.class)
public class CollectionDaoTest {

    /**
     * Builds a record with only the name, the picture address and the content set; every other
     * field keeps whatever the tingshulist constructor gives it.
     */
    private static tingshulist book(String name, String tupian, String content) {
        tingshulist book = new tingshulist();
        book.setName(name);
        book.setTupian(tupian);
        book.setContent(content);
        return book;
    }

    @Test
    public void favouritesAreStoredPagedAndDeleted() {
        CollectionDao store = new CollectionDao(RuntimeEnvironment.getApplication());
        store.insertDetsilNews(book("夜航船", "http://media.example/cover1.png", "第一回"));
        store.insertDetsilNews(book("长安夜话", "http://media.example/cover2.png", "巳正"));

        List<tingshulist> all = store.findallSelected();
        assertEquals(2, all.size());
        assertEquals("http://media.example/cover1.png", all.get(0).getTupian());
        assertEquals("巳正", all.get(1).getContent());
        // The lookup must match name and content together: the same name paired with the other
        // record's content yields false.
        assertTrue(store.findCollection("夜航船", "第一回", "0"));
        assertFalse(store.findCollection("夜航船", "巳正", "0"));

        // With two rows stored, arguments 1 and 1 are expected to return just the second row.
        List<tingshulist> page = store.findSelected(1, 1);
        assertEquals(1, page.size());
        assertEquals("巳正", page.get(0).getContent());

        // Deleting by a title that no row has leaves both rows in place; delall is then expected
        // to empty the favourites.
        store.del("没有这个标题");
        assertEquals(2, store.findallSelected().size());
        store.delall();
        assertTrue(store.findallSelected().isEmpty());
    }

    @Test
    public void historyIsFoundByNameAndContentAndPaged() {
        CollectionDao store = new CollectionDao(RuntimeEnvironment.getApplication());
        store.insertDetsilHistroy(book("夜航船", "http://media.example/cover1.png", "第一回"));
        store.insertDetsilHistroy(book("卖布头", "http://media.example/cover2.png", "这块布"));

        // The history lookup also needs both name and content to match, so a name that was never
        // stored gives false even though its content matches.
        assertTrue(store.findhistoryCollection("夜航船", "第一回"));
        assertFalse(store.findhistoryCollection("长安夜话", "第一回"));

        List<tingshulist> page = store.findhistorySelected(1, 1);
        assertEquals(1, page.size());
        assertEquals("这块布", page.get(0).getContent());
    }
}
