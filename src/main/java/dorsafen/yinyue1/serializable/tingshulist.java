/*
 * Plain serializable holder for one book, filled by SGetNetworkData from the server's JSON and
 * passed to DetWWERUIJu to store. Each field has a bare getter and setter with no checks, so any
 * field may be null or empty.
 */
package dorsafen.yinyue1.serializable;

import java.io.Serializable;

/**
 * One book from the book server: its name, title, image URL (tupian), content and chapter.
 */
public class tingshulist implements Serializable {

    private String name;
    private String title;
    /**
     * An image URL, as the tests' values show.
     */
    private String tupian;
    private String content;
    private String chapter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTupian() {
        return tupian;
    }

    public void setTupian(String tupian) {
        this.tupian = tupian;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }
}
