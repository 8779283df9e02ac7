// Stand-in for the engine's presentation level: it holds the elements it is given.
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Level extends LevelElement {

    private final List<LevelElement> elements = new ArrayList<>();

    public Level(Agent agent, String name, int mode, double z, boolean active, boolean isDefault) {
    }

    public void addAll(LevelElement[] added) {
        elements.addAll(Arrays.asList(added));
    }

    /** The host's level prepares its elements for drawing; here they are ready as given. */
    public void initialize() {
    }

    public List<LevelElement> getElements() {
        return elements;
    }
}
