// Stand-in for the process library's Exit block: onExit, then the agent has left the flowchart.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class Exit<T> extends Agent {

    public final Port<T> in = new Port<>(this::onExit);

    public Exit(Engine engine, Agent owner, AgentList<?> population) {
        super(engine, owner, population);
    }

    public void onExit(T agent) {
    }
}
