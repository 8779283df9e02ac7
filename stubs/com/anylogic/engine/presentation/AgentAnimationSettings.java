// Stand-in for the engine's animation settings of an embedded agent.
package com.anylogic.engine.presentation;

public class AgentAnimationSettings {

    public AgentAnimationSettings(long flags, long features) {
    }
}
