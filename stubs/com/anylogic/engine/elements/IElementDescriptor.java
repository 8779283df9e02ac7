// Stand-in for the engine's descriptor of an agent's element.
package com.anylogic.engine.elements;

public interface IElementDescriptor {
}
