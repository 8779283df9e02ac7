// Stand-in for the process library's Sink block: onEnter, then the agent is gone.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class Sink<T> extends Agent {

    public final Port<T> in = new Port<>(this::onEnter);

    public Sink(Engine engine, Agent owner, AgentList<?> population) {
        super(engine, owner, population);
    }

    public void onEnter(T agent) {
    }
}
