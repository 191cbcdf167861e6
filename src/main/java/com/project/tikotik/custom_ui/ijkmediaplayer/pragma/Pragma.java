package com.project.tikotik.custom_ui.ijkmediaplayer.pragma;

/**
 * Compile-time flags for the ijkmedia player
 */
public class Pragma {
    /**
     * Compile-time constant; code using it inlines the value, so changing it needs a rebuild.
     */
    public static final boolean	ENABLE_VERBOSE = true;
}
