/*
 * Holds one custom permission name as a string constant, nested under a class named permission.
 */
package com.fenvelia.animerevival;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.fenvelia.animerevival.permission.C2D_MESSAGE";
    }
}
