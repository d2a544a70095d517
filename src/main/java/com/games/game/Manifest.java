/*
 * Holds one permission name string under a nested permission class.
 */
package com.games.game;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.games.game.permission.C2D_MESSAGE";
    }
}
