// Stand-in for the engine's descriptor of a model element drawn in an agent's icon.
package com.anylogic.engine.presentation;

public class ModelElementDescriptor {
}
