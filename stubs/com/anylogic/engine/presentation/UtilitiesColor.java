// Stand-in for the engine's named colours.
package com.anylogic.engine.presentation;

import java.awt.Color;

/**
 * Only three of the engine's many named colours are defined here.
 */
public final class UtilitiesColor {

    public static final Color black = Color.BLACK;
    public static final Color blue = Color.BLUE;
    public static final Color white = Color.WHITE;

    private UtilitiesColor() {
    }
}
