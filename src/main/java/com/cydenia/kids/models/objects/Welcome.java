package com.cydenia.kids.models.objects;

/**
 * One welcome slide: drawable, title and text resource ids.
 */
public class Welcome {
    public int image;
    public int title;
    public int text;

    public Welcome(int image, int title, int text) {
        this.image = image;
        this.title = title;
        this.text = text;
    }
}
