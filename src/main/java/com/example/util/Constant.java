/*
 * Static fields that MainActivity overwrites on every onCreate, before it adds its fragment.
 */
package com.example.util;

public class Constant {

    // The category that CategoryListFragment shows, and its title.
    public static String CATEGORY_ID;
    public static String CATEGORY_TITLE;
}
