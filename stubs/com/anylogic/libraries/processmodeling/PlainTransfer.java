// Stand-in for the process library's transfer block: onEnter, then onAtEnter, then out.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class PlainTransfer<T> extends Agent {

    public final Port<T> in = new Port<>(this::take);
    public final Port<T> out = new Port<>();

    public PlainTransfer(Engine engine, Agent owner, AgentList<?> population) {
        super(engine, owner, population);
    }

    public void onEnter(T agent) {
    }

    public void onAtEnter(T agent) {
    }

    private void take(T agent) {
        onEnter(agent);
        onAtEnter(agent);
        out.send(agent);
    }
}
