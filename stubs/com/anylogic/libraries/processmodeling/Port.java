// Stand-in for the engine's flowchart ports: an out-port hands each agent to the in-port it is connected to.
package com.anylogic.libraries.processmodeling;

import java.util.function.Consumer;

public class Port<T> {

    private final Consumer<T> block;
    private Port<T> target;

    /** An out-port. */
    public Port() {
        this(null);
    }

    /** An in-port that hands each agent to its block. */
    public Port(Consumer<T> block) {
        this.block = block;
    }

    /** Connects an out-port with an in-port, from either end. */
    public void connect(Port<T> other) {
        if (block == null) {
            target = other;
        } else {
            other.target = this;
        }
    }

    public void send(T agent) {
        target.block.accept(agent);
    }
}
