// Stand-in for the engine's line shape.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;

public class ShapeLine extends LevelElement {

    /**
     * Every argument is ignored here, unlike the engine's line, which keeps them.
     */
    public ShapeLine(int drawMode, boolean isPublic, double x, double y, double z, Color color, double dx, double dy,
            double dz, double lineWidth, double zHeight, int lineType) {
    }
}
