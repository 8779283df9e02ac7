// Stand-in for the engine's SVG shape: it keeps its SVG text and position.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

public class ShapeSVG extends LevelElement {

    private final String svg;
    private double x;
    private double y;

    public ShapeSVG(String svg) {
        this.svg = svg;
    }

    public void setPos(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
