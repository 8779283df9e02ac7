// Stand-in for the engine's agent population: a plain list of agents.
package com.anylogic.engine;

import java.util.ArrayList;

public class AgentList<T extends Agent> extends ArrayList<T> {
}
