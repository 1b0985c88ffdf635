package com.fenvelia.animerevival;

/**
 * Configuration values.
 */

public class Config {

    // If USE_DRAWER is true, a navigation drawer will be enabled.
    public static boolean USE_DRAWER = true;

    // Hide ActionBar
    public static boolean HIDE_ACTIONBAR = false;

    // Show splash screen
    public static boolean SPLASH = true;

    // Hide tabs
    public static boolean HIDE_TABS = false;

    // Enable Pull to Refresh feature
    public static boolean PULL_TO_REFRESH = true;

    // Set collapsing toolbar as default
    public static boolean COLLAPSING_ACTIONBAR = false;

    // Show loading layer on pull to refresh
    public static boolean LOAD_AS_PULL = true;

    // The titles show on drawer items and tabs, in the same order as URLS.
    public static final Object[] TITLES = {
		"Home",
		"Tagalog Anime Series",
		"Tagalog Anime Movies",
		"Tagalog Cartoons",
		"Download Library",
		"My Favorites"
    };

    // URLs of each page, in the same order as TITLES.
    public static final String[] URLS = {
		"http://streamhub.example/mobile/homeloader.html",
		"http://streamhub.example/mobile/tvshowloader.html",
		"http://streamhub.example/mobile/moviesloader.html",
		"http://streamhub.example/mobile/cartoonsloader.html",
		"http://streamhub.example/mobile/downloadloader.html",
		"file:///android_asset/favorites.html"
    };

    // Icons for each page, in the same order as TITLES.
    public static final int[] ICONS = {
            R.drawable.ic_action_action_home,
            R.drawable.ic_drawer,
            R.drawable.ic_drawer,
            R.drawable.ic_drawer,
            R.drawable.ic_drawer,
            R.drawable.ic_drawer
    };

   // Google Analytics tracking ID.
    public static String ANALYTICS_ID = "UA-XXXXXXXXX-X";

    // Show interstitial on page load.
    public static final boolean INTERSTITIAL_PAGE_LOAD = true;

    // Interstitial time frequency (in seconds).
    public static final int INTERSTITIAL_INTERVAL = 30;

    // These URLs will be opened OUTSIDE the app.
    public static final String[] OPEN_OUTSIDE_WEBVIEW ={
            "market://",
            "play.google.com",
            "plus.google.com",
            "mailto:",
            "tel:",
            "vid:",
            "geo:",
            "whatsapp:",
            "sms:",
            "intent://"
    };

    // All URLs open OUTSIDE the app, except the following declared exceptions.
    public static final String[] OPEN_ALL_OUTSIDE_EXCEPT = {};

    // If false, the drawer header is shown.
    public static boolean HIDE_DRAWER_HEADER = false;

    // Hide navigation menu items.
    public static boolean HIDE_MENU_NAVIGATION = false;

    // Hide share menu item.
    public static boolean HIDE_MENU_SHARE = true;

    // Hide home menu item.
    public static boolean HIDE_MENU_HOME = false;

    // Show the notification settings menu item.
    public static boolean SHOW_NOTIFICATION_SETTINGS = true;

    // Starts the app with multiple windows if enabled.
    public static boolean MULTI_WINDOWS = false;

    // Splash Screen
    // Delay in milliseconds before hiding the splash screen.
    public static int SPLASH_SCREEN_DELAY = 1000;

    // Runtime permissions to request.
    public static String[] PERMISSIONS_REQUIRED = {};

    // Static toolbar title.
    public static boolean STATIC_TOOLBAR_TITLE = false;

    // Page shown when there is no internet connection.
    public static String NO_CONNECTION_PAGE = "";

    // Drawer icon
    public static int DRAWER_ICON = R.mipmap.vert_loading;

}
