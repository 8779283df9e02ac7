// Stand-in for the engine's view area: a named part of an agent's presentation that the host can move to.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

public class ViewArea {

    private final Agent agent;

    public ViewArea(Agent agent, String name, double x, double y, double width, double height) {
        this.agent = agent;
    }

    public void navigateTo() {
        agent.getExperimentHost().navigateTo(this);
    }
}
