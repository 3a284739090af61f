package com.lorvotra;

/**
 * One emoji of the table that EmojiManager loads, as ArticleLoadListener and ArticleSelectListener
 * hand it on.
 */
public class EmojiItem {
}
