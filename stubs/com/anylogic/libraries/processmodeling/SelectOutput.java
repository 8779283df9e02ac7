// Stand-in for the process library's SelectOutput block: a true condition leaves by outT, a false one by outF.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class SelectOutput<T> extends Agent {

    public final Port<T> in = new Port<>(this::take);
    public final Port<T> outT = new Port<>();
    public final Port<T> outF = new Port<>();
    public boolean conditionIsProbabilistic;

    public SelectOutput(Engine engine, Agent owner, AgentList<?> population) {
        super(engine, owner, population);
    }

    public boolean condition(T agent) {
        return true;
    }

    /**
     * Unlike AnyLogic, conditionIsProbabilistic is ignored; condition always decides.
     */
    private void take(T agent) {
        (condition(agent) ? outT : outF).send(agent);
    }
}
