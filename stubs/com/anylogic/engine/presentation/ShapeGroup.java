// Stand-in for the engine's group of shapes: it holds the shapes it is given.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.markup.LevelElement;

public class ShapeGroup extends LevelElement {

    private final Object[] shapes;

    public ShapeGroup(Agent agent, int drawMode, boolean isPublic, double x, double y, double z, double angle,
            Object[] shapes) {
        this.shapes = shapes;
    }

    public Object[] getShapes() {
        return shapes;
    }
}
