package com.lorvotra;

/**
 * One emoji of the panel, as ArticleLoadListener and ArticleSelectListener receive it.
 */
public class EmojiItem {
}
